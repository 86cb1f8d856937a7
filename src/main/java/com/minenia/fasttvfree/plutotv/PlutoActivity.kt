/*
 * Plays live channels from a public channel list in a full-screen player, with a category list and
 * a channel list beside it. On creation the screen hides the system bars, keeps the display on,
 * holds a partial wake lock and builds the player. It then starts two background threads: one
 * loads the channel list and fills both lists, and the other posts the stored credentials to a
 * stored auth address. Only an "ok" reply sets loginValido and starts a repeating session check
 * through a native call, and any other reply or error returns to the splash screen. playChannel
 * refuses to play until loginValido is true, and picking a channel hides the lists until OK or
 * Enter brings them back.
 */
package com.minenia.fasttvfree.plutotv

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.splash.SplashActivity
import com.zhy.autolayout.AutoLayoutActivity
import com.zhy.autolayout.AutoLinearLayout

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Its fields are shared by the UI thread and two worker threads: allChannels is written by the
 * fetch thread before any click callback reads it, and loginValido is written only inside
 * runOnUiThread blocks.
 */
class PlutoActivity : AutoLayoutActivity() {

    private var wakeLock: PowerManager.WakeLock? = null
    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer
    private lateinit var categoryRecycler: RecyclerView
    private lateinit var channelRecycler: RecyclerView
    private lateinit var allChannels: List<PlutoChannel>
    private lateinit var currentCategory: String
    private lateinit var powerManager: PowerManager
    private lateinit var linear: AutoLinearLayout
    /**
     * Position of the last picked channel within the filtered list of its category, not within
     * allChannels; -1 means nothing has been picked yet, and then toggleUIVisibility does not
     * scroll.
     */
    private var lastPlayedChannelIndex = -1
    private var handlerSessao: Handler? = null
    private var runnableSessao: Runnable? = null
    /**
     * Stays false until the auth thread gets an "ok" reply, so a channel picked before then only
     * shows the expired-account toast.
     */
    private var loginValido: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pluto)
        categoryRecycler = findViewById(R.id.categoryRecycler)
        channelRecycler = findViewById(R.id.channelRecycler)
        linear = findViewById(R.id.linear)
        // On API 30 and up the insets controller hides the status and navigation bars; older
        // versions use the deprecated immersive-sticky flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // Esconde a ActionBar se houver
        actionBar?.hide()
        // A partial wake lock keeps the CPU running, while the window flag above keeps the display
        // on.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChannelsActivity::WakeLockTag")
        // Adquira o wake lock por 10 horas (36.000.000 milissegundos)
        wakeLock?.acquire(10 * 60 * 60 * 1000L)
        playerView = findViewById(R.id.playerView)
        player = ExoPlayer.Builder(this).build()
        playerView.player = player
        // Both calls return at once, because each starts its own thread, so the channel list and
        // the login result can arrive in either order.
        fetchData()
        verificarLoginOuChamarFuncao()
    }



    /**
     * Posts the runnable at once, and each run posts itself again 60000 ms later on the main
     * looper, so a check happens every minute until pararVerificacaoDeSessao removes it.
     */
    private fun iniciarVerificacaoDeSessao() {
        handlerSessao = Handler(Looper.getMainLooper())
        runnableSessao = object : Runnable {
            override fun run() {
                verificarSessao()
                handlerSessao?.postDelayed(this, 60000)
            }
        }
        handlerSessao?.post(runnableSessao!!)
    }

    /**
     * Before iniciarVerificacaoDeSessao, handlerSessao is null and the call is skipped.
     */
    private fun pararVerificacaoDeSessao() {
        handlerSessao?.removeCallbacks(runnableSessao!!)
    }

    /**
     * Runs on the main thread from the repeating runnable, and a missing username is sent as an
     * empty string. Only a reply containing the quoted word fail leaves this screen; any other
     * reply is only logged.
     */
    fun verificarSessao() {
        val sharedPref = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val username = sharedPref.getString("user_name", "") ?: ""
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        val response = fetchSession(username, androidId, "Pluto TV")
        Log.e("SessionCheck", "Resultado: $response")
        if (response.contains("\"fail\"")) {
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops this activity and the rest of its task, so
            // Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }

    }

    /**
     * Implemented in native code, so a library providing it must be loaded before verificarSessao
     * first runs, or the call throws UnsatisfiedLinkError.
     */
    external fun fetchSession(username: String, androidId: String, canal: String): String

    /**
     * Needs all three stored values to be non-empty. If any is missing it only shows a toast, so
     * loginValido stays false, no session checks start, and playback stays blocked while the
     * screen is open.
     */
    private fun verificarLoginOuChamarFuncao() {
        val sharedPref = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val userName = sharedPref.getString("user_name", null)
        val password = sharedPref.getString("password", null)
        val authUrl = sharedPref.getString("auth_url_sdk", null)

        if (!userName.isNullOrEmpty() && !password.isNullOrEmpty() && !authUrl.isNullOrEmpty()) {
            // The request runs on a worker thread because Android forbids network access on the
            // main thread; results come back through runOnUiThread.
            Thread {
                try {
                    val json = JSONObject().apply {
                        put("username", userName)
                        put("password", password)
                    }

                    val url = URL(authUrl)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")

                    conn.outputStream.use { os ->
                        os.write(json.toString().toByteArray())
                        os.flush()
                    }

                    // For HTTP error codes, reading the input stream throws, so those replies land
                    // in the catch block below like any network or JSON failure.
                    val result = conn.inputStream.bufferedReader().use { it.readText() }
                    val resultJson = JSONObject(result)
                    // optString returns an empty string when result is absent, which takes the
                    // failure branch.
                    val status = resultJson.optString("result")

                    runOnUiThread {
                        if (status == "ok") {
                            iniciarVerificacaoDeSessao() // ✅ autenticado
                            loginValido = true
                        } else {
                            loginValido = false
                            Toast.makeText(this, "Conta expirada, faça a renovação para acessar o conteúdo.", Toast.LENGTH_LONG).show()
                            val intent = Intent(this, SplashActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        loginValido = false
                        Toast.makeText(this, "Erro ao tentar validar login. Tente novamente.", Toast.LENGTH_LONG).show()
                        val intent = Intent(this, SplashActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
            }.start()
        } else {
            Toast.makeText(this, "Usuário ou dados de login ausentes.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the ACTION_DOWN of center or Enter is taken, and only while the lists are hidden; while
     * they are visible the key passes through, so the focused item gets the click.
     */
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        // Intercepta OK/ENTER
        if (event.action == android.view.KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER -> {
                    if (linear.visibility == View.GONE) {
                        toggleUIVisibility(true)
                        return true // consome o evento
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
    private fun toggleUIVisibility(showUI: Boolean) {
        linear.visibility = if (showUI) View.VISIBLE else View.GONE
        // Se a UI está visível, e temos um canal da playlist tocando anteriormente:
        if (showUI && lastPlayedChannelIndex >= 0) {
            // Posting waits for the layout pass that the visibility change triggers.
            // findViewHolderForAdapterPosition can still return null if that row is not laid out,
            // and then focus does not move.
            channelRecycler.post {
                // Tenta rolar a RecyclerView para a posição do canal.
                channelRecycler.scrollToPosition(lastPlayedChannelIndex)
                // Tenta encontrar o ViewHolder para o canal e focá-lo.
                val viewHolder = channelRecycler.findViewHolderForAdapterPosition(lastPlayedChannelIndex)
                viewHolder?.itemView?.requestFocus()
            }
        }
    }
    /**
     * Fills both lists once: the categories come from the fetched channels, and the first
     * category's channels are shown until another category is clicked.
     */
    private fun fetchData() {
        Thread {
            // A list that can't be fetched or read leaves the screen without channels.
            val categories = try {
                val url = URL("https://api.pluto.tv/v2/channels")
                val json = url.readText()
                val jsonArray = JSONArray(json)
                allChannels = parseChannels(jsonArray)
                // distinct keeps first-seen order, so channels in categories A, B, A, C give the
                // list [A, B, C].
                allChannels.map { it.category }.distinct()
            } catch (e: Exception) {
                e.printStackTrace()
                return@Thread
            }

            runOnUiThread {
                categoryRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // Each category click builds a new ChannelAdapter from a fresh filter of
                // allChannels. Its click lambda holds that filtered list, so the stored index
                // matches the rows on screen.
                categoryRecycler.adapter = CategoryAdapter(categories) { category ->
                    currentCategory = category
                    val filteredChannels = allChannels.filter { it.category == category }
                    val adapter = ChannelAdapter(filteredChannels) { channel ->
                        val filteredIndex = filteredChannels.indexOf(channel)
                        if (filteredIndex >= 0) lastPlayedChannelIndex = filteredIndex
                        playChannel(channel)
                    }
                    channelRecycler.adapter = adapter
                }

                // first() throws NoSuchElementException on an empty list, so this line needs at
                // least one channel.
                currentCategory = categories.first()
                channelRecycler.layoutManager = LinearLayoutManager(this)
                val filtered = allChannels.filter { it.category == currentCategory }
                channelRecycler.adapter = ChannelAdapter(filtered) { channel ->
                    val filteredIndex = filtered.indexOf(channel)
                    if (filteredIndex >= 0) lastPlayedChannelIndex = filteredIndex
                    playChannel(channel)
                }
            }
        }.start()
    }

    /**
     * Every key is read with getString or getJSONObject, so one channel missing any of them, or
     * having an empty urls array, throws, and fetchData then shows no list at all.
     */
    @Throws(JSONException::class)
    fun parseChannels(jsonArray: JSONArray): List<PlutoChannel> {
        val list = mutableListOf<PlutoChannel>()
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            val name = obj.getString("name")
            val summary = obj.getString("summary")
            val category = obj.getString("category")
            val logoUrl = obj.getJSONObject("logo").getString("path")
            val stitchedUrls = obj.getJSONObject("stitched").getJSONArray("urls")
            // Only the first stitched URL is used. Each replace inserts its text right after the
            // named parameter's equals sign, at every occurrence; for example, deviceType= becomes
            // deviceType=android.
            val streamUrl = stitchedUrls.getJSONObject(0).getString("url")
                .replace("deviceMake=", "deviceMake=android")
                .replace("deviceModel=", "deviceModel=android")
                .replace("deviceType=", "deviceType=android")
                .replace("sid=", "sid=1234")
            list.add(PlutoChannel(name, summary, category, logoUrl, streamUrl))
        }
        return list
    }

    private fun playChannel(channel: PlutoChannel) {
        if (!loginValido) {
            Toast.makeText(this, "Conta expirada, faça a renovação para acessar o conteúdo.", Toast.LENGTH_LONG).show()
            return
        }

        val mediaItem = MediaItem.fromUri(channel.streamUrl)
        // setMediaItem replaces whatever was playing, and prepare must come before play so that
        // the new stream loads.
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        toggleUIVisibility(false) // Esconde a UI ao começar a reproduzir
    }


    override fun onDestroy() {
        super.onDestroy()
        pararVerificacaoDeSessao()
        // Libere o wake lock
        wakeLock?.release()
        if (::player.isInitialized) {
            player.stop()
            player.release()
        }

    }
    /**
     * Releases the player whenever the screen leaves view, so player must not be used between
     * onStop and onRestart.
     */
    override fun onStop() {
        super.onStop()
        if (::player.isInitialized) {
            player.stop()
            player.release()
        }
    }

    // The player that onStop released is built again when the screen is shown again.
    override fun onRestart() {
        super.onRestart()
        player = ExoPlayer.Builder(this).build()
        playerView.player = player
    }
}
