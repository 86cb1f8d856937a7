/*
 * Shows one football event by id: onCreate goes fullscreen, keeps the screen and CPU awake, shows
 * the statistics fragment, wires buttons that swap fragments in one container, and starts a
 * main-thread loop that refetches the event every minute. Each fetch in atualizarEvento reads the
 * event JSON on the IO dispatcher and stores it in events. It then fills the team names, score and
 * crests on the main thread and swaps in a new one-second clock runnable. The streaks button reads
 * its team ids from events, so it gets -1 until a fetch has succeeded. onDestroy removes both
 * runnables and releases the wake lock.
 */
package com.minenia.fasttvfree.futebol.events

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.apifutebol.Event
import com.minenia.fasttvfree.futebol.incidents.DetalhesFragment
import com.minenia.fasttvfree.futebol.odds.OddsFragment
import com.minenia.fasttvfree.futebol.statics.EstatisticasFragment
import com.minenia.fasttvfree.futebol.streaks.StreaksFragment
import com.google.gson.Gson
import com.zhy.autolayout.AutoLayoutActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

class EventDetailActivity : AutoLayoutActivity() {
    private lateinit var timeTextView: TextView

    /**
     * The clock and the refetch loop use separate main-looper handlers, so removeCallbacks on one
     * never drops the other's runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val updateHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the clock runnable now posted; each successful fetch removes it before posting a new
     * one, so a single clock ticks at a time.
     */
    private var updateTimeRunnable: Runnable? = null

    external fun fetchEvent(eventId: Int): String
    /**
     * Written from the IO coroutine and read on the main thread; null until the first successful
     * fetch, and a failed fetch leaves the previous list in place.
     */
    var events: List<Event>? = null

    companion object {
        init {
            System.loadLibrary("minenia")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)  // Impede que a tela se desligue

        // Wake lock parcial para manter o processamento ativo
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        // Esconde a barra de status
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN


        // A partial wake lock keeps the CPU running even if the screen turns off, independent of
        // the keep-screen-on flag above.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SplashActivity::WakeLockTag")
        // 36,000,000 ms is 10 hours; onDestroy releases the lock before that.
        wakeLock?.acquire(36000000)  // Tempo máximo de execução (10 horas)

        // API 30 and above hide the bars through the insets controller; older versions use the
        // visibility flags, where IMMERSIVE_STICKY lets a swipe show the bars briefly before they
        // hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)  // Isso permite que o conteúdo não seja ajustado pelo sistema
            window.insetsController!!.hide(WindowInsets.Type.systemBars()) // Esconde a barra de status e navegação
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }

        val btnFormacao = findViewById<View>(R.id.btnFormacao)
        val btnDetalhes = findViewById<View>(R.id.btnDetalhes)
        val btnStreaks = findViewById<View>(R.id.btnStreaks)
        val button: View = findViewById(R.id.assistir)
        val estatisticas = findViewById<View>(R.id.estatisticas)
        val odds = findViewById<View>(R.id.odds)

        // A missing extra falls back to a fixed id, so the -1 check below skips fetching only when
        // a caller passes -1 explicitly.
        val eventId = intent.getIntExtra("eventId", 12436943)
        val transmissao = intent.getStringExtra("transmissao")
        Log.e("VIDEOS", "🔗 saddddddddddddd: $eventId)")


        // Statistics is the first fragment shown, and its transaction goes on the back stack like
        // every tab switch below.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, EstatisticasFragment().newInstance(eventId))
            .addToBackStack(null)
            .commit()

