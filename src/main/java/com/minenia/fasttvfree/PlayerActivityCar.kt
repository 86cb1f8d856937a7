/*
 * Plays a stream by handing the incoming URL to Libtvcar rather than to ExoPlayer.
 * startTVCarService loads stored credentials into Libtvcar, registers a listener and starts
 * TVService. startStream then calls Libtvcar.start, and when the library reports onPrepared with a
 * JSON "url", that URL is played as HLS in ExoPlayer on the main thread. The tvcarStarted flag is
 * shared by startStream, the listener and releaseTVCar, so a release happens only while a session
 * is flagged. Pausing, stopping, leaving or destroying the activity releases both the player and
 * Libtvcar.
 */
package com.minenia.fasttvfree

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import io.binstream.libtvcar.Libtvcar
import io.binstream.libtvcar.Listener
import org.json.JSONException
import org.json.JSONObject

class PlayerActivityCar : AppCompatActivity() {
    /**
     * Written by onPrepared on the library's callback thread and read inside the Runnable posted
     * to the main thread.
     */
    private var playbackUrl: String? = null // URL temporária
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var powerManager: PowerManager
    /**
     * Set once Libtvcar.start returns without throwing. Cleared by the onStop and onQuit callbacks
     * and by releaseTVCar.
     */
    private var tvcarStarted = false
    private lateinit var player: ExoPlayer
    private lateinit var playerView: PlayerView
    private var loginValido: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_player_car)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        wakeLock =
                powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "SplashActivity::WakeLockTag"
                )
        // The timeout is 10 h: 10 × 60 × 60 × 1000 = 36,000,000 ms; onDestroy releases it first.
        wakeLock?.acquire(10 * 60 * 60 * 1000L)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        // 🔹 Tentando iniciar o TVCar

        startTVCarService()

        playerView = findViewById(R.id.playerView)
        initPlayer()

        // The URL read here is the one handed to Libtvcar; subTitle is only logged.
        val stream_url = intent.getStringExtra("streamUrl")
        val subTitle = intent.getStringExtra("subTitle")
        val streamUrl = intent.getStringExtra("streamUrl")
        Log.e("PLAYER", "subTitle: ${subTitle}")
        Log.e("PLAYER", "streamUrl: ${streamUrl}")
        startStream(stream_url)
    }

    private fun initPlayer() {
        // Buffers keep between 2000 and 15000 ms of media. Playback starts once 1500 ms are
        // buffered, and with 0 ms it resumes after a rebuffer as soon as any data arrives.
        val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(2000, 15000, 1500, 0)
                .build()
        // Must run before startPlayback, because player is lateinit.
        player = ExoPlayer.Builder(this).setLoadControl(loadControl).build()
        playerView.player = player
    }

    private fun startStream(tvcarUrl: String?) {
        // Ends any earlier session first so that two Libtvcar sessions never overlap.
        if (tvcarStarted) {
            releaseTVCar()
        }
        // If start throws, the exception is swallowed, tvcarStarted stays false and no playback
        // follows.
        try {

            Libtvcar.start(tvcarUrl)
            tvcarStarted = true
        } catch (e: Exception) {

        }
    }

    private fun startTVCarService() {
        try {
            // Missing keys fall back to the default given to getString.
            val prefs = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
            val auth_url_sdk = prefs.getString("auth_url_sdk", "")
            val user_name = prefs.getString("user_name", "")
            val password = prefs.getString("password", "")
            // Inicializar serviço

            Libtvcar.touch()
            Libtvcar.setUsername(user_name)
            Libtvcar.setPassword(password)
            Libtvcar.setAuthURL(auth_url_sdk)

            // Inicializa listener
            Libtvcar.setListener(
                    object : Listener {
                        override fun onInited(result: String) {
                            Log.e("TVCar", "onInfo: ${result}")
                        }
                        override fun onStart(result: String) {
                            Log.e("TVCar", "onStart: ${result}")
                        }
                        // Expects JSON with a "url" field. optString never returns null, so
                        // startPlayback is posted even when the field is missing.
                        override fun onPrepared(result: String) {
                            try {
                                val js = JSONObject(result)
                                playbackUrl = js.optString("url")
                                // Posted to the main looper because ExoPlayer must be used on the
                                // thread it was built on, which is the main thread in initPlayer.
                                Handler(Looper.getMainLooper()).post {
                                    playbackUrl?.let { startPlayback(it) }
                                }
                            } catch (e: JSONException) {}
                        }
                        // Clearing the flag here makes a later releaseTVCar skip Libtvcar.release.
                        override fun onStop(result: String) {
                            tvcarStarted = false
                        }
                        override fun onQuit(result: String) {
                            tvcarStarted = false
                        }
                        override fun onInfo(result: String) {}
                    }
            )

            startService(Intent(this, TVService::class.java))
        } catch (e: Exception) {
        }
    }

    /**
     * Treats the URL as HLS, and "TVBUS" is sent as the HTTP user agent. Because playWhenReady is
     * true, playback begins once the 1500 ms start buffer is filled.
     */
    private fun startPlayback(url: String) {
        val dataSourceFactory = DefaultDataSourceFactory(this, "TVBUS")
        val mediaSource =
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        releaseTVCar()
        // Same isHeld guard as the details screen, for a wake lock whose 10 h timeout may have run
        // out.
        if (wakeLock.isHeld) wakeLock.release()
    }

    /**
     * Does nothing unless a session is flagged. The flag is cleared even when release or
     * stopService throws, so a failed release is not retried.
     */
    private fun releaseTVCar() {
        if (tvcarStarted) {
            try {
                Libtvcar.release()
                stopService(Intent(this, TVService::class.java))
            } catch (e: Exception) {
            }
            tvcarStarted = false
        }
    }

    /**
     * onPause has normally released both already. The flag check keeps this second Libtvcar
     * release from running twice.
     */
    override fun onStop() {
        super.onStop()
        player.release()
        releaseTVCar()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving through Home or the recents screen ends the activity, not just its playback.
        finish()
        player.release()
        releaseTVCar()
    }

    /**
     * Stops and frees the player as soon as the activity loses focus. The player is built only in
     * onCreate, so playback does not resume on return.
     */
    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
        player.pause()
        player.release()
        releaseTVCar()
    }
}
