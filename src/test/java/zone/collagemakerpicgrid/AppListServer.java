/*
 * Answers HTTP GETs for files under stubs/applist on a localhost port and drives the Splash
 * activity against that server under Robolectric. The constructor binds and starts the server,
 * url() builds addresses on the port it actually bound, and close() stops it; callers open one per
 * test and close it in teardown or try-with-resources. startHome points Constants.serverUrl at a
 * URL, empties Splash's static app lists, builds Splash, then has waitForGrid poll until the grid
 * gets an adapter. The server must be running before startHome, or the request Splash makes finds
 * nothing listening.
 */
package zone.collagemakerpicgrid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.Robolectric;

import unnamed.Constants;
import zone.collagemakerpicgrid.splash.Splash;

/**
 * Serves the stand-in app list of stubs/applist on localhost, and starts the home screen on it.
 */
public class AppListServer implements AutoCloseable {
    private final HttpServer server;

    /** Port 0 takes a free one. */
    public AppListServer(int port) throws IOException {
        Path root = Paths.get("stubs/applist");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // Dropping the leading slash keeps resolve relative to root, and normalize folds ".."
            // segments so the startsWith check that follows sees the real target; "/apps.json"
            // becomes stubs/applist/apps.json.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            // A null body stands for both a missing path and a directory, and both answer 404; a
            // hit is read whole into memory.
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 tells HttpServer that no body follows, while a hit sends its exact
            // byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // The exchange is closed here as well, so a 404, which never opens the body stream, is
            // still completed.
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        // getAddress reports the bound port, so with port 0 the URL carries the one the system
        // picked.
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Starts Splash with the app list at serverUrl and waits until its grid has an adapter. */
    public static Splash startHome(String serverUrl) throws InterruptedException {
        Constants.serverUrl = serverUrl;
        // The lists are static and outlive each activity, so they are cleared to make this start
        // fill them from the server and not carry over a previous run's apps.
        Splash.topApps.clear();
        Splash.moreApps.clear();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitForGrid(splash);
        return splash;
    }

    public static void waitForGrid(Splash splash) throws InterruptedException {
        GridView grid = splash.findViewById(R.id.serviceGv);
        // Each round sleeps 25 ms so the server thread and other background work can advance, then
        // idles the main looper so results posted to it run; 400 rounds cap the wait near 10
        // seconds, after which it returns with no adapter and the caller's assertions decide.
        for (int i = 0; i < 400 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs whatever was posted after the adapter appeared, or when the wait ran
        // out.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
