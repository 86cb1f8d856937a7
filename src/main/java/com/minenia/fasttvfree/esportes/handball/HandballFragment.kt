/*
 * Shows today's handball schedule as two lists: tournaments, and the games of one tournament.
 * onCreateView inflates the layout and starts the fetch. On a background coroutine, the day's
 * scheduled events are downloaded over HTTP and parsed into Jogo objects grouped by tournament id.
 * Back on the main thread, they are bound to two RecyclerViews. The first tournament's games are
 * shown until a tournament is tapped, and each tap replaces the games list.
 */
package com.minenia.fasttvfree.esportes.handball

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

class HandballFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)

        buscarTorneios(view)

        return view
    }

    /**
     * LocalDate.now() uses the device's default time zone, and its toString gives the ISO
     * year-month-day form that ends the request path.
     */
    private fun buscarTorneios(view: View) {
        val dataHoje = LocalDate.now()
        val url = "https://www.sofascore.com/api/v1/sport/handball/scheduled-events/$dataHoje"

        // The coroutine runs in the view lifecycle's scope, so it is tied to the fragment's view.
        // It uses the IO dispatcher because execute() blocks the calling thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            val cliente = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            val response = cliente.newCall(request).execute()
            // A missing body ends the coroutine without touching the views.
            val body = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(body)

            // The views are only read and changed on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Each tap logs the tournament and its games, then installs a new layout manager
                // and adapter for the games list.
                val torneioAdapter = TorneioAdapter(torneios) { torneio ->
                    // Ao clicar no torneio, mostra os jogos dele
                    Log.e("JOGOS", "📅 ${torneio.nome}")
                    torneio.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                }
                recyclerTorneios.adapter = torneioAdapter

                // Mostrar os jogos do primeiro torneio
                if (torneios.isNotEmpty()) {
                    // With no tournaments, the games list is left without an adapter.
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    /**
     * Events are grouped by the uniqueTournament id. The tournament name comes from the first
     * event seen for that id. mutableMapOf keeps insertion order, so tournaments follow their
     * first appearance and games keep response order. For example, events with ids 7, 9, 7 give
     * [7: first and third event] and then [9: second event]. A missing "events" array gives an
     * empty list. A missing required key, such as homeTeam or an id, throws JSONException, and the
     * whole parse fails.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        val events = json.optJSONArray("events") ?: return emptyList()
        val mapa = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val evento = events.getJSONObject(i)
            val torneioId = evento.getJSONObject("tournament").getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = evento.getJSONObject("tournament").getString("name")
            val casaObj = evento.getJSONObject("homeTeam")
            val visitanteObj = evento.getJSONObject("awayTeam")
            val casa = casaObj.getString("name")
            val visitante = visitanteObj.getString("name")
            val casaId = casaObj.getInt("id")
            val visitanteId = visitanteObj.getInt("id")
            // A missing start time becomes 0.
            val timestamp = evento.optLong("startTimestamp", 0L)

            // Without a status object or code, the status code is 0.
            val statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // These values are null when the enclosing object is absent, and the period start
            // also when it lacks the key; a score object without the key gives 0.
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa = casa,
                visitante = visitante,
                timestamp = timestamp,
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = casaId,
                visitanteId = visitanteId,
                statusCode = statusCode,
                statusDescricao = statusDescricao,
                currentPeriodStartTimestamp = currentPeriodStartTimestamp,
                placarCasa = placarCasa,
                placarVisitante = placarVisitante
            )

            val torneioAtual = mapa[torneioId]
            if (torneioAtual != null) {
                // The tournament is immutable, so a copy with the extended list replaces the map
                // entry.
                val novaLista = torneioAtual.jogos + jogo
                mapa[torneioId] = torneioAtual.copy(jogos = novaLista)
            } else {
                mapa[torneioId] = Torneio(torneioId, torneioNome, listOf(jogo))
            }
        }

        return mapa.values.toList()
    }
}
