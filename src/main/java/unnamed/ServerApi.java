/*
 * Performs a GET and parses the whole body as one JSON object, turning any I/O or parse failure
 * into null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServerApi {

    /**
     * The response body of a GET as a JSONObject, or null when the request or the parse fails.
     */
    public JSONObject fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The body is read as UTF-8 whatever charset the response declares; an HTTP error
            // status makes getInputStream throw IOException, so it also ends in null.
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                StringBuilder body = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
                return new JSONObject(body.toString());
            } finally {
                // Runs however the block ends, whether reading, parsing or returning.
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
