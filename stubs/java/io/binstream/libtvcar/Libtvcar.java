// Stand-in for io.binstream.libtvcar.Libtvcar, the libtvcar P2P streaming engine (native parts,
// not served by any registry). It keeps what it is given and plays no P2P: start(url) reports
// onPrepared with "url" set to the address where the stand-in server (stubs/server) serves that
// stream, found through the same setting as libminenia (MINENIA_BACKEND, default 127.0.0.1:8089);
// release() reports onStop. Callbacks run on the calling thread.
package io.binstream.libtvcar;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Libtvcar {
    private static Listener listener;
    private static boolean debug;
    private static String username;
    private static String password;
    private static String authUrl;

    private Libtvcar() {
    }

    /** Loads the engine; the stand-in has nothing to load. */
    public static void touch() {
    }

    public static void setDebug(boolean debug) { Libtvcar.debug = debug; }
    public static void setUsername(String username) { Libtvcar.username = username; }
    public static void setPassword(String password) { Libtvcar.password = password; }
    public static void setAuthURL(String authUrl) { Libtvcar.authUrl = authUrl; }
    public static void setListener(Listener listener) { Libtvcar.listener = listener; }

    public static void start(String url) {
        String server = System.getenv("MINENIA_BACKEND");
        if (server == null || server.isEmpty()) server = "127.0.0.1:8089";
        String address = "http://" + server + "/tvcar/" + URLEncoder.encode(url, StandardCharsets.UTF_8);
        if (listener != null) listener.onPrepared(json("url", address));
    }

    public static void release() {
        if (listener != null) listener.onStop(json("errno", 0));
    }

    private static String json(String key, Object value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
