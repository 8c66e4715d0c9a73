/*
 * Stand-in for the Facebook SDK, which is not rebuilt here: it only lets the app's start run.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
