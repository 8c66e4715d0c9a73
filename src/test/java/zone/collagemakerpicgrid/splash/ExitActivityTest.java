/*
 * Tests Exit_Activity, the screen shown on leaving, against the app list Splash loads from a local
 * AppListServer. setUp starts Splash on apps.json before each test, so Splash.moreApps holds four
 * apps and the default shared preferences hold a saved copy under Splash.appGridBackKey. Tests
 * then clear moreApps, and then the preferences, to check each fallback in turn. Being offline is
 * modelled only by removing the active network from the ConnectivityManager shadow.
 */
package zone.collagemakerpicgrid.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zone.collagemakerpicgrid.AppListServer;
import zone.collagemakerpicgrid.R;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private AppListServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so no port or state is shared between tests.
        server = new AppListServer(0);
        app = RuntimeEnvironment.getApplication();
        // Starting Splash here fills moreApps and writes the saved copy that the fallback checks
        // later read.
        AppListServer.startHome(server.url("/apps.json"));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static Exit_Activity startExit() {
        return Robolectric.buildActivity(Exit_Activity.class).setup().get();
    }

    private static GridView grid(Exit_Activity exit) {
        return exit.findViewById(R.id.list_exit);
    }

    private void goOffline() {
        // A null active network is how these tests model having no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void showsTheExtraAppsFromMemoryOrTheSavedCopy() {
        Exit_Activity exit = startExit();
        // Four rows match moreApps after setUp, and row 1 showing moreApps' second name shows the
        // grid keeps the list's order.
        assertEquals(4, grid(exit).getAdapter().getCount());
        TextView name = grid(exit).getAdapter().getView(1, null, grid(exit)).findViewById(R.id.appname);
        assertEquals(Splash.moreApps.get(1).getName(), name.getText().toString());

        Splash.moreApps.clear();
        // With the in-memory list empty, the new screen still shows four apps, read back from the
        // saved preferences copy.
        assertEquals(4, grid(startExit()).getAdapter().getCount());

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // With no list in memory and no saved copy, no adapter is set at all, rather than an empty
        // one.
        assertNull(grid(startExit()).getAdapter());
    }

    @Test
    public void tappingAnAppOpensItsLinkOnlyOnline() {
        Exit_Activity exit = startExit();
        // Position 3 is the fourth and last of the four extra apps.
        grid(exit).performItemClick(null, 3, 3);
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Splash.moreApps.get(3).getLink(), view.getDataString());

        Splash.moreApps.clear();
        Exit_Activity saved = startExit();
        grid(saved).performItemClick(null, 3, 3);
        // The expected link comes from the saved list loaded under the same key, since moreApps is
        // empty for this screen.
        assertEquals(Splash.loadAppList(app, Splash.appGridBackKey).get(3).getLink(),
                shadowOf(saved).getNextStartedActivity().getDataString());

        goOffline();
        // The first screen is still live, so tapping it again after going offline checks that the
        // tap itself tests the connection.
        grid(exit).performItemClick(null, 3, 3);
        assertNull(shadowOf(exit).getNextStartedActivity());
        // The offline text for a tap differs from the one the More button shows.
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesClosesTheApp() {
        Exit_Activity exit = startExit();
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(exit.isFinishing());
        // get(0) expects ACTION_CLOSE to be the first broadcast the application recorded in this
        // test.
        assertEquals("ACTION_CLOSE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void noReturnsToSplashAndBackDoesNothing() {
        Exit_Activity exit = startExit();
        // Back is swallowed: the screen keeps running.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnno).performClick();
        assertEquals(Splash.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreOpensTheAccountLinkOnlyOnline() {
        Exit_Activity exit = startExit();
        exit.findViewById(R.id.btnMore).performClick();
        // More opens the account link of the first app, index 0.
        assertEquals(Splash.moreApps.get(0).getAccountLink(),
                shadowOf(exit).getNextStartedActivity().getDataString());

        Splash.moreApps.clear();
        Exit_Activity saved = startExit();
        saved.findViewById(R.id.btnMore).performClick();
        assertEquals(Splash.loadAppList(app, Splash.appGridBackKey).get(0).getAccountLink(),
                shadowOf(saved).getNextStartedActivity().getDataString());

        goOffline();
        exit.findViewById(R.id.btnMore).performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());
        // The More button's offline text differs from the tap's "Start Internet Connection".
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }
}
