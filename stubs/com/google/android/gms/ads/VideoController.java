/*
 * Stand-in for the ad network's video controller, which is not rebuilt here: no ad, so no video.
 */
package com.google.android.gms.ads;

public class VideoController {

    public abstract static class Callback {
        public void onVideoEnd() {
        }
    }

    public void setCallback(Callback callback) {
    }

    public boolean hasVideoContent() {
        return false;
    }
}
