// Stand-in for com.tvbus.engine.TVCore, the tvbus P2P streaming engine (native parts, not served
// by any registry). It keeps what it is given and plays no P2P: start(address) checks, on a thread
// of its own as the engine does, the sign-in at the auth URL with the username and password it was
// given (standin.engine.EngineSignIn), then reports onPrepared with "http" set to the address where
// the stand-in server (stubs/server) serves that channel, or, when the sign-in is not ok, onStop with
// errno -105 (user disconnected). stop() reports onStop (errno 0) on the calling thread.
package com.tvbus.engine;

import org.json.JSONException;
import org.json.JSONObject;

import standin.engine.EngineSignIn;

public class TVCore {
    private static TVCore instance;

    private TVListener listener;
    private String mkBroker;
    private String authUrl;
    private String username;
    private String password;
    private String domainSuffix;

    public static synchronized TVCore getInstance() {
        if (instance == null) instance = new TVCore();
        return instance;
    }

    public static void diagnose() {
    }

    public void setMKBroker(String mkBroker) { this.mkBroker = mkBroker; }
    public void setAuthUrl(String authUrl) { this.authUrl = authUrl; }
    public void setUsername(String username) { this.username = username; }
    public void setPassword(String password) { this.password = password; }
    public void setDomainSuffix(String domainSuffix) { this.domainSuffix = domainSuffix; }
    public void setTVListener(TVListener listener) { this.listener = listener; }

    public void start(String address) {
        new Thread(() -> {
            if (EngineSignIn.signedIn(authUrl, username, password)) {
                report("onPrepared", "http", EngineSignIn.stream("tvbus", address));
            } else {
                report("onStop", "errno", -105);
            }
        }).start();
    }

    public void stop() {
        report("onStop", "errno", 0);
    }

    /** Called by TVService when it starts: the engine is ready. */
    void inited() {
        report("onInited", "tvcore", 0);
    }

    private void report(String callback, String key, Object value) {
        if (listener == null) return;
        String info;
        try {
            info = new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        switch (callback) {
            case "onInited": listener.onInited(info); break;
            case "onPrepared": listener.onPrepared(info); break;
            default: listener.onStop(info); break;
        }
    }
}
