/*
 * Fetches the day's matches as JSON through the native fetchJogos and parses it with Gson into a
 * map of tournament groups. It shows a horizontal tournament strip above a match list. The current
 * choice is kept as the escolha lambda, so the tournament strip, the live and upcoming buttons and
 * the one-minute refresh all redraw through it against the newest jogos. A first fetch that is
 * empty, cannot be parsed or holds no tournaments shows only the no-matches view and sets up
 * nothing else, the refresh included. onCreate also keeps the screen on and hides the system bars.
 */
package com.minenia.fasttvfree.apifutebol

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.AutoLayoutActivity
import com.zhy.autolayout.AutoLinearLayout
import java.time.LocalDate

/**
 * Lists the day's matches grouped by tournament, offers live and upcoming filters, and refreshes
 * the list shown every minute.
 */
class FutebolActivity : AutoLayoutActivity() {
    private var textViewHora: TextView? = null
    private var updateRunnable: Runnable? = null
    private var currentEvents: List<Event> = listOf()  // Armazena os eventos do torneio selecionado.
    // The data of the last fetch, which the buttons read, and the user's choice on it (live at
    // first, upcoming or a tournament), which each refresh shows again.
    private var jogos: Map<String, TournamentWithEvents> = emptyMap()
    private var escolha: () -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null
    private val updateHandler = Handler(Looper.getMainLooper())
    /**
     * This is set once in onCreate as yyyy-MM-dd via LocalDate.toString, so every refresh asks for
     * the same day the screen opened on.
     */
    private lateinit var currentDate: String
    /**
     * This is implemented in the native library loaded below, and returns JSON or null; onCreate
     * and the refresh both call it on the main thread.
     */
    external fun fetchJogos(date: String): String?


    companion object {
        // This runs when the class is first initialized, before any fetchJogos call; if the
        // library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError.
        init {
            System.loadLibrary("minenia")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_futebol)
        FirebaseApp.initializeApp(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "SplashActivity::WakeLockTag"
        )
        // 36000000 ms is 10 hours. onDestroy releases the lock before that.
        wakeLock?.acquire(36000000) // 10 horas

        currentDate = LocalDate.now().toString()

        // On API 30 and later the insets controller hides the bars. Older versions use the flags,
        // where sticky immersive lets a swipe show the bars for a short time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN)
            decorView.systemUiVisibility = uiOptions
        }

