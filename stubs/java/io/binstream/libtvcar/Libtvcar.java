// Stand-in for io.binstream.libtvcar.Libtvcar, the libtvcar P2P streaming engine (native parts,
// not served by any registry). It keeps what it is given and plays no P2P: start(url) checks, on a
// thread of its own as the engine does, the sign-in at the auth URL with the username and password
// it was given (standin.engine.EngineSignIn), then reports onPrepared with "url" set to the address
// where the stand-in server (stubs/server) serves that stream, or, when the sign-in is not ok,
// onStop with errno -105. release() reports onStop (errno 0) on the calling thread.
package io.binstream.libtvcar;

import org.json.JSONException;
import org.json.JSONObject;

import standin.engine.EngineSignIn;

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
        new Thread(() -> {
            boolean signedIn = EngineSignIn.signedIn(authUrl, username, password);
            if (listener == null) return;
            if (signedIn) listener.onPrepared(json("url", EngineSignIn.stream("tvcar", url)));
            else listener.onStop(json("errno", -105));
        }).start();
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
