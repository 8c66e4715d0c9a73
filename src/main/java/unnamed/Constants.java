package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Settings and the state that the screens share.
 */
public class Constants {

    /**
     * Where the promoted-app list is fetched. It points at the stand-in server on this machine;
     * -DserverUrl=... sets another.
     */
    public static String serverUrl = System.getProperty("serverUrl",
            "http://localhost:8765/apps.json");
    public static String adUnitId = "banner-ad-unit";
    public static String interstitialAdId = "interstitial-ad-unit";

    /** Folder under external storage where the app's creations are saved. */
    public static String folderName = "CollageMakerPicGrid";
    /** Folder under external storage that holds the DIY stickers. */
    public static String DIY_DIR = "CollageMakerPicGrid_DIY";

    /** The image that MyCreationActivity hands on to Fullview_Activity. */
    public static Bitmap sharedBitmap;
    public static String sharedImagePath;

    public static AdUnit adView;
    public static AdUnit interstitialAd;
    public static AdUnit progressDialog;

    public static void initAds(Activity activity, String unitId) {
        adView = new AdUnit();
    }

    public static void initInterstitial(Activity activity, String unitId) {
        interstitialAd = new AdUnit();
        progressDialog = new AdUnit();
    }

    public static void loadNativeAd(Activity activity, LinearLayout container) {
        NativeExpressAdView nativeAd = new NativeExpressAdView(activity);
        container.addView(nativeAd);
        nativeAd.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