        // Each tab button replaces the container's fragment and pushes the transaction, so Back
        // walks through the tabs opened before, newest first.
        btnFormacao.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FormacaoFragment().newInstance(eventId))
                .addToBackStack(null)
                .commit()
        }

        btnDetalhes.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DetalhesFragment().newInstance(eventId))
                .addToBackStack(null)
                .commit()
        }

        estatisticas.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, EstatisticasFragment().newInstance(eventId))
                .addToBackStack(null)
                .commit()
        }

        odds.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, OddsFragment().newInstance(eventId))
                .addToBackStack(null)
                .commit()
        }

        // The watch button appears only when the intent carries a non-empty transmissao, which is
        // passed unchanged to the player activity.
        if (!transmissao.isNullOrEmpty()) {
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                val intent = Intent(this, EventosActivityPlayer::class.java)
                intent.putExtra("transmissao", transmissao)
                startActivity(intent)
            }
        } else {
            button.visibility = View.GONE
        }

        // The direct call and the runnable posted right after both fetch, so two requests start at
        // launch; from then on the runnable fetches every 60 seconds.
        if (eventId != -1) {
            atualizarEvento(eventId)

            updateEventRunnable = object : Runnable {
                override fun run() {
                    atualizarEvento(eventId)
                    updateHandler.postDelayed(this, 60_000) // atualiza a cada 1 min
                }
            }
            updateHandler.post(updateEventRunnable!!)
        }

        btnStreaks.setOnClickListener{
            // Team ids come from the latest fetched event; before the first success both are -1.
            val homeTeamId = events?.firstOrNull()?.homeTeam?.id ?: -1
            val awayTeamId = events?.firstOrNull()?.awayTeam?.id ?: -1
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, StreaksFragment.newInstance(eventId,homeTeamId, awayTeamId))
                .addToBackStack(null)
                .commit()
        }

    }

    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Runs one fetch in a coroutine: a blocking OkHttp call on IO, the "event" object turned back
     * into a string and parsed into Event by Gson, then the view work done on Main. Calls can
     * overlap, and the last one to reach Main owns the clock.
     */
    private fun atualizarEvento(eventId: Int) {
        // Bound to the activity: a fetch that ends after onDestroy is cancelled, so it shows nothing
        // and starts no clock.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = "https://www.sofascore.com/api/v1/event/$eventId"
                val request = okhttp3.Request.Builder()
                    .url(url)
                    .header("User-Agent", "Mozilla/5.0")
                    .build()
                val response = OkHttpClient().newCall(request).execute()

                val jsonString = response.body?.string()
                // An error status or empty body only logs the code and leaves the views, events
                // and clock as they were.
                if (response.isSuccessful && !jsonString.isNullOrEmpty()) {
                        val jsonObject = JSONObject(jsonString)
                        // getJSONObject throws when the key is missing, which sends control to the
                        // catch below.
                        val eventJson = jsonObject.getJSONObject("event")
                        val gson = Gson()
                        val event = gson.fromJson(eventJson.toString(), Event::class.java)
                        events =listOf(event)
                        withContext(Dispatchers.Main) {

                            // Reads back from events instead of the local value; the early return
                            // covers the null case.
                            val event = events?.firstOrNull() ?: return@withContext

                            val tvTeam1 = findViewById<TextView>(R.id.mTvTeam1)
                            val tvTeam2 = findViewById<TextView>(R.id.mTvTeam2)
                            val tvScore = findViewById<TextView>(R.id.mTvTimeOrScore)
                            // Assigned on the first successful fetch, before any clock runnable
                            // exists, so the runnable never reads it uninitialized.
                            timeTextView = findViewById(R.id.mTvMatchTime)
                            val ivTeam1 = findViewById<ImageView>(R.id.mIvTeam1)
                            val ivTeam2 = findViewById<ImageView>(R.id.mIvTeam2)

                            tvTeam1.text = event.homeTeam.shortName
                            tvTeam2.text = event.awayTeam.shortName
                            tvScore.text = "${event.homeScore.current} - ${event.awayScore.current}"

                            // Carrega os escudos dos times
                            Glide.with(this@EventDetailActivity).load(event.homeTeam.logo).into(ivTeam1)
                            Glide.with(this@EventDetailActivity).load(event.awayTeam.logo).into(ivTeam2)

                            // Para o relógio anterior antes de iniciar um novo
                            updateTimeRunnable?.let { handler.removeCallbacks(it) }

                            updateTimeRunnable = object : Runnable {
                                override fun run() {
                                    val nowInSeconds = System.currentTimeMillis() / 1000

                                    // The event is captured when the runnable is built, so status
                                    // changes appear only after a later fetch succeeds and
                                    // replaces this runnable.
                                    val status = event.status
                                    val startTimestamp = event.statusTime?.timestamp ?: 0L
                                    val statusType = status.type
                                    var timeMessage: String

                                   // Only an in-progress event with a known start ticks. For
                                   // example, startTimestamp 1000 and now 3725 give 2725 s, so 45
                                   // minutes and 25 seconds, shown as 45:25. Minutes above 99 take
                                   // three digits.
                                   if (statusType == "inprogress" && startTimestamp > 0) {
                                        val elapsedSeconds = nowInSeconds - startTimestamp
                                        val minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds).toInt()
                                        val seconds = (elapsedSeconds % 60).toInt()
                                        timeMessage = String.format("%02d:%02d", minutes, seconds)
                                    } else {
                                       // Known descriptions map to Portuguese labels and any other
                                       // is shown as received; an in-progress event without a
                                       // start timestamp also ends up here.
                                       timeMessage = when (status.description) {
                                           "Postponed" -> "Adiado"
                                           "Canceled" -> "Cancelado"
                                           "AP" -> "Penaltis"
                                           "Halftime" -> "Intervalo"
                                           "Not started" -> "Em breve"
                                           "Ended" -> "Encerrado"
                                           else -> status.description
                                       }
                                   }

                                    timeTextView.text = timeMessage
                                    // The runnable reposts itself, so it keeps running until
                                    // removeCallbacks is called on it.
                                    handler.postDelayed(this, 1000) // Atualiza a cada segundo
                                }
                            }

                            handler.post(updateTimeRunnable!!)
                        }

                } else {
                    Log.e("EVENT", "❌ Falha ao buscar evento: ${response.code}")
                }
            } catch (e: Exception) {
                // Network, JSON and Gson errors all end here and are only logged. The next
                // scheduled refresh tries again. The cancel at onDestroy ends here too.
                Log.e("EVENT", "❌ Erro na requisição: ${e.localizedMessage}")
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Both loops repost themselves, so removing them here is what stops them; the lock is
        // released only if still held, since a timed acquire can already have expired.
        updateTimeRunnable?.let { handler.removeCallbacks(it) }
        updateEventRunnable?.let { updateHandler.removeCallbacks(it) }
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
    /**
     * Holds the refetch loop so onDestroy can remove it; it stays null when eventId is -1.
     */
    private var updateEventRunnable: Runnable? = null
}
