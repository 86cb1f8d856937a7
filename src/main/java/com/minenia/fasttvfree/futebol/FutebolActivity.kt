/*
 * Shows football matches on a fullscreen screen that stays on. onCreate takes a JSON string from
 * the native fetchJogos, parses it with Gson into a map of tournament entries, and fills a
 * horizontal tournament list and a match list. The closure in escolha holds the current view: live
 * games, upcoming games or one tournament. The buttons and tournament taps replace that closure
 * and run it, and atualizarEventos, run by updateHandler every 60 s, swaps in fresh data and runs
 * it again. onDestroy stops that loop, detaches the match adapter and releases the wake lock.
 */
package com.minenia.fasttvfree.futebol

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.apifutebol.Event
import com.minenia.fasttvfree.apifutebol.EventAdapter
import com.minenia.fasttvfree.apifutebol.TournamentAdapter
import com.minenia.fasttvfree.apifutebol.TournamentWithEvents
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.AutoLayoutActivity
import com.zhy.autolayout.AutoLinearLayout
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class FutebolActivity : AutoLayoutActivity() {

    private lateinit var powerManager: PowerManager
    private var textViewHora: TextView? = null
    private var updateRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs the refresh loop on the main looper, so atualizarEventos and the native fetch it calls
     * run on the main thread.
     */
    private val updateHandler = Handler(Looper.getMainLooper())

    private var wakeLock: PowerManager.WakeLock? = null
    private var currentEvents: List<Event> = emptyList()
    // The data of the last fetch, which the buttons read, and the user's choice on it (live at
    // first, upcoming or a tournament), which each refresh shows again.
    private var jogos: Map<String, TournamentWithEvents> = emptyMap()
    private var escolha: () -> Unit = {}

    /**
     * The body comes from the native library loaded in the companion object; its result is parsed
     * as JSON keyed by tournament name.
     */
    external fun fetchJogos(): String


    companion object {
        init {
            // Runs once, when the class is first used and before any call to fetchJogos; if the
            // library cannot be found, loadLibrary throws an error.
            System.loadLibrary("minenia")
        }
    }

    @SuppressLint("SuspiciousIndentation", "InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_futebol)
        FirebaseApp.initializeApp(this)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // A partial lock only keeps the CPU running; FLAG_KEEP_SCREEN_ON above is what keeps the
        // screen on.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SplashActivity::WakeLockTag")
        // The lock times out after 60 * 10 * 60 * 1000 = 36,000,000 ms (10 hours); onDestroy
        // releases it before that.
        wakeLock?.acquire(60 * 10 * 60 * 1000L)
            // API 30 and up hide the system bars through the insets controller; older versions use
            // the visibility flags, where sticky immersive mode hides bars again after a swipe
            // brings them in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false) // Ativa o modo edge-to-edge
            val controller = window.insetsController!!
            controller.hide(WindowInsets.Type.systemBars()) // Oculta as barras do sistema

        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }

        // An empty string, a parse error and an empty map each show the empty panel and return
        // here. The tournament list, the buttons and the 60 s loop are then never set up, and
        // nothing fetches again.
        val jsonJogos: String? = fetchJogos()
        if (jsonJogos.isNullOrEmpty()) {
            showNoEvents()
            return
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson builds
        // TournamentWithEvents values rather than plain maps.
        val type = object : TypeToken<Map<String, TournamentWithEvents>>() {}.type
        val tournamentData: Map<String, TournamentWithEvents>? = try {
            gson.fromJson<Map<String, TournamentWithEvents>>(jsonJogos, type)
        } catch (e: Exception) {
            e.printStackTrace()
            showNoEvents()
            return
        }

        if (tournamentData.isNullOrEmpty()) {
            showNoEvents()
            return
        }

        jogos = tournamentData
        val tournaments = tournamentData.values.map { it.tournament }
        val recyclerViewTournaments: RecyclerView = findViewById(R.id.recyclerViewTournaments)
        recyclerViewTournaments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A tap stores a closure that looks the tournament up in jogos by its uniqueTournament
        // name on every run, so a refresh shows that tournament's new events. This needs the map
        // keys to equal that name; with no match, showEvents gets null and the list turns visible
        // with no adapter, not the empty panel.
        recyclerViewTournaments.adapter = TournamentAdapter(tournaments) { tournament ->
            escolha = {
                val selectedEvents = jogos[tournament.uniqueTournament.name]?.events
                currentEvents = selectedEvents ?: emptyList()
                showEvents(selectedEvents)
            }
            escolha()
        }

        val aovivo: AutoLinearLayout = findViewById(R.id.aovivo)
        val proximos: AutoLinearLayout = findViewById(R.id.proximos)
        // Both filter buttons read the events of the last fetch, the 60 s refresh's included.
        val allEvents = { jogos.values.flatMap { it.events } }
        // Live means status type "inprogress". It is kept as a value so it serves both as the
        // aovivo click and as the default choice at start.
        val mostrarAoVivo = {
            val filteredEvents = allEvents().filter { it.status.type == "inprogress" }
            updateEvents(filteredEvents)
        }
        aovivo.setOnClickListener {
            escolha = mostrarAoVivo
            escolha()
        }
        proximos.setOnClickListener {
            // Upcoming means status code 0, a different field from the one the live filter checks.
            escolha = {
                val filteredEvents = allEvents().filter { it.status.code == 0 }
                updateEvents(filteredEvents)
            }
            escolha()
        }
        // The screen starts on live games, so refreshes before any tap keep showing live games.
        escolha = mostrarAoVivo
        escolha()
        // Each run reposts itself 60 s later until onDestroy removes the pending post. The first
        // post runs at once, so fetchJogos is called again right after onCreate's own call.
        updateRunnable = object : Runnable {
            override fun run() {
                atualizarEventos()
                // Agenda a próxima execução em 60 segundos
                updateHandler.postDelayed(this, 60000)
            }
        }
        // Inicia o loop chamando a primeira execução
        updateHandler.post(updateRunnable!!)
        // The result of this request only reaches the log, never the screen.
        chamarufc()
    }

    /**
     * Requests a fixed scheduled-events URL on an IO coroutine, with up to maxTentativas = 3
     * attempts. A 403 or an IOException counts one attempt and waits 1 s; any other error code
     * stops at once; success logs the body and returns. For example, three 403 replies leave
     * tentativas at 3, which ends the loop and reaches the final failure log.
     */
    fun chamarufc() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = OkHttpClient()
            var tentativas = 0
            val url = "https://www.sofascore.com/api/v1/sport/football/scheduled-events/2025-05-18"
            val maxTentativas = 3

            while (tentativas < maxTentativas) {
                try {
                    val request = Request.Builder()
                        .url(url)
                        .header("User-Agent", "Mozilla/5.0")
                        .build()

                    // use closes the response on every path, the return@launch exits included.
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            val json = response.body?.string()
                            // The body is read on the IO thread; only the log call switches to the
                            // main thread.
                            withContext(Dispatchers.Main) {
                                Log.e("chamarufc","✅ JSON recebido:\n$json")
                            }
                            // This leaves the whole coroutine, so the failure log after the loop
                            // runs only when the attempts run out.
                            return@launch // ✅ sucesso, sai do loop
                        } else {
                            if (response.code == 403) {
                                Log.e("chamarufc","⚠️ Tentativa ${tentativas + 1}: Erro 403 - tentando novamente...")
                                tentativas++
                                delay(1000) // aguarda 1s antes de retry
                            } else {
                                Log.e("chamarufc","❌ Erro HTTP: ${response.code}")
                                return@launch // outros erros não fazem retry
                            }
                        }
                    }

                } catch (e: IOException) {
                    Log.e("chamarufc","🔌 Erro de rede: ${e.message}")
                    tentativas++
                    delay(1000)
                }
            }

            Log.e("chamarufc","🚫 Falhou após $maxTentativas tentativas.")
        }
    }


    /**
     * Unlike onCreate, a failure here returns silently and keeps the old jogos and the current
     * screen, so the last good data stays shown until the next 60 s run.
     */
    private fun atualizarEventos() {
            // Obtém o JSON atualizado
            val jsonJogos: String? = fetchJogos()
            if (jsonJogos.isNullOrEmpty()) {
                return // Caso o JSON esteja vazio
            }
            val gson = Gson()
            val type = object : TypeToken<Map<String, TournamentWithEvents>>() {}.type
            val tournamentData: Map<String, TournamentWithEvents>? = try {
                gson.fromJson<Map<String, TournamentWithEvents>>(jsonJogos, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            if (tournamentData.isNullOrEmpty()) {
                return
            }
            // Each refresh shows the filter or tournament the user picked from the new data.
            jogos = tournamentData
            escolha()
    }


    /**
     * Used for tournament taps. It shows the list even for a null or empty list, while
     * updateEvents shows the semjogos panel for an empty one.
     */
    private fun showEvents(events: List<Event>?) {
        val recyclerViewEvents: RecyclerView = findViewById(R.id.recyclerViewGames)
        val linear: AutoLinearLayout = findViewById(R.id.semjogos)
        // Each call builds a new layout manager and adapter instead of updating the existing ones.
        recyclerViewEvents.layoutManager = LinearLayoutManager(this)
        recyclerViewEvents.adapter = events?.let { EventAdapter(it, this) }
        recyclerViewEvents.visibility = RecyclerView.VISIBLE
        linear.visibility = AutoLinearLayout.GONE

    }
    private fun updateEvents(events: List<Event>) {
        val recyclerViewEvents: RecyclerView = findViewById(R.id.recyclerViewGames)
        val linear: AutoLinearLayout = findViewById(R.id.semjogos)
        if (events.isNotEmpty()) {
            recyclerViewEvents.layoutManager = LinearLayoutManager(this)
            recyclerViewEvents.adapter = EventAdapter(events, this)
            recyclerViewEvents.visibility = RecyclerView.VISIBLE
            linear.visibility = AutoLinearLayout.GONE
        } else {
            recyclerViewEvents.visibility = RecyclerView.GONE
            linear.visibility = AutoLinearLayout.VISIBLE
        }
    }


    /**
     * Called only from onCreate's early returns; after that, updateEvents handles empty results.
     */
    private fun showNoEvents() {
        val recyclerViewEvents: RecyclerView = findViewById(R.id.recyclerViewGames)
        val linear: AutoLinearLayout = findViewById(R.id.semjogos)
        recyclerViewEvents.visibility = RecyclerView.GONE
        linear.visibility = AutoLinearLayout.VISIBLE

    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove os callbacks de atualização.
        updateRunnable?.let { updateHandler.removeCallbacks(it) }
        // Emptying the list recycles its rows, and each row's clock stops (onViewRecycled).
        findViewById<RecyclerView>(R.id.recyclerViewGames).adapter = null
        // The isHeld check is needed because the 10 hour timeout may already have released the
        // lock, and releasing a lock that is not held throws.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }

}
