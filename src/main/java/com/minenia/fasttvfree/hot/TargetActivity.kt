/*
 * Plays a video stream full screen with custom controls and gates it behind a login check.
 * onCreate keeps the screen on, takes a 30-hour partial wake lock, starts ExoPlayer when a
 * "video_link" extra is present, and posts credentials from "LoginPrefs" to a stored auth URL on a
 * worker thread. A successful login starts a session check that repeats every 60 seconds through
 * the native fetchSession. A failed login, or a session reply containing "fail", sends the user to
 * SplashActivity. onStop releases the player, wake lock and every scheduled callback, and
 * onRestart rebuilds them, restarting the session loop only if loginValido was set.
 */
package com.minenia.fasttvfree.hot

import android.content.Context
import android.content.Intent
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
import com.minenia.fasttvfree.splash.SplashActivity
import com.zhy.autolayout.AutoLayoutActivity

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class TargetActivity : AutoLayoutActivity() {

    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer
    /**
     * Runs the once-per-second progress updater posted in initializePlayer; onStop clears
     * everything queued on it at once.
     */
    private val handler = Handler()
    private lateinit var btnPlayPause: ImageButton
    private lateinit var btnRewind: ImageButton
    private lateinit var btnForward: ImageButton
    private lateinit var seekBar: SeekBar
    private lateinit var currentTime: TextView
    private lateinit var totalTime: TextView
    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null

    private var handlerSessao: Handler? = null
    private var runnableSessao: Runnable? = null
    /**
     * Set only on the UI thread after the login reply, so onRestart knows whether to restart the
     * periodic session check.
     */
    private var loginValido = false

    /**
     * Native method; only its String reply is used, scanned in verificarSessao for the quoted
     * token "fail".
     */
    external fun fetchSession(username: String, androidId: String, canal: String): String
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_target)

        val videoLink = intent.getStringExtra("video_link")
        // Ativar modo tela cheia
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        supportActionBar?.hide()
        // manter o dispositivo ativo durante a reprodução
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChannelsActivity::WakeLockTag")
        // 30 * 60 * 60 is evaluated as Int (108,000), and the trailing 1000L makes the product
        // Long: 108,000,000 ms, or 30 hours. The lock is released in onStop if still held, and
        // taken again in onRestart.
        wakeLock?.acquire(30 * 60 * 60 * 1000L) // Manter ativo por até 30 horas

        playerView = findViewById(R.id.player_view)
        seekBar = findViewById(R.id.seekBar)
        currentTime = findViewById(R.id.currentTime)
        totalTime = findViewById(R.id.totalTime)

        val streamUrl = intent.getStringExtra("streamUrl")
        // Without the extra no player is built, which is why the lifecycle methods check
        // ::player.isInitialized, but the login check below still runs.
        if (videoLink != null){
            initializePlayer(videoLink)
        }
        verificarLoginOuChamarFuncao()
    }

    private fun iniciarVerificacaoDeSessao() {
        // Verificação de sessão a cada 60 segundos
        handlerSessao = Handler(Looper.getMainLooper())
        runnableSessao = object : Runnable {
            override fun run() {
                verificarSessao()
                handlerSessao?.postDelayed(this, 60_000) // repete a cada 60 segundos
            }
        }
        // The first check runs right away, then each run reschedules itself 60 s later; a new
        // handler and runnable replace any earlier pair.
        handlerSessao?.post(runnableSessao!!)
    }

    private fun pararVerificacaoDeSessao() {
        // Both properties are assigned together, so when handlerSessao is null the safe call skips
        // the call and its argument.
        handlerSessao?.removeCallbacks(runnableSessao!!)
    }

    fun verificarSessao() {
        val preferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val username = preferences.getString("user_name", "") ?: ""

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val response = fetchSession(username, androidId!!, "Hot")

        Log.e("SessionCheck", "Resultado: $response")

        // The match includes the quote marks, so only a quoted "fail" in the reply counts, not
        // that word inside another value.
        if (response.contains("\"fail\"")) {
            val intent = Intent(this@TargetActivity, SplashActivity::class.java)
            // CLEAR_TASK empties the current task, so this activity goes with it even though
            // finish is not called here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun verificarLoginOuChamarFuncao() {
        val preferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val username = preferences.getString("user_name", null)
        val password = preferences.getString("password", null)
        val authUrlSdk = preferences.getString("auth_url_sdk", null)

        // Any missing setting shows a toast and returns, leaving loginValido false and the session
        // loop never started.
        if (username.isNullOrEmpty() || password.isNullOrEmpty() || authUrlSdk.isNullOrEmpty()) {
            Toast.makeText(this, "Usuário ou dados de login ausentes.", Toast.LENGTH_SHORT).show()
            return
        }

        // Network I/O cannot run on the main thread, so the request runs on a worker and every UI
        // change is posted back with runOnUiThread.
        Thread {
            try {
                val json = JSONObject().apply {
                    put("username", username)
                    put("password", password)
                }

                val url = URL(authUrlSdk)
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                }

                connection.outputStream.use {
                    it.write(json.toString().toByteArray())
                    it.flush()
                }

                // For HTTP error codes inputStream throws, so server errors, unreachable hosts and
                // non-JSON bodies all land in the catch block below.
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                val responseJson = JSONObject(response)
                // optString gives an empty string when "result" is missing, so only an exact "ok"
                // counts as success.
                val result = responseJson.optString("result")

                runOnUiThread {
                    if (result == "ok") {
                        iniciarVerificacaoDeSessao()
                        loginValido = true
                    } else {
                        loginValido = false
                        Toast.makeText(this, "Conta expirada, faça a renovação para acessar o conteúdo.", Toast.LENGTH_LONG).show()
                        startActivity(Intent(this, SplashActivity::class.java))
                        finish()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    loginValido = false
                    Toast.makeText(this, "Erro ao tentar validar login. Tente novamente.", Toast.LENGTH_LONG).show()
                    startActivity(Intent(this, SplashActivity::class.java))
                    finish()
                }
            }
        }.start()
    }


    private fun initializePlayer(streamUrl: String) {
        // Inicializar o ExoPlayer
        player = ExoPlayer.Builder(this).build()

        // Configurar o player na tela
        playerView.player = player

        // Configurar a URL de mídia
        val mediaItem = MediaItem.fromUri(Uri.parse(streamUrl))
        player.setMediaItem(mediaItem)

        btnPlayPause = playerView.findViewById(R.id.btnPlayPause)
        btnRewind = playerView.findViewById(R.id.btnRewind)
        btnForward = playerView.findViewById(R.id.btnForward)
        // Replaces the seekBar found in onCreate with the one inside playerView; the locals below
        // shadow the currentTime and totalTime fields, and the listeners use these inner views.
        seekBar = playerView.findViewById(R.id.seekBar)
        val currentTime: TextView = playerView.findViewById(R.id.currentTime)
        val totalTime: TextView = playerView.findViewById(R.id.totalTime)


        // Botão Play/Pause
        btnPlayPause.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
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

        // Retroceder 10 segundos
        btnRewind.setOnClickListener {
            // Clamped at zero: from 4,000 ms, 4,000 − 10,000 = −6,000 becomes 0.
            player.seekTo((player.currentPosition - 10000).coerceAtLeast(0L))
        }

        // Avançar 10 segundos, sem passar da duração
        btnForward.setOnClickListener {
            // At 55,000 ms of a 60,000 ms video, 65,000 is capped to 60,000; with an unknown
            // duration (TIME_UNSET) the cap is Long.MAX_VALUE, so there is no limit.
            player.seekTo((player.currentPosition + 10000).coerceAtMost(if (player.duration == C.TIME_UNSET) Long.MAX_VALUE else player.duration))
        }

        // Atualizar a duração total quando o player estiver pronto
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    val duration = player.duration
                    totalTime.text = formatTime(duration)
                    // The bar's range is in milliseconds, so progress and seekTo below use the
                    // same unit without conversion.
                    seekBar.max = duration.toInt()
                }
            }
        })

