package com.minenia.fasttvfree.globoplay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.databinding.ItemEmissoraGloboplayBinding
import com.minenia.fasttvfree.databinding.ItemEstadoGloboplayBinding
import com.minenia.fasttvfree.databinding.ItemRegiaoGloboplayBinding
import com.minenia.fasttvfree.splash.SplashActivity
import com.zhy.autolayout.AutoLayoutActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Globo broadcasters by state and region, from the IPTV list SplashActivity caches
 * (filesDir/canaisiptv.json: objects with estado, regiao, nome, logo and id). A broadcaster plays
 * once the account passes the sign-in at auth_url_sdk (an expired one goes back to the menu): its
 * id is the video_id that the Globoplay config (prefs globoplayconfig) asks the playback service
 * for, as PremiereActivity does.
 */
class GloboPlayActivity : AutoLayoutActivity() {
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_globoplay)
        val estados = findViewById<RecyclerView>(R.id.recyclerEstados)
        val regioes = findViewById<RecyclerView>(R.id.recyclerRegioes)
        val emissorasList = findViewById<RecyclerView>(R.id.recyclerEmissoras)

        val file = File(filesDir, "canaisiptv.json")
        val array = JSONArray(if (file.exists()) file.readText() else "[]")
        val emissoras = (0 until array.length()).map { array.getJSONObject(it) }
        listOf(estados, regioes, emissorasList).forEach { it.layoutManager = LinearLayoutManager(this) }

        estados.adapter = BindingAdapter(emissoras.map { it.getString("estado") }.distinct(),
            ItemEstadoGloboplayBinding::inflate, { row, estado -> row.txtEstado.text = estado }) { estado ->
            val doEstado = emissoras.filter { it.getString("estado") == estado }
            emissorasList.adapter = null
            regioes.adapter = BindingAdapter(doEstado.map { it.getString("regiao") }.distinct(),
                ItemRegiaoGloboplayBinding::inflate, { row, regiao -> row.txtRegiao.text = regiao }) { regiao ->
                emissorasList.adapter = BindingAdapter(doEstado.filter { it.getString("regiao") == regiao },
                    ItemEmissoraGloboplayBinding::inflate, { row, emissora ->
                        row.txtNome.text = emissora.getString("nome")
                        Glide.with(this).load(emissora.getString("logo")).into(row.imgLogo)
                    }) { emissora -> assistir(emissora.getString("id")) }
            }
        }
    }

    private fun assistir(videoId: String) {
        Thread {
            try {
                val prefs = getSharedPreferences("LoginPrefs", MODE_PRIVATE)
                val login = JSONObject().put("username", prefs.getString("user_name", "")).put("password", prefs.getString("password", ""))
                if (JSONObject(post(prefs.getString("auth_url_sdk", "") ?: "", null, login)).optString("result") != "ok") {
                    runOnUiThread {
                        Toast.makeText(this, "Conta expirada, faça a renovação para acessar o conteúdo.", Toast.LENGTH_LONG).show()
                        startActivity(Intent(this, SplashActivity::class.java))
                        finish()
                    }
                    return@Thread
                }
                val configs = getSharedPreferences("globoplayconfig", MODE_PRIVATE)
                val key = configs.all.keys.first { it.startsWith("Bearer") && it.endsWith("_config") }
                val config = JSONObject(configs.getString(key, null)!!)
                val pedido = JSONObject().put("video_id", videoId).put("player_type", "desktop").put("quality", "max")
                val stream = JSONObject(post(config.getString("url"), config.getString("token"), pedido))
                    .getJSONArray("sources").getJSONObject(0).getString("url")
                // A screen left while the request ran plays nothing.
                runOnUiThread { if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) exibir(stream) }
            } catch (e: Exception) {
                runOnUiThread { Toast.makeText(this, "Erro ao reproduzir emissora", Toast.LENGTH_SHORT).show() }
            }
        }.start()
    }

    private fun post(url: String, token: String?, body: JSONObject): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        token?.let { conn.setRequestProperty("Authorization", it) }
        conn.setRequestProperty("Content-Type", "application/json")
        conn.doOutput = true
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        return conn.inputStream.bufferedReader().readText()
    }

    private fun exibir(url: String) {
        player?.release()
        player = ExoPlayer.Builder(this).build().also {
            findViewById<PlayerView>(R.id.playerView).player = it
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            it.play()
        }
        findViewById<View>(R.id.listas).visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
    }
}
