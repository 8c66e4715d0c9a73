/*
 * Stand-in for the Facebook SDK's app-event analytics, which is not rebuilt here: nothing is
 * logged or sent.
 */
package com.facebook.appevents;

import android.app.Activity;

public class AppEventsLogger {
    public static void activateApp(Activity activity) {
    }
}
