/*
 * Prints what the home screen shows after it loads its app list from a server on fixed port 8765,
 * the address Constants.serverUrl already holds, which is why startHome gets that same value back.
 * It asserts nothing: it prints the app name, the four button labels, each name in the grid and
 * the count of extra apps kept for the exit screen.
 */
package zone.collagemakerpicgrid;

import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zone.collagemakerpicgrid.splash.Splash;

/**
 * The README's start: serves the stand-in app list on port 8765, where Constants.serverUrl points,
 * launches Splash under Robolectric and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenRunner {

    @Test
    public void start() throws Exception {
        try (AppListServer server = new AppListServer(8765)) {
            Splash splash = AppListServer.startHome(unnamed.Constants.serverUrl);
            System.out.println("Home screen of " + splash.getString(R.string.app_name));
            for (int id : new int[] {R.id.llcollage, R.id.llmag, R.id.albumbtn, R.id.llscreep}) {
                System.out.println("  [" + ((Button) splash.findViewById(id)).getText() + "]");
            }
            GridView grid = splash.findViewById(R.id.serviceGv);
            System.out.println("App grid:");
            // The adapter check lets an offline or failed load print an empty grid and not fail.
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build a fresh row, from which the name view
                // is read.
                TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.appname);
                System.out.println("  " + name.getText());
            }
            System.out.println("Extra apps for the exit screen: " + Splash.moreApps.size());
        }
    }
}
