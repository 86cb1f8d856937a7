// Stand-in for io.binstream.libtvcar.Listener, the callback interface of the libtvcar P2P streaming
// engine (native parts, not served by any registry). Each callback carries a JSON text.
package io.binstream.libtvcar;

public interface Listener {
    void onInited(String result);

    void onStart(String result);

    void onInfo(String result);

    void onPrepared(String result);

    void onStop(String result);

    void onQuit(String result);
}
