/*
 * Fetches today's tennis schedule over HTTP, groups its events by tournament and shows them in two
 * RecyclerViews: one listing tournaments and one listing games. onCreateView inflates the layout
 * and starts buscarTorneios at once. buscarTorneios does the blocking request and the parsing off
 * the main thread, then switches to Main to attach adapters. parsearTorneios turns the JSON into
 * Torneio objects, each holding its Jogo list. The games list first shows the first tournament's
 * games, and each tap on a tournament replaces it with that tournament's games.
 */
package com.minenia.fasttvfree.esportes.tenis

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.esportes.falhaAoCarregar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.time.LocalDate

class TenisFragment : Fragment() {

    /**
     * The view is returned before the request completes, so both lists stay empty until the
     * coroutine fills them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate prints in ISO year-month-day form, in the device's default time zone,
            // which fills the date segment of the path.
            val data = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/tennis/scheduled-events/$data"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute() blocks the calling thread, which is why this coroutine starts on
            // Dispatchers.IO.
            val response = OkHttpClient().newCall(request).execute()
            // If the body is null, the coroutine ends without touching the UI.
            val jsonStr = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(jsonStr)

            // View lookups and adapter changes must happen on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Each tap logs the tournament and its games, then gives recyclerJogos a new
                // adapter for that tournament.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                    Log.e("JOGOS", "📅 ${torneio.nome}")
                    torneio.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }

                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                }

                // With no tournaments, recyclerJogos gets no adapter and stays blank.
                if (torneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    /**
     * A missing "events" array yields an empty list. Tournament, unique tournament id, team names
     * and team ids are read with get*, so one event lacking any of them throws a JSONException
     * that ends the whole parse.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val root = JSONObject(jsonStr)
        val eventos = root.optJSONArray("events") ?: return emptyList()
        // Games grouped by unique tournament id, keeping first-seen order
        val agrupados = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val ev = eventos.getJSONObject(i)
            val torneioObj = ev.getJSONObject("tournament")
            val torneioId = torneioObj.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneioObj.getString("name")

            val home = ev.getJSONObject("homeTeam")
            val away = ev.getJSONObject("awayTeam")
            val casa = home.getString("name")
            val visitante = away.getString("name")
            val casaId = home.getInt("id")
            val visitanteId = away.getInt("id")
            // A missing start time becomes 0.
            val startTimestamp = ev.optLong("startTimestamp", 0L)

            // A missing "status", like a missing code, becomes 0.
            val statusCode = ev.optJSONObject("status")?.optInt("code", 0) ?: 0
            // Null when "status" is absent, and an empty string when only "description" is absent.
            val statusDescription = ev.optJSONObject("status")?.optString("description")
            val timeObj = ev.optJSONObject("time")
            // A missing or non-positive period start becomes null.
            val startPeriodTimestamp = timeObj?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }

            // Null only when the score object is absent; a score object without "current" yields
            // 0.
            val casaScore = ev.optJSONObject("homeScore")?.optInt("current")
            val visitanteScore = ev.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa, visitante, startTimestamp,
                torneioId, torneioNome, casaId, visitanteId,
                statusCode, statusDescription, startPeriodTimestamp,
                casaScore, visitanteScore
            )

            val existente = agrupados[torneioId]
            if (existente != null) {
                // The Torneio is immutable, so each extra game builds a new list. Example: events
                // A1, B1, A2 give A with [A1, A2] and B with [B1].
                agrupados[torneioId] = existente.copy(jogos = existente.jogos + jogo)
            } else {
                agrupados[torneioId] = Torneio(
                    id = torneioId,
                    nome = torneioNome,
                    jogos = listOf(jogo)
                )
            }
        }

        return agrupados.values.toList()
    }
}
