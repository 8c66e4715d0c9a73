/*
 * Tests Splash, the home screen: loading the app list from an AppListServer and falling back to
 * the copy in default shared preferences, app taps, the four feature buttons and their permission
 * checks, reloading on a connectivity change, back, and sticker setup. Each test gets its own
 * server on a free port. startHome points Constants.serverUrl at a path and waits for the grid
 * adapter, while tests that should not wait build Splash with Robolectric directly. setOnline
 * switches between a connected wifi network and none through the ConnectivityManager shadow.
 */
package zone.collagemakerpicgrid.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import zone.collagemakerpicgrid.AppListServer;
import zone.collagemakerpicgrid.R;
import zone.collagemakerpicgrid.activity.GalleryActivity;
import zone.collagemakerpicgrid.activity.SelectMagzineActivity;
import zone.collagemakerpicgrid.collage.newsticker.activity.StickerActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The order matters: the permission test compares the requested permissions as an ordered
     * list.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private AppListServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new AppListServer(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is a connected wifi NetworkInfo, and offline is no active network at all.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    private static GridView grid(Splash splash) {
        return splash.findViewById(R.id.serviceGv);
    }

    @Test
    public void startFillsGridFromServerAndSavesBothLists() throws Exception {
        Splash splash = AppListServer.startHome(server.url("/apps.json"));
        // apps.json yields eight top apps and four extra ones; the grid shows only the eight top
        // apps.
        assertEquals(8, Splash.topApps.size());
        assertEquals(4, Splash.moreApps.size());
        assertEquals(8, grid(splash).getAdapter().getCount());
        // Both lists are saved, the top ones under "applistmain" and the extra ones under
        // appGridBackKey.
        assertEquals(8, Splash.loadAppList(app, "applistmain").size());
        assertEquals(4, Splash.loadAppList(app, Splash.appGridBackKey).size());
    }

    @Test
    public void offlineStartShowsSavedListOrNothing() throws Exception {
        AppListServer.startHome(server.url("/apps.json"));
        // Emptying the in-memory list makes the next Splash rely on the saved copy.
        Splash.topApps.clear();
        setOnline(false);
        // Built directly rather than through startHome, so Constants.serverUrl and the static
        // lists stay as they are.
        Splash saved = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(8, grid(saved).getAdapter().getCount());

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        Splash empty = Robolectric.buildActivity(Splash.class).setup().get();
        // Offline with no saved copy, no adapter is set at all.
        assertNull(grid(empty).getAdapter());
    }

    @Test
    public void failingServerOrBadJsonLeavesGridEmpty() throws Exception {
        // missing.json answers 404, and the PNG answers 200 but is not JSON; each case must end
        // the same way.
        for (String path : new String[] {"/missing.json", "/icons/app01.png"}) {
            Splash splash = AppListServer.startHome(server.url(path));
            // A failed load still sets an adapter, only an empty one, unlike an offline start,
            // which sets none.
            assertEquals(0, grid(splash).getAdapter().getCount());
            assertTrue(Splash.moreApps.isEmpty());
            assertFalse(splash.serverLoaded);
        }
    }

    @Test
    public void tappingAnAppOpensItsLinkOnlyOnline() throws Exception {
        Splash splash = AppListServer.startHome(server.url("/apps.json"));
        // Position 2 is the third of the top apps.
        grid(splash).performItemClick(null, 2, 2);
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Splash.topApps.get(2).getLink(), view.getDataString());

        setOnline(false);
        grid(splash).performItemClick(null, 2, 2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsStartTheirScreensWithPermissions() throws Exception {
        // All three permissions are granted first, so each button goes straight to its screen.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Splash splash = AppListServer.startHome(server.url("/apps.json"));
        ShadowActivity shadow = shadowOf(splash);

        splash.findViewById(R.id.llcollage).performClick();
        Intent collage = shadow.getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), collage.getComponent().getClassName());
        // The collage button opens the gallery with start_activity_key 1, and scrapbook below uses
        // 4 with at most 15 pictures.
        assertEquals(1, collage.getIntExtra("start_activity_key", 0));

        splash.findViewById(R.id.llmag).performClick();
        assertEquals(SelectMagzineActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.albumbtn).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.llscreep).performClick();
        Intent scrapbook = shadow.getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), scrapbook.getComponent().getClassName());
        assertEquals(4, scrapbook.getIntExtra("start_activity_key", 0));
        assertEquals(15, scrapbook.getIntExtra("max_select_pic_key", 0));
    }

    @Test
    public void buttonsWithoutPermissionsAskForThemAndShowTheAnswer() {
        // Offline, so no load starts; permissions are never granted here, and each button gets a
        // fresh Splash so every click makes its own request.
        setOnline(false);
        Splash splash = null;
        for (int id : new int[] {R.id.llcollage, R.id.llmag, R.id.albumbtn, R.id.llscreep}) {
            splash = Robolectric.buildActivity(Splash.class).setup().get();
            splash.findViewById(id).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
            // Request code 1 is the one passed back to onRequestPermissionsResult below.
            assertEquals(1, request.requestCode);
            // Robolectric records the system permission dialog as a started activity with
            // ACTION_REQUEST_PERMISSIONS.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                    shadowOf(splash).getNextStartedActivity().getAction());
        }
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // One denial among the three results is enough for "Permission Denied".
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] {granted, denied, granted});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(1, PERMISSIONS, new int[] {granted, granted, granted});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectivityBroadcastReloadsFourSecondsLater() throws Exception {
        setOnline(false);
        // Offline, startHome gets no adapter and waits out its whole poll limit, 400 rounds of 25
        // ms.
        Splash splash = AppListServer.startHome(server.url("/apps.json"));
        assertNull(grid(splash).getAdapter());

        setOnline(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The reload is delayed by 4000 ms: at 3900 ms nothing has changed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(grid(splash).getAdapter());
        // The last 100 ms reach 4000 ms and start the delayed load, and waitForGrid then waits for
        // the HTTP fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppListServer.waitForGrid(splash);
        assertEquals(8, grid(splash).getAdapter().getCount());

        // A wifi-only device whose wifi goes off has no mobile network info at all.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                NetworkInfo.State.DISCONNECTED));
        // A null mobile NetworkInfo with wifi down checks that the broadcast is handled without
        // failing and that the loaded grid keeps its eight apps.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, grid(splash).getAdapter().getCount());
    }

    @Test
    public void backOpensExitScreenAndFinishes() throws Exception {
        Splash splash = AppListServer.startHome(server.url("/apps.json"));
        // Back opens the exit screen and finishes Splash.
        splash.onBackPressed();
        assertEquals(Exit_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startLaunchesEveryStickerCategoryButHalloweenAndWedding() throws Exception {
        AppListServer.startHome(server.url("/apps.json"));
        // StickerActivity.stickerKey names the preferences file, with one key per sticker folder:
        // amoji and text are set true, and halloween and wedding are never written.
        SharedPreferences prefs = app.getSharedPreferences(StickerActivity.stickerKey, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("stickers/amoji", false));
        assertTrue(prefs.getBoolean("stickers/text", false));
        assertFalse(prefs.contains("stickers/halloween"));
        assertFalse(prefs.contains("stickers/wedding"));
    }
}
