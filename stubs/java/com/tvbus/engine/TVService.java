// Stand-in for com.tvbus.engine.TVService, the Android service that hosts the tvbus P2P engine
// (native parts, not served by any registry). Starting it brings the stand-in TVCore up, which
// reports onInited.
package com.tvbus.engine;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TVService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TVCore.getInstance().inited();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
