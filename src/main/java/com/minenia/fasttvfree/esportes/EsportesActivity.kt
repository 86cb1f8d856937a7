/*
 * Builds a full-screen sports menu that keeps the device awake, fetches per-sport event counts
 * from a remote JSON endpoint, and lists them in a horizontal row. The request runs on the IO
 * dispatcher with up to three tries, and parsing and view setup wait on the main thread until the
 * activity is started. Tapping a row swaps the matching sport fragment into the container and adds
 * it to the back stack, and football is shown first by default. The wake lock taken in onCreate is
 * held until onDestroy or its timeout.
 */
package com.minenia.fasttvfree.esportes

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.esportes.badminton.BadmintonFragment
import com.minenia.fasttvfree.esportes.baseball.BaseballFragment
import com.minenia.fasttvfree.esportes.basquete.BasqueteFragment
import com.minenia.fasttvfree.esportes.cricket.CricketFragment
import com.minenia.fasttvfree.esportes.esports.EsportsFragment
import com.minenia.fasttvfree.esportes.fut.FutFragment
import com.minenia.fasttvfree.esportes.futamericano.AmericanoFragment
import com.minenia.fasttvfree.esportes.futebol.FutebolFragment
import com.minenia.fasttvfree.esportes.futsal.FutsalFragment
import com.minenia.fasttvfree.esportes.handball.HandballFragment
import com.minenia.fasttvfree.esportes.hockei.HockeiFragment
import com.minenia.fasttvfree.esportes.mma.MMAFragment
import com.minenia.fasttvfree.esportes.rugbi.RugbiFragment
import com.minenia.fasttvfree.esportes.tenis.TenisFragment
import com.minenia.fasttvfree.esportes.tenisdemesa.TenisdemesaFragment
import com.minenia.fasttvfree.esportes.volei.VoleiFragment
import com.google.firebase.FirebaseApp
import com.zhy.autolayout.AutoLayoutActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Logs a sports screen's load that failed (no network, a timeout, an answer that is not the
 * expected JSON); the screen stays empty instead of the app crashing.
 */
val falhaAoCarregar = CoroutineExceptionHandler { _, e ->
    Log.e("ESPORTES", "❌ Erro ao carregar: ${e.localizedMessage}")
}

