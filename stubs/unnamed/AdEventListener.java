/*
 * Stand-in for the ad network's ad listener, which is not rebuilt here. No ad loads, so nothing
 * calls it.
 */
package unnamed;

public interface AdEventListener {
    void onAdLoaded();
}
