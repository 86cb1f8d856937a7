package com.minenia.fasttvfree.canaisHome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.ui.PlayerView

import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.canais.CanaisActivity
import com.bumptech.glide.Glide
import com.tvbus.engine.TVCore
import com.tvbus.engine.TVListener
import com.tvbus.engine.TVService

import java.io.File
import java.io.IOException
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment holding the channel list, the status and logo views and the player; its fields are
 * shared between the list handlers and the core's listener callbacks.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment() {
    private lateinit var listView: ListView
    private var mTVCore: TVCore? = null
    private var mTvChannel: TextView? = null
    private var mStatusView: TextView? = null
    private var mImageLogo: ImageView? = null
    private var player: ExoPlayer? = null
    /**
     * Deadline compared with System.nanoTime in checkPlayer; it starts at 0 and onChannelClick
     * sets it to Long.MAX_VALUE.
     */
    private var mMPCheckTime: Long = 0
    /**
     * Last hls_last_conn value from an onInfo event; onChannelClick resets it to 30.
     */
    private var mTmPlayerConn = 0
    /**
     * Last buffer value from onInfo, also reset to 30 on each channel click; checkPlayer reads
     * both.
     */
    private var mBuffer = 0
    /**
     * HTTP URL from the last onPrepared event that carried one; it is kept across channel changes
     * until replaced.
     */
    private var playbackUrl: String? = null
    /**
     * Channels accepted by parseJson, in file order; the default list view and its click handler
     * index into it.
     */
    private val canais = mutableListOf<Canal>()
    /**
     * Every category name from the file once, in first-seen order, including categories none of
     * whose channels passed the 4K filter.
     */
    private val categorias = mutableListOf<String>()
    /**
     * True while the list shows categories rather than channels; it keeps repeated LEFT or menu
     * presses from rebuilding the category list.
     */
    private var mostrandoCategorias = false
    /**
     * Channel last passed to onChannelClick; the border click opens CanaisActivity for it and does
     * nothing while it is null.
     */
    private var canalAtual: Canal? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cria a view do fragmento a partir do seu layout
        return inflater.inflate(R.layout.fragment_canais_home, container, false)
    }

    /**
     * Order matters: the views are looked up first, the channel file is parsed before the adapter
     * is built, and the player is created here because initExoPlayer needs the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById(R.id.mLvChannelList)
        mTvChannel = view.findViewById(R.id.mTvChannel)
        mStatusView = view.findViewById(R.id.text_status)
        mImageLogo = view.findViewById(R.id.imagelogo)

        // Carrega o JSON e parseia os dados
        val json = loadMensagemFromFile()
        // When the file is missing or unreadable nothing is parsed, so the list stays empty and no
        // channel is auto-played.
        if (json != null) {
            parseJson(json)
        }
        listView.adapter = CanalAdapter(requireContext(), canais)
        // This listener indexes the full canais list; mostrarCategorias and
        // mostrarCanaisPorCategoria replace it whenever they swap the adapter.
        listView.setOnItemClickListener { _, _, index, _ ->
            // Lógica para tocar o canal selecionado
            val canalSelecionado = canais[index]
            onChannelClick(canalSelecionado)
            Log.e("ERROR", "onClick: ${canalSelecionado}")
        }

        // LEFT on the D-pad opens the categories only from the channel view; when categories are
        // already shown the handler returns false and the key gets default handling.
        listView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!mostrandoCategorias) {
                    mostrarCategorias()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // Inicia o serviço TVBus
        startTVBusService()
        initExoPlayer()


        // Seleciona o primeiro canal após 2 segundos (2000 ms)
        if (canais.isNotEmpty()) {
            // Runs on the UI thread 2000 ms later and plays index 0 of canais, the first accepted
            // channel in file order.
            view.postDelayed({
                onChannelClick(canais[0])  // Vai dar play no primeiro canal
            }, 2000)
        }
        val imageViewBorder = view.findViewById<ImageView>(R.id.border)
        // Stops both the player and the core, then passes the current channel's address to
        // CanaisActivity under the extra key address.
        imageViewBorder.setOnClickListener {
            canalAtual?.let {
                stoPlayback()
                val intent = Intent(requireContext(), CanaisActivity::class.java)
                intent.putExtra("address", it.address)
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            }
        }
    }

    /**
     * Shows the categories unless they are already shown, the same effect as LEFT on the channel
     * list.
     */
    fun onMenuPressed() {
        if (!mostrandoCategorias) {
            mostrarCategorias()
        }
    }

    /**
     * Swaps the list to category names; the new click listener maps a row index into categorias,
     * the same list the adapter shows.
     */
    private fun mostrarCategorias() {
        val adapter = object : ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            categorias
        ) {}

        listView.adapter = adapter
        mostrandoCategorias = true

        listView.setOnItemClickListener { _, _, index, _ ->
            val categoriaSelecionada = categorias[index]
            mostrarCanaisPorCategoria(categoriaSelecionada)
        }
    }

    /**
     * Filtering is by exact category string. The filtered list is captured by the click listener,
     * so row indexes match what is displayed, and clearing mostrandoCategorias lets LEFT and the
     * menu reopen the categories.
     */
    private fun mostrarCanaisPorCategoria(categoria: String) {
        val canaisDaCategoria = canais.filter { it.categoria == categoria }
        listView.adapter = CanalAdapter(requireContext(), canaisDaCategoria)
        mostrandoCategorias = false

        listView.setOnItemClickListener { _, _, index, _ ->
            onChannelClick(canaisDaCategoria[index])
        }
    }

    /**
     * Reads the connection settings from LoginPrefs, each defaulting to an empty string,
     * configures the TVCore instance with them, registers the listener, and only then starts
     * TVService.
     */
    private fun startTVBusService() {
        val prefs = requireContext().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val authUrlSdk = prefs.getString("auth_url_sdk", "")
        val username = prefs.getString("user_name", "")
        val password = prefs.getString("password", "")
        val mKBroker = prefs.getString("mk_broker", "")
        val domainSuffix = prefs.getString("domain_suffix", "")

        // Procedimento de inicialização
        mTVCore = TVCore.getInstance()
        TVCore.diagnose()
        mTVCore?.setMKBroker(mKBroker)
        mTVCore?.setAuthUrl(authUrlSdk)
        mTVCore?.setUsername(username)
        mTVCore?.setPassword(password)
        mTVCore?.setDomainSuffix(domainSuffix)
        mTVCore?.setTVListener(object : TVListener {
            override fun onInited(result: String) {
                parseCallbackInfo("onInited", result)
            }

            override fun onStart(result: String) {
                parseCallbackInfo("onStart", result)
                checkPlayer()
            }

            // parseCallbackInfo must run first, because it sets the playbackUrl that startPlayback
            // reads.
            override fun onPrepared(result: String?) {
                parseCallbackInfo("onPrepared", result!!)
                startPlayback()
            }

            override fun onInfo(result: String) {
                parseCallbackInfo("onInfo", result)
            }

            override fun onStop(result: String) {
                parseCallbackInfo("onStop", result)
            }

            override fun onQuit(result: String) {
                parseCallbackInfo("onQuit", result)
            }
        })

        requireContext().startService(Intent(requireContext(), TVService::class.java))
    }

    /**
     * Parses the callback's JSON payload and, for some events, builds a status line; returns false
     * when the payload is not valid JSON and for onPrepared, true otherwise.
     */
    private fun parseCallbackInfo(event: String, result: String?): Boolean {
        var json: JSONObject? = null
        try {
            json = JSONObject(result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (json == null)
            return false

        var info: String? = null
        when (event) {
            "onStart" -> if (event == "onStart") {
            }
            "onInfo" -> {
                // A missing key reads as 0; both figures are later compared in checkPlayer.
                mTmPlayerConn = json.optInt("hls_last_conn", 0)
                mBuffer = json.optInt("buffer", 0)
                // The integer arithmetic runs before the string joins: buffer 42 and download_rate
                // 250000 give 250000*8/10000 = 200, so the status reads "42  200K".
                info = mBuffer.toString() + "  " + json.optInt("download_rate", 0) * 8 / 10000 + "K"
            }
            "onStop" -> {
                // A missing errno reads as 1, so only a negative code is shown, e.g. errno -3
                // gives "stop: -3".
                val errno = json.optInt("errno", 1)
                if (errno < 0) info = "stop: $errno"
            }
            "onQut" -> if (event == "onQut") {
            }
            "onInited" -> {
                // Only tvcore 0 counts as ready; a missing key reads as 1 and shows the error
                // text.
                val tvcore = json.optInt("tvcore", 1)
                info = if (tvcore == 0) {
                    "Pronto!"
                } else {
                    "Error!"
                }
            }
            "onPrepared" -> {
                // A payload without http leaves the previous playbackUrl in place; returning early
                // skips the status update.
                if (json.optString("http", null) != null) {
                    playbackUrl = json.optString("http", null)
                }
                return false
            }
        }

        if (info != null) updateStatusView(info)
        return true
    }

    private fun updateStatusView(status: String) {
        // Posted to the UI thread so that callers on any thread can update the view.
        requireActivity().runOnUiThread {
            mStatusView!!.text = status
        }
    }

    /**
     * Does nothing until onPrepared has stored a URL and initExoPlayer has created the player, nor
     * once the view that held the player is gone. The stream is read as MPEG-TS through TsExtractor.
     */
    private fun startPlayback() {
        requireActivity().runOnUiThread {
            if (playbackUrl == null || player == null) {
                return@runOnUiThread
            }
            // TVBUS is the user agent given to the data source factory.
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(requireContext(), "TVBUS")
            val videoSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, TsExtractor.FACTORY)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(playbackUrl)))

            // prepare with a MediaSource replaces whatever the player had loaded before, so
            // playback restarts from the new URL.
            player!!.prepare(videoSource)
            player!!.playWhenReady = true
        }
    }

    /**
     * Called on the core's onStart; it may stop the player, then restarts it if it has ended or
     * gone idle once the mMPCheckTime deadline has passed.
     */
    private fun checkPlayer() {
        requireActivity().runOnUiThread {
            // Both values come from the last onInfo. The player is stopped (the core keeps the
            // stream) only when the last HLS connection figure is above 15 and the buffer is above 50.
            if (mTmPlayerConn > 15 && mBuffer > 50) {
                // With the 30/30 values set by onChannelClick the test fails because 30 is not
                // above 50; an onInfo with hls_last_conn 20 and buffer 60 would stop the player.
                player?.stop()
            }

            // mMPCheckTime is Long.MAX_VALUE after any channel click, so this restart runs only
            // while it still holds its initial 0.
            if (System.nanoTime() > mMPCheckTime) {
                player?.run {
                    when (playbackState) {
                        Player.STATE_ENDED, Player.STATE_IDLE -> {
                            startPlayback()
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the player only when the layout has a PlayerView; otherwise player stays null and
     * startPlayback returns without playing. Controls are hidden and the screen is kept on.
     */
    private fun initExoPlayer() {
        val playerView = view?.findViewById<PlayerView>(R.id.playerView)

        playerView?.apply {
            controllerAutoShow = false
            useController = false
            keepScreenOn = true
            isFocusable = true

            // Inicialize o Player
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    2000, // Tempo mínimo de buffer (em ms)
                    15000, // Tempo máximo de buffer (em ms)
                    1500, // Tempo antes de iniciar reprodução (após seek)
                    0 // Tempo para iniciar reprodução após rebuffering
                )
                .build()

            // The same instance is stored in the fragment and attached to the view, so the release
            // in onDestroyView covers what the view shows.
            this@HomeFragment.player = SimpleExoPlayer.Builder(requireContext())
                .setLoadControl(loadControl)
                .build()
            this.player = this@HomeFragment.player
        }
    }


    // The player belongs to the view that initExoPlayer gave it to.
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field makes startPlayback and checkPlayer skip the player after release.
        player?.release()
        player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stoPlayback()
        // The core outlives the fragment: it keeps no listener that calls back into it.
        mTVCore?.setTVListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Stops the player and the core when the fragment returns to the foreground too, so
        // nothing plays again until a channel is chosen.
        stoPlayback()
    }

    override fun onPause() {
        super.onPause()
        stoPlayback()
    }

    /**
     * Posted to the UI thread because the player is used there; it needs the fragment to still
     * have an activity.
     */
    private fun stoPlayback() {
        requireActivity().runOnUiThread {
            player?.stop()
            mTVCore?.stop()
        }
    }

    /**
     * Records the channel, shows its name and logo, stops whatever was playing and resets the
     * checkPlayer inputs before choosing what to do by address scheme.
     */
    private fun onChannelClick(canal: Canal) {
        canalAtual = canal
        val address = canal.address
        mTvChannel?.text = canal.name

        mImageLogo?.let { imageView ->
            if(canal.logoUrl.isNotEmpty())  {
            Glide.with(requireContext())
                .load(canal.logoUrl)
                .placeholder(R.drawable.icon_app) // mostra enquanto carrega
                .into(imageView)
            }else{
                imageView.setImageResource(R.drawable.icon_app)
            }
        }
        stoPlayback()
        // Setting both figures to 30 keeps checkPlayer from stopping the new stream until a real
        // onInfo arrives, since 30 is not above 50.
        mMPCheckTime = Long.MAX_VALUE
        mBuffer = 30
        mTmPlayerConn = 30

        when {
            address.startsWith("tvbus://") -> {
                mTVCore?.start(address)
            }
            // For http and https addresses only playback is stopped; any other scheme falls
            // through with nothing started.
            address.startsWith("http://") || address.startsWith("https://") -> {
              stoPlayback();
            }
        }
    }
    /**
     * Returns the file's text, or null when the file does not exist or reading fails.
     */
    private fun loadMensagemFromFile(): String? {
        // 1. Cria o objeto File apontando para o arquivo JSON salvo no diretório de arquivos do app.
        val context = requireContext()
        val file = File(context.filesDir, "canais.json")
        var jsonString: String? = null

        try {
            // 2. Verifica se o arquivo realmente existe nesse caminho.
            if (file.exists()) {
                // 3. Lê todo o conteúdo de 'file' e armazena em uma String.
                jsonString = file.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonString
    }


    /**
     * Expects a top-level array of categories, each with category_name and a channels array;
     * getString and getJSONArray throw JSONException when those keys are missing.
     */
    private fun parseJson(jsonStr: String) {
        val jsonArray = JSONArray(jsonStr)

        for (i in 0 until jsonArray.length()) {
            val categoriaObj = jsonArray.getJSONObject(i)
            val nomeCategoria = categoriaObj.getString("category_name")

            // Categories are recorded before their channels are filtered. A repeated category name
            // is added once, while the channels from every occurrence are kept.
            if (!categorias.contains(nomeCategoria)) {
                categorias.add(nomeCategoria)
            }

            val canaisArray = categoriaObj.getJSONArray("channels")

            for (j in 0 until canaisArray.length()) {
                val canalObj = canaisArray.getJSONObject(j)

                val nome = canalObj.optString("name")
                val address = canalObj.optString("address")
                // The big field is used as the logo URL; optString gives an empty string for a
                // missing field, which onChannelClick treats as no logo.
                val logoUrl = canalObj.optString("big")


                // Só canais 4K entram na lista
                val nomeFormatado = nome.lowercase(Locale.ROOT)
                // "ESPN 4K" passes this test; "Canal HD" is skipped whatever else its name holds.
                val contem4k = nomeFormatado.contains("4k")
                // Populando canais e categorias
                if (contem4k) {
                    // Alguns termos restringem os canais aceitos a nomes específicos
                    val isCanalValido = when {
                        // "Globo RJ 4K" contains globo and 4k but matches neither allowed name, so
                        // it is dropped; "GLOBO NEWS 4K" is kept because the match ignores case. A
                        // name holding both globo and record is judged by this rule only.
                        nomeFormatado.contains("globo") -> {
                            // Só pega se contiver "Globo SP 4K" ou "Globo News 4K"
                            nome.contains("Globo SP 4K", ignoreCase = true) ||
                                    nome.contains("Globo News 4K", ignoreCase = true)
                        }

                        // Reached only when the name has no globo; "Record News 4K HD" still
                        // passes since the match is by substring.
                        nomeFormatado.contains("record") -> {
                            // Só pega se contiver "Record 4K" ou "Record News 4K"
                            nome.contains("Record 4K", ignoreCase = true) ||
                                    nome.contains("Record News 4K", ignoreCase = true)
                        }

                        else -> {
                            // Demais canais 4K são adicionados
                            true
                        }
                    }

                    if (isCanalValido) {
                        // The channel keeps the original-case name and takes its category from the
                        // enclosing object.
                        canais.add(Canal(nome, address, nomeCategoria, logoUrl))

                    }
                }

            }
        }
    }
}