class EsportesActivity : AutoLayoutActivity() {
    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_esportes)
        FirebaseApp.initializeApp(this)

        // Hides the status bar and keeps the screen on for as long as this window is visible.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Obtendo o PowerManager
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN
        // Criando e adquirindo o WakeLock
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SplashActivity::WakeLockTag")
        // 10*60*60*1000L = 36,000,000 ms, which is 10 hours. The lock is released at onDestroy, or
        // by timeout after that.
        wakeLock?.acquire(10*60*60*1000L) // 10 horas, ajustar conforme necessário
        // From API 30 the insets controller hides the system bars. Older versions use sticky
        // immersive flags, and this assignment replaces the value set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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
        // Called last so that setContentView has already run when the callback later looks up
        // recyclerEsportes and fragmentContainer.
        chamareventos()


    }

    fun chamareventos(){
        // execute() below blocks, so the request runs on the IO dispatcher. UI work waits further
        // down until the screen is started, so the fragment is never committed after its state
        // was saved.
        lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // Each call builds its own client and starts its own try count at zero.
            val client = OkHttpClient()
            val url = "https://www.sofascore.com/api/v1/sport/-10800/event-count"
            var tentativa = 0
            val maxTentativa = 3

            // Only a 403 or an IOException uses up a try and waits a second. For example, three
            // 403 answers in a row raise the count to 3, end the loop after about three seconds of
            // waiting, and reach the failure log below.
            while (tentativa < maxTentativa){
                try {
                    val request = Request.Builder()
                        .url(url)
                        .header("User-Agent", "Mozilla/5.0")
                        .build()

                    // use closes the response on every exit from this block, including the
                    // return@launch exits below.
                    val response = client.newCall(request).execute()
                    response.use {
                        if (it.isSuccessful) {
                            // The body is read here on the IO thread, before the switch to the UI,
                            // because reading it is blocking I/O.
                            val jsonString = it.body?.string()

                            whenStarted {
                                Log.e("chamarufc", "✅ JSON recebido:\n$jsonString")
                                val esportesMap = mutableMapOf<String, Esporte>()

                                // A null body is parsed as an empty object, so no sport is found
                                // and only the MMA entry added below is listed. Text that is not
                                // JSON throws a JSONException instead, which the retry catch does
                                // not handle, so it goes to falhaAoCarregar with no further tries.
                                val jsonObj = JSONObject(jsonString ?: "{}")

                                // This order sets the display order of the rows, and the keys must
                                // match the keys in the response.
                                val esportesOficiais = listOf(
                                "football", "basketball","MMA - UFC", "volleyball", "futsal", "american-football", "tennis",
                                "baseball", "esports", "ice-hockey", "minifootball", "table-tennis", "handball", "cricket", "rugby", "badminton")

                                for (nome in esportesOficiais) {
                                    if (jsonObj.has(nome)) {
                                        val infoEsporte = jsonObj.getJSONObject(nome)
                                        // A missing or non-numeric "live" or "total" throws, with
                                        // the same result as unparseable JSON: no retry, and the
                                        // list stays empty.
                                        val aoVivo = infoEsporte.getInt("live")
                                        val total = infoEsporte.getInt("total")
                                        esportesMap[nome] = Esporte(nome, aoVivo, total)
                                    }
                                }
                                val aovivoreal = 2
                                // This entry is added whatever the response holds, with fixed
                                // counts, and it replaces any "MMA - UFC" entry read from the
                                // JSON.
                                esportesMap["MMA - UFC"] = Esporte("MMA - UFC", aovivoreal, 5)
                                // Rows keep the order of esportesOficiais, not of the map, and
                                // sports absent from the response are dropped. If the JSON has
                                // only "tennis" and "football", the list becomes football, MMA -
                                // UFC, tennis.
                                val esportes = esportesOficiais.mapNotNull { esportesMap[it] }
                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerEsportes)
                                recyclerView.layoutManager =
                                    LinearLayoutManager(this@EsportesActivity, LinearLayoutManager.HORIZONTAL, false)

                                // Keys with no fragment map to null, and a null fragment starts no
                                // transaction.
                                recyclerView.adapter = EsporteAdapter(esportes) { esporte ->
                                    val fragment = when (esporte.nome) {
                                        "basketball" -> BasqueteFragment()
                                        "MMA - UFC" -> MMAFragment()
                                        "volleyball" -> VoleiFragment()
                                        "futsal" -> FutsalFragment()
                                        "american-football" -> AmericanoFragment()
                                        "tennis" -> TenisFragment()
                                        "baseball" -> BaseballFragment()
                                        "esports" -> EsportsFragment()
                                        "ice-hockey" -> HockeiFragment()
                                        "minifootball" -> FutFragment()
                                        "table-tennis" -> TenisdemesaFragment()
                                        "handball" -> HandballFragment()
                                        "cricket" -> CricketFragment()
                                        "rugby" -> RugbiFragment()
                                        "badminton" -> BadmintonFragment()
                                        "football" -> FutebolFragment()
                                        else -> null
                                    }
                                    fragment?.let {
                                        // replace with addToBackStack lets Back return to the
                                        // sport shown before the tap.
                                        supportFragmentManager.beginTransaction()
                                            .replace(R.id.fragmentContainer, it)
                                            .addToBackStack(null)
                                            .commit()
                                    }

                                }

                                // Puts the football screen in the container as soon as the list is
                                // built, before any tap.
                                supportFragmentManager.beginTransaction()
                                    .replace(R.id.fragmentContainer, FutebolFragment())
                                    .addToBackStack(null)
                                    .commit()



                            }
                            // Returning from launch also ends the retry loop, so a successful load
                            // is never requested again.
                            return@launch // 🔥 sai da coroutine completamente
                        }else if(it.code == 403){
                                Log.e("chamarufc","⚠️ Tentativa ${tentativa + 1}: Erro 403 - tentando novamente...")
                            tentativa++
                            delay(1000)
                        }else {
                            // Any other HTTP status, such as 404 or 500, ends the load without a
                            // retry.
                            Log.e("chamarufc", "❌ Erro HTTP: ${it.code}")
                            return@launch // 🔥 sai em qualquer outro erro
                        }
                    }

                }catch (e: IOException) {
                    Log.e("chamarufc", "🔌 Erro de rede: ${e.message}")
                    tentativa++
                    delay(1000)
                }
            }
            // Reached only when every try ended in a 403 or a network error.
            Log.e("chamarufc", "🚫 Falhou após $maxTentativa tentativas.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lock may already have been released by its timeout, and calling release() on a lock
        // that is not held throws, so isHeld is checked first.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
}
