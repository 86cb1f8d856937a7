/*
 * Plays a stream full screen with a custom ExoPlayer controller, after the native getLink call
 * turns the "streamUrl" extra into the address to play. On creation it also retries a saved login
 * through native login and starts a heartbeat loop that calls native heartbeat every 30 seconds. A
 * failed login or a "multiple_connections" heartbeat shows a message and closes the screen. A
 * one-second handler ticker keeps the time labels and seek bar in step with playback. onStop
 * releases the player, wake lock and ticker, onRestart rebuilds them, and the heartbeat job runs
 * until onDestroy.
 */
package com.minenia.fasttvfree.details

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.minenia.fasttvfree.R
import com.zhy.autolayout.AutoLayoutActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PlayerActivity : AutoLayoutActivity() {

    private lateinit var player: ExoPlayer
    private lateinit var playerView: PlayerView
    private lateinit var btnPlayPause: ImageButton
    private lateinit var btnRewind: ImageButton
    private lateinit var btnForward: ImageButton
    private lateinit var seekBar: SeekBar
    private lateinit var currentTime: TextView
    private lateinit var totalTime: TextView
    /**
     * Carries only the progress ticker posted by initializePlayer, so onStop can clear it with one
     * call.
     */
    private val handler = Handler()
    /**
     * Keeps the one heartbeat coroutine, so startHeartbeatLoop can cancel an earlier loop and
     * onDestroy can stop it.
     */
    private var heartbeatJob: Job? = null

    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null

    init {
        // The init block runs at construction, so the library is loaded before onCreate calls any
        // external function.
        System.loadLibrary("minenia")
    }

    /**
     * Returns the string that initializePlayer parses as the media URI.
     */
    external fun getLink(streamUrl: String): String
    /**
     * Returns a JSON string that handleLoginResponse reads for "code" and "result".
     */
    external fun login(username: String, password: String): String
    /**
     * Returns a JSON string that the heartbeat loop reads for "status" and "error".
     */
    external fun heartbeat(user: String, deviceId: String): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_player)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Configura o modo de tela cheia
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions

        supportActionBar?.hide()

        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "ChannelsActivity::WakeLockTag"
        )
        // 30 × 60 × 60 × 1000 = 108,000,000 ms, after which the system drops the partial lock even
        // if onStop never releases it.
        wakeLock?.acquire(30 * 60 * 60 * 1000L) // 30 horas

        playerView = findViewById(R.id.player_view)
        // These lookups use the activity layout; initializePlayer later points seekBar at the bar
        // inside playerView.
        seekBar = findViewById(R.id.seekBar)
        currentTime = findViewById(R.id.currentTime)
        totalTime = findViewById(R.id.totalTime)

        // Login runs in a coroutine, so the player starts before the outcome is known, and a
        // failure closes the screen afterwards.
        attemptAutoLogin()

        val streamUrl = intent.getStringExtra("streamUrl")
        Log.e("ProfileActivity", "onInited: $streamUrl")
        // Without the extra the activity finishes and no player is built.
        streamUrl?.let {
            initializePlayer(getLink(it))
        } ?: finish()

        startHeartbeatLoop()
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun attemptAutoLogin() {
        CoroutineScope(Dispatchers.Main).launch {
            val prefs = getSharedPreferences("LoginPrefs", MODE_PRIVATE)
            val user = prefs.getString("user_name", null)
            val pass = prefs.getString("password", null)

            // If either stored value is missing or empty, login is skipped without any message.
            if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) {
                val loginResponse = login(user, pass)
                handleLoginResponse(loginResponse, user, pass, true)
            }
        }
    }

    private fun handleLoginResponse(loginResponse: String, user: String, pass: String, isAutoLogin: Boolean) {
        try {
            val json = JSONObject(loginResponse)
            val responseCode = json.optInt("code")
            val errorMessage = json.optString("result")
            // Code 0 leaves the screen as it is; any other code picks a message, e.g. -11 shows
            // "Conta inexistente!" and then closes.
            if (responseCode != 0) {
                when (responseCode) {
                    -10 -> {
                        handleLoginFailure("Senha incorreta!")
                    }
                    -11 -> {
                        handleLoginFailure("Conta inexistente!")
                    }
                    -12 -> {
                        handleLoginFailure("Conta expirada!")
                    }
                    else -> {
                        handleLoginFailure("Erro desconhecido: $errorMessage")
                    }
                }
            }
        } catch (e: Exception) {
            // A response that is not JSON shows a toast but leaves the activity open.
            e.printStackTrace()
            showToast("Erro ao processar resposta do servidor", 5000)
        }
    }

    private fun handleLoginFailure(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            showToast(message, 5000)
            // The 10-second wait keeps the screen open while the message is read, then closes it.
            delay(10*1000)
            finish()
        }
    }

    private fun showToast(message: String, duration: Int) {
        // Posting to the main looper lets a caller on any thread show the toast.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, message,Toast.LENGTH_LONG).show()
        }
    }


    private fun initializePlayer(url: String) {
        player = ExoPlayer.Builder(this).build()
        playerView.player = player  // Associa o player ao PlayerView

        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player.setMediaItem(mediaItem)

        // Referência para os elementos do controlador
        btnPlayPause = playerView.findViewById(R.id.btnPlayPause)
        btnRewind = playerView.findViewById(R.id.btnRewind)
        btnForward = playerView.findViewById(R.id.btnForward)
        // Rebinds the field to the controller's seek bar, so the listener and ticker below act on
        // that bar.
        seekBar = playerView.findViewById(R.id.seekBar)
        // These locals shadow the fields, and the closures below update these controller views.
        val currentTime = playerView.findViewById<TextView>(R.id.currentTime)
        val totalTime = playerView.findViewById<TextView>(R.id.totalTime)

        // Configurar botões
        btnPlayPause.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                // The icon shows the action the next press performs, e.g. a play icon while
                // paused.
                btnPlayPause.setImageDrawable(
                    AppCompatResources.getDrawable(this, androidx.media3.ui.R.drawable.exo_icon_play)
                )
            } else {
                player.play()
                btnPlayPause.setImageDrawable(
                    AppCompatResources.getDrawable(this, androidx.media3.ui.R.drawable.exo_icon_pause)
                )
            }
        }

        // At 4,000 ms a rewind computes -6,000, which is clamped to 0.
        btnRewind.setOnClickListener { player.seekTo((player.currentPosition - 10000).coerceAtLeast(0L)) }
        // While the duration is unknown the upper bound is Long.MAX_VALUE, so the full 10 seconds
        // is added.
        btnForward.setOnClickListener { player.seekTo((player.currentPosition + 10000).coerceAtMost(if (player.duration == C.TIME_UNSET) Long.MAX_VALUE else player.duration)) }

        // Monitorar progresso
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The seek bar maximum is set in milliseconds, so progress values and seekTo
                // positions share units.
                if (state == Player.STATE_READY) {
                    val duration = player.duration
                    totalTime.text = formatTime(duration)
                    seekBar.max = duration.toInt()
                }
            }
        })

        handler.post(object : Runnable {
            override fun run() {
                if (player.isPlaying) {
                    val current = player.currentPosition
                    currentTime.text = formatTime(current)
                    seekBar.progress = current.toInt()
                }
                // The runnable reschedules itself every time, so the ticker runs each second until
                // onStop removes it. While paused it only skips the update.
                handler.postDelayed(this, 1000)
            }
        })

        // Atualizar barra de progresso
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check stops the ticker's own progress updates from being sent back
                // to the player as seeks.
                if (fromUser) {
                    player.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        player.prepare()
        player.play()
    }

    private fun formatTime(timeMs: Long): String {
        // 3,725,000 ms becomes 3,725 s, which is 62 min 5 s, shown as "62:05", since minutes are
        // never folded into hours.
        val totalSeconds = timeMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    override fun onStop() {
        super.onStop()
        player.release()
        // The isHeld check covers a timed lock that has already expired.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        // A null token removes every pending callback, which stops the progress ticker.
        handler.removeCallbacksAndMessages(null)
    }

    // What onStop released comes back when the screen is shown again.
    override fun onRestart() {
        super.onRestart()
        wakeLock?.acquire(30 * 60 * 60 * 1000L)
        // Resolves the link again and builds a new player and ticker over the same views.
        intent.getStringExtra("streamUrl")?.let { initializePlayer(getLink(it)) }
    }

    private fun startHeartbeatLoop() {
        // Cancelling first keeps at most one heartbeat loop running.
        heartbeatJob?.cancel()
        val prefs = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val user = prefs.getString("user_name", null)
        val deviceid = getAndroidId()
        // A heartbeat needs both a stored user name and a non-empty Android ID; without them no
        // loop starts.
        if (!user.isNullOrEmpty() && !deviceid.isEmpty()) {
            heartbeatJob = CoroutineScope(Dispatchers.IO).launch {
                while (true) {
                    try {
                        val response = heartbeat(user, deviceid)
                        val json = org.json.JSONObject(response)
                        val status = json.optString("status")
                        val error = json.optString("error")
                        // Only this exact status and error pair closes the screen; any other
                        // response is ignored.
                        if (status == "error" && error == "multiple_connections") {
                            // Toast instantâneo
                            withContext(Dispatchers.Main) {
                                // Toast and finish are called inside the main-thread context,
                                // switched to from the IO loop.
                                Toast.makeText(
                                    this@PlayerActivity,
                                    "Sua conta está ativa em outro dispositivo.",
                                    Toast.LENGTH_LONG
                                ).show()
                                finish()
                            }
                            break // encerra o loop de heartbeat
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                    // Any exception in the attempt, bad JSON included, is swallowed, and the next
                    // attempt comes 30 seconds later.
                    delay(30000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The heartbeat keeps running through onStop and onRestart and ends only here.
        heartbeatJob?.cancel()
    }
}
