/*
 * Stand-in for the ad network's ad listener, which is not rebuilt here. No ad loads, so nothing
 * calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
