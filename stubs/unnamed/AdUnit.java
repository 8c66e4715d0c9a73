/*
 * Stand-in for the ad units that Constants holds (the banner, the interstitial and the dialog shown
 * while one loads), which are not rebuilt here. With no ad network an ad never loads: isLoaded()
 * answers false, and show() and destroy() have nothing to show or free.
 */
package unnamed;

public class AdUnit {

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
