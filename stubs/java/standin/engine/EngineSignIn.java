// Shared by the two P2P engine stand-ins (com.tvbus.engine.TVCore, io.binstream.libtvcar.Libtvcar),
// which no registry serves: the sign-in that an engine checks at the auth URL the app gives it, and
// the address where the stand-in server (stubs/server) serves a stream, found through the same
// setting as libminenia (MINENIA_BACKEND, default 127.0.0.1:8089).
package standin.engine;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class EngineSignIn {
    private EngineSignIn() {
    }

    /**
     * Whether the sign-in at authUrl, POST {"username","password"} as the app's screens send it,
     * answers {"result":"ok"}. No answer is no sign-in.
     */
    public static boolean signedIn(String authUrl, String username, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(authUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("username", username).put("password", password).toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return "ok".equals(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("result"));
            }
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    /** The stand-in server's address for the stream name of folder (tvbus, tvcar). */
    public static String stream(String folder, String name) {
        String server = System.getenv("MINENIA_BACKEND");
        if (server == null || server.isEmpty()) server = "127.0.0.1:8089";
        return "http://" + server + "/" + folder + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8);
    }
}
