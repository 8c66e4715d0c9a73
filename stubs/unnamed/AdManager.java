/*
 * Stand-in for the ad network's set-up, which is not rebuilt here: there is nothing to start.
 */
package unnamed;

import android.app.Activity;

public class AdManager {
    public static void initAds(Activity activity) {
    }
}
