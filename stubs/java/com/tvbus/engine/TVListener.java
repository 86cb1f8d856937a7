// Stand-in for com.tvbus.engine.TVListener, the callback interface of the tvbus P2P streaming
// engine (native parts, not served by any registry). Each callback carries a JSON text.
package com.tvbus.engine;

public interface TVListener {
    void onInited(String info);

    void onStart(String info);

    void onPrepared(String info);

    void onInfo(String info);

    void onStop(String info);

    void onQuit(String info);
}
