/*
 * Fetches today's scheduled futsal events over HTTP, groups them by tournament and fills two
 * RecyclerViews: one lists the tournaments and the other lists one tournament's games. The request
 * and parsing run on the IO dispatcher inside the view's lifecycle scope, and only the view setup
 * switches to Main. Before any tournament is chosen, the games list shows the first tournament's
 * games. The tournament adapter's callback then swaps in the chosen tournament's games.
 */
package com.minenia.fasttvfree.esportes.futsal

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
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class FutsalFragment : Fragment() {
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // Launching in the view lifecycle scope cancels the job when the view is destroyed, so the
        // Main block never touches a dead view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate.now() uses the device's default time zone and prints as ISO yyyy-MM-dd,
            // which is the date segment the path expects.
            val url = "https://www.sofascore.com/api/v1/sport/futsal/scheduled-events/${LocalDate.now()}"
            val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()
            // execute() blocks the calling thread, which is why this coroutine runs on
            // Dispatchers.IO.
            val response = OkHttpClient().newCall(request).execute()
            // With a null body the coroutine ends quietly and both lists stay without adapters.
            val json = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(json)
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The callback rebuilds the games list with the selected tournament's games and
                // logs them first.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                    Log.e("JOGOS", "📅 ${torneio.nome}")
                    torneio.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                }

                // first() would throw on an empty list, so the default selection is only made when
                // there is at least one tournament.
                if (torneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios.first().jogos)
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A missing or non-array "events" key yields no tournaments rather than an error.
        val eventos = json.optJSONArray("events") ?: return emptyList()

        // Agrupa os jogos por torneio, mantendo a ordem de chegada
        val torneiosMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val evento = eventos.getJSONObject(i)

            // These are getters that throw, so one event lacking a tournament, team, name or id
            // aborts the whole parse with a JSONException.
            val torneioId = evento.getJSONObject("tournament")
                .getJSONObject("uniqueTournament")
                .getInt("id")
            val torneioNome = evento.getJSONObject("tournament").getString("name")

            val homeTeam = evento.getJSONObject("homeTeam")
            val awayTeam = evento.getJSONObject("awayTeam")

            val casa = homeTeam.getString("name")
            val visitante = awayTeam.getString("name")
            val casaId = homeTeam.getInt("id")
            val visitanteId = awayTeam.getInt("id")
            val timestamp = evento.optLong("startTimestamp", 0L)
            // A missing "status" object, like a missing code, falls back to 0.
            val statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // optLong gives 0 when the field is absent, and takeIf turns that or any non-positive
            // value into null.
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            // A missing score object gives null, but a score object without "current" gives 0.
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa, visitante, timestamp, torneioId, torneioNome,
                casaId, visitanteId, statusCode, statusDescricao, currentPeriodStartTimestamp,
                placarCasa, placarVisitante
            )

            // mutableMapOf keeps insertion order, so events from tournaments 7, 7, 9 become 7 with
            // two games, then 9 with one.
            val torneio = torneiosMap[torneioId]
            if (torneio != null) {
                torneiosMap[torneioId] = torneio.copy(jogos = torneio.jogos + jogo)
            } else {
                torneiosMap[torneioId] = Torneio(torneioId, torneioNome, listOf(jogo))
            }
        }

        return torneiosMap.values.toList()
    }
}
