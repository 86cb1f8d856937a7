package com.minenia.fasttvfree

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Keeps the app running as a started service while the Libtvcar engine streams; SplashActivity
 * and PlayerActivityCar start it after setting the engine up and stop it when they release it.
 */
class TVService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
