package com.minenia.fasttvfree.premiere

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.splash.SplashActivity
import com.zhy.autolayout.AutoLayoutActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
class PremiereActivity : AutoLayoutActivity() {

    private lateinit var recyclerChannels: RecyclerView
    private lateinit var playerView: PlayerView
    private var player: SimpleExoPlayer? = null
    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null
    private var handlerSessao: Handler? = null
    private var runnableSessao: Runnable? = null
    private var canalAtual = "Premieres"
    private var bannerImage: ImageView? = null
    private var background: View? = null
    private var lastFocusedChannelPosition = -1
    private var loginValido = false
    private val channelList = mutableListOf<Channel>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_channels_premiere)

        background = findViewById<View>(R.id.background)
        recyclerChannels = findViewById<RecyclerView>(R.id.recyclerChannels)
        playerView = findViewById<PlayerView>(R.id.exoPlayerView)

        // ✅ Carregar JSON do nativo e converter para Channel
        val jsonString = getPremiere()
        // An answer that does not read (none, or an error page) leaves the list empty.
        val jsonArray = try { JSONArray(jsonString) } catch (e: JSONException) { JSONArray() }

        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)

            val channel = Channel(
                id = obj.getString("id"),
                channel = obj.getString("channel"),
                description = obj.getString("description"),
                mondrianLogo = obj.getString("mondrianLogo"),
                type = obj.getString("type"),
                endTime = obj.getLong("endTime"),
                episodeNumber = obj.getInt("episodeNumber"),
                formattedTime = obj.getString("formattedTime"),
                image = obj.getString("image"),
                logo = obj.getString("logo"),
                progress = obj.getInt("progress"),
                seasonNumber = obj.getInt("seasonNumber"),
                startTime = obj.getLong("startTime"),
                title = obj.getString("title")
            )

            channelList.add(channel)
        }


        recyclerChannels.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        setupChannelList(this)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "ChannelsActivity::WakeLockTag"
        )
        wakeLock?.acquire(10 * 60 * 60 * 1000L)

        playerView.setOnClickListener {
            val background = findViewById<View>(R.id.background)
            val recyclerChannels = findViewById<RecyclerView>(R.id.recyclerChannels)
            if (background.visibility == View.VISIBLE) {
                // Esconde com fade out
                background.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        background.visibility = View.GONE
                    }

                recyclerChannels.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        recyclerChannels.visibility = View.GONE
                    }

            } else {
                // Mostra com fade in
                background.alpha = 0f
                background.visibility = View.VISIBLE
                background.animate()
                    .alpha(1f)
                    .setDuration(300)

                recyclerChannels.alpha = 0f
                recyclerChannels.visibility = View.VISIBLE
                recyclerChannels.animate()
                    .alpha(1f)
                    .setDuration(300)

                // Foca no background
                playerView.clearFocus()
                background.requestFocus()
            }
        }

        verificarLoginOuChamarFuncao()

    }

    // Returns the visible child whose horizontal center is closest to the list center
    private fun findCenterView(layoutManager: LinearLayoutManager): View? {
        val center = layoutManager.width / 2
        val childCount = layoutManager.childCount
        var closestView: View? = null
        var minDistance = Int.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2
            val distance = Math.abs(childCenter - center)

            if (distance < minDistance) {
                minDistance = distance
                closestView = child
            }
        }
        return closestView
    }

    private fun setupChannelList(activity: PremiereActivity) {
        activity.recyclerChannels.adapter = ChannelAdapter(
            channels = activity.channelList,
            onChannelFocus = { channel ->
                activity.updateChannelDetails(channel)
            },
            onChannelSelected = { id ->
                // Salva a posição do item selecionado
                val position = activity.channelList.indexOfFirst { it.id == id }
                if (position != -1) {
                    activity.lastFocusedChannelPosition = position
                }
                activity.onChannelSelected(id)
            }
        )

        // Foco no primeiro item ao iniciar
        if (activity.channelList.isNotEmpty()) {
            activity.updateChannelDetails(activity.channelList[0])

            activity.recyclerChannels.post {
                activity.recyclerChannels.scrollToPosition(0)

                val firstView = activity.recyclerChannels.findViewHolderForAdapterPosition(0)?.itemView
                firstView?.requestFocus()
            }
        }

        activity.recyclerChannels.clearOnScrollListeners()
        activity.recyclerChannels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val centerView = findCenterView(layoutManager) ?: return
                    val pos = layoutManager.getPosition(centerView)

                    if (pos in 0 until activity.channelList.size) {
                        activity.updateChannelDetails(activity.channelList[pos])
                    }
                }
            }
        })
    }


    private fun updateChannelDetails(channel: Channel) {

    }

    private fun iniciarVerificacaoDeSessao() {

        handlerSessao = Handler(Looper.getMainLooper())
        runnableSessao = object : Runnable {
            override fun run() {
                verificarSessao(canalAtual)
                Log.e("SessaoCheck", "Canal: $canalAtual")
                handlerSessao?.postDelayed(this, 60000)
            }
        }
        handlerSessao?.post(runnableSessao!!)
    }

    private fun pararVerificacaoDeSessao() {
        handlerSessao?.removeCallbacks(runnableSessao!!)
    }

    fun verificarSessao(canal: String) {
        val prefs = getSharedPreferences("LoginPrefs", MODE_PRIVATE)
        val usuario = prefs.getString("user_name", "") ?: ""
        val senha = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!

        val resposta = fetchSession(usuario, senha, canal)

        if (resposta.contains("\"fail\"")) {
            val intent = Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
    }


    private fun verificarLoginOuChamarFuncao() {
        val prefs = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val userName = prefs.getString("user_name", null)
        val password = prefs.getString("password", null)
        val authSdk = prefs.getString("auth_url_sdk", null)

        if (!userName.isNullOrEmpty() && !password.isNullOrEmpty() && !authSdk.isNullOrEmpty()) {
            // Executa a chamada em uma thread
            Thread {
                try {
                    val url = URL(authSdk)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")

                    val jsonBody = JSONObject().apply {
                        put("username", userName)
                        put("password", password)
                    }

                    conn.outputStream.use {
                        it.write(jsonBody.toString().toByteArray(Charsets.UTF_8))
                        it.flush()
                    }

                    val response = conn.inputStream.bufferedReader().use { it.readText() }
                    val success = JSONObject(response).optString("result") == "ok"

                    runOnUiThread {
                        if (success) {
                            iniciarVerificacaoDeSessao()
                            loginValido = true
                        } else {
                            loginValido = false
                            Toast.makeText(this@PremiereActivity, "Conta expirada, faça a renovação para acessar o conteúdo.", Toast.LENGTH_LONG).show()
                            startActivity(Intent(this@PremiereActivity, SplashActivity::class.java))
                            finish()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        loginValido = false
                        Toast.makeText(this@PremiereActivity, "Erro ao tentar validar login. Tente novamente.", Toast.LENGTH_LONG).show()
                        startActivity(Intent(this@PremiereActivity, SplashActivity::class.java))
                        finish()
                    }
                }
            }.start()

        } else {
            Toast.makeText(this, "Usuário ou dados de login ausentes.", Toast.LENGTH_SHORT).show()
        }
    }

    fun onChannelSelected(id: String) {
        val canal = channelList.find { it.id == id } ?: return
        canalAtual = canal.channel

        val sharedPref = getSharedPreferences("globoplayconfig", MODE_PRIVATE)
        val tokenKey = sharedPref.all.keys.firstOrNull { it.startsWith("Bearer") && it.endsWith("_config") }
            ?: return

        val configJson = sharedPref.getString(tokenKey, null) ?: return
        val configObj = JSONObject(configJson)

        val token = configObj.getString("token")
        val url = configObj.getString("url")

        val postData = JSONObject().apply {
            put("video_id", canal.id)
            put("player_type", "desktop")
            put("player_version", "36.0.0")
            put("quality", "max")
            put("content_protection", "widevine")
            put("tz", "-03:00")
            put("flt", true)
        }

        Thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.apply {
                    requestMethod = "POST"
                    setRequestProperty("Authorization", token)
                    setRequestProperty("Content-Type", "application/json")
                    doOutput = true
                    outputStream.use { it.write(postData.toString().toByteArray()) }
                }

                val response = conn.inputStream.bufferedReader().readText()
                val stream = JSONObject(response).getJSONArray("sources")
                    .getJSONObject(0)
                    .getString("url")

                runOnUiThread {
                    // A screen left while the request ran plays nothing.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnUiThread
                    exibirPlayer(stream)

                    // Esconde os botões (fade out)
                    val background = findViewById<View>(R.id.background)
                    val recyclerChannels = findViewById<RecyclerView>(R.id.recyclerChannels)

                    background.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction {
                            background.visibility = View.GONE
                        }

                    recyclerChannels.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction {
                            recyclerChannels.visibility = View.GONE
                        }

                    // Foca no background
                    playerView.clearFocus()
                    background.requestFocus()
                }

            } catch (e: Exception) {
                Log.e("GloboPlayActivity", "Erro ao reproduzir emissora", e)
            }
        }.start()
    }

    private fun exibirPlayer(url: String) {
        val playerView = findViewById<PlayerView>(R.id.exoPlayerView)
        player?.release()
        player = null

        val trackSelector = DefaultTrackSelector(this)
        val parameters = trackSelector.buildUponParameters()
            .build()

        trackSelector.parameters = parameters

        player = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        playerView.player = player

        val mediaItem = MediaItem.fromUri(url)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        pararVerificacaoDeSessao()
        player = null
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        pararVerificacaoDeSessao()
        player = null
    }

    external fun fetchSession(username: String, androidId: String, canal: String): String
    external fun getPremiere(): String

    companion object {
        private const val TAG = "ChannelsActivity"
        init {
            System.loadLibrary("minenia")
        }
    }
}