        val jsonData = fetchJogos(currentDate)
        if (!jsonData.isNullOrEmpty()) {
            val gson = Gson()
            // A TypeToken is needed because a class literal cannot carry the generic Map type past
            // erasure.
            val type = object : TypeToken<Map<String, TournamentWithEvents>>() {}.type
            // A parse failure returns from onCreate with the no-matches view shown, before any
            // list, button or refresh is set up.
            val groupedTournaments: Map<String, TournamentWithEvents>? = try {
                gson.fromJson(jsonData, type)
            } catch (e: Exception) {
                e.printStackTrace()
                showNoEvents()
                return
            }
            // A map with no tournaments is treated the same as a failed fetch.
            if (groupedTournaments.isNullOrEmpty()) {
                showNoEvents()
                return
            }
            jogos = groupedTournaments
            // The strip is built only from the first fetch, so tournaments added by later fetches
            // do not appear in it, while the lookups below read the refreshed jogos.
            val tournaments = groupedTournaments.values.map { it.tournament }
            val tournamentAdapter = TournamentAdapter(tournaments) { tournamentDetail ->
                escolha = {
                    val selectedTournament = jogos[tournamentDetail.uniqueTournament.name]
                    currentEvents = selectedTournament?.events ?: listOf()
                    showEvents(selectedTournament?.events)
                }
                // Running the stored choice at once makes the tap show that tournament now, and
                // each refresh repeats it.
                escolha()
            }
            val recyclerViewTournaments: RecyclerView = findViewById(R.id.recyclerViewTournaments)
            recyclerViewTournaments.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewTournaments.adapter = tournamentAdapter

            val aoVivo: AutoLinearLayout = findViewById(R.id.aovivo)
            val proximos: AutoLinearLayout = findViewById(R.id.proximos)
            // The live and upcoming buttons filter the events of the last fetch, the refreshed
            // data included.
            val allEvents = { jogos.values.flatMap { it.events } }
            // Live means status.type equals "inprogress"; upcoming, below, means status.code
            // equals 0.
            val mostrarAoVivo = {
                val aoVivoEvents = allEvents().filter { it.status.type == "inprogress" }
                updateEvents(aoVivoEvents)
            }

            aoVivo.setOnClickListener {
                escolha = mostrarAoVivo
                escolha()
            }

            proximos.setOnClickListener {
                escolha = {
                    val nextEvents = allEvents().filter { it.status.code == 0 }
                    updateEvents(nextEvents)
                }
                escolha()
            }

            // On opening, the screen shows the live filter until the user picks something else.
            escolha = mostrarAoVivo
            escolha()

            // Every minute this re-fetches and shows the selected tournament or filter again from
            // the new data.
            updateRunnable = object : Runnable {
                override fun run() {
                    atualizarEventos()
                    updateHandler.postDelayed(
                        this,
                        60000
                    )
                }
            }
            // post runs a second fetch right after onCreate returns, and after that one runs every
            // 60000 ms, which is one minute.
            updateHandler.post(updateRunnable!!)
        } else {
            showNoEvents()
        }
    }

    /**
     * On null, empty, unparsable or empty-map data, jogos and the view stay as they were; unlike
     * onCreate, this never shows the no-matches view.
     */
    private fun atualizarEventos() {
        val jsonData = fetchJogos(currentDate)
        if (!jsonData.isNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<Map<String, TournamentWithEvents>>() {}.type
            val groupedTournaments: Map<String, TournamentWithEvents>? = try {
                gson.fromJson(jsonData, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            if (!groupedTournaments.isNullOrEmpty()) {
                jogos = groupedTournaments
                escolha()
            }
        }
    }

    /**
     * An empty list still shows the list view here. A new layout manager resets the scroll to the
     * top, and replacing the adapter recycles the old rows, which stops their clocks.
     */
    private fun showEvents(events: List<Event>?) {
        val recyclerViewGames: RecyclerView = findViewById(R.id.recyclerViewGames)
        val semjogos: AutoLinearLayout = findViewById(R.id.semjogos)
        recyclerViewGames.layoutManager = LinearLayoutManager(this)
        recyclerViewGames.adapter = events?.let { EventAdapter(it, this) }
        recyclerViewGames.visibility = View.VISIBLE
        semjogos.visibility = View.GONE
    }

    /**
     * Unlike showEvents, an empty list swaps in the no-matches view and leaves the old adapter in
     * place.
     */
    private fun updateEvents(events: List<Event>) {
        val recyclerViewGames: RecyclerView = findViewById(R.id.recyclerViewGames)
        val semjogos: AutoLinearLayout = findViewById(R.id.semjogos)

        if (events.isNotEmpty()) {
            recyclerViewGames.layoutManager = LinearLayoutManager(this)
            recyclerViewGames.adapter = EventAdapter(events, this)
            recyclerViewGames.visibility = View.VISIBLE
            semjogos.visibility = View.GONE
        } else {
            recyclerViewGames.visibility = View.GONE
            semjogos.visibility = View.VISIBLE
        }
    }

    private fun showNoEvents() {
        val recyclerViewGames: RecyclerView = findViewById(R.id.recyclerViewGames)
        val semjogos: AutoLinearLayout = findViewById(R.id.semjogos)
        recyclerViewGames.visibility = View.GONE
        semjogos.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the one-minute refresh so no fetch runs after the screen is gone.
        updateRunnable?.let { updateHandler.removeCallbacks(it) }
        // Emptying the list recycles its rows, and each row's clock stops (onViewRecycled).
        findViewById<RecyclerView>(R.id.recyclerViewGames).adapter = null
        // The lock may already have timed out, and releasing a lock that is not held throws, hence
        // the isHeld check.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
}