// Atualizando tempo e barra de progresso a cada segundo
        val updateSeekBar = object : Runnable {
            override fun run() {
                if (player.isPlaying) {
                    val position = player.currentPosition
                    currentTime.text = formatTime(position)
                    seekBar.progress = position.toInt()
                }
                // Reposts even while paused, so updates resume by themselves; the loop stops only
                // when onStop clears the handler.
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(updateSeekBar)

// Buscar a posição quando o usuário arrasta a SeekBar
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores progress set by the updater above, so its own writes do not trigger
                // seeks.
                if (fromUser) {
                    player.seekTo(progress.toLong())
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Preparar e iniciar o player
        player.prepare()
        player.play()
    }

    private fun formatTime(ms: Long): String {
        // Minutes are not wrapped into hours: 125,000 ms gives "02:05", and 3,725,000 ms gives
        // "62:05".
        val seconds = (ms / 1000) % 60
        val minutes = (ms / 1000) / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    override fun onStop() {
        super.onStop()
        // The player is rebuilt from the intent in onRestart, so playback starts again from the
        // beginning of the stream.
        if (::player.isInitialized) player.release() // Libera os recursos do player quando a Activity deixa de ser visível
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        // Stops the 60-second session loop; onRestart starts it again only if the login succeeded.
        pararVerificacaoDeSessao()
        handler.removeCallbacksAndMessages(null)
    }

    // What onStop released comes back when the screen is shown again.
    override fun onRestart() {
        super.onRestart()
        wakeLock?.acquire(30 * 60 * 60 * 1000L)
        // Builds a new ExoPlayer and posts a new progress updater, because both were released or
        // cleared in onStop.
        intent.getStringExtra("video_link")?.let { initializePlayer(it) }
        if (loginValido) iniciarVerificacaoDeSessao()
    }

    override fun onDestroy() {
        super.onDestroy()
        pararVerificacaoDeSessao()
        if (::player.isInitialized) player.release()
    }
}
