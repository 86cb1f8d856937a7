/*
 * Loads the day's scheduled minifootball events from the SofaScore API and shows them in two
 * linked lists: tournaments, and the matches of one tournament. onCreateView starts
 * buscarTorneios, which fetches JSON off the main thread and groups it with parsearTorneios. It
 * then wires both RecyclerViews on the main thread. No fields hold state; the parsed list lives
 * only in the coroutine and its callbacks.
 */
package com.minenia.fasttvfree.esportes.fut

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

class FutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // Tied to the view lifecycle, so the request and the UI work are cancelled once the view
        // is destroyed; IO is needed because execute() blocks.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            val client = OkHttpClient()
            // LocalDate.now() prints as ISO year-month-day in the device's time zone, so the day
            // fetched follows the device clock.
            val url = "https://www.sofascore.com/api/v1/sport/minifootball/scheduled-events/${LocalDate.now()}"
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            val response = client.newCall(request).execute()
            // A null body ends the coroutine before any adapter is set, leaving both RecyclerViews
            // empty.
            val json = response.body?.string() ?: return@launch
            val torneios = parsearTorneios(json)

            // Views may only be touched on the main thread, so the parsed list is handed over
            // here.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Each tap logs the tournament and its matches, then gives the match list a new
                // layout manager and adapter for that tournament.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                    Log.e("JOGOS", "\ud83d\udcc5 ${torneio.nome}")
                    torneio.jogos.forEach { jogo ->
                        Log.e("JOGOS", "\u26bd ${jogo.casa} x ${jogo.visitante}")
                    }
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                }

                // Mostrar jogos do primeiro torneio por padrão
                if (torneios.isNotEmpty()) {
                    // Skipped when no events came back, so torneios[0] is never read from an empty
                    // list.
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    /**
     * Groups events by unique tournament id, e.g. events in tournaments 7, 9, 7 give [7: two
     * matches, 9: one match]; mutableMapOf keeps insertion order, so tournaments follow their
     * first event.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        val events = json.optJSONArray("events") ?: return emptyList()
        val mapaTorneios = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)
            // A missing required key here throws JSONException and aborts the whole parse, not
            // just this event.
            val tournament = event.getJSONObject("tournament")
            val torneioId = tournament.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = tournament.getString("name")
            val casa = event.getJSONObject("homeTeam").getString("name")
            val visitante = event.getJSONObject("awayTeam").getString("name")
            val casaId = event.getJSONObject("homeTeam").getInt("id")
            val visitanteId = event.getJSONObject("awayTeam").getInt("id")
            // A missing start time or status code becomes 0 rather than failing.
            val timestamp = event.optLong("startTimestamp", 0L)
            val statusCode = event.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = event.optJSONObject("status")?.optString("description")
            // These are null when the parent object is absent, and the period start also when it
            // lacks the key; a score object without the key gives 0.
            val currentPeriodStartTimestamp = event.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            val placarCasa = event.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = event.optJSONObject("awayScore")?.optInt("current")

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


            if (mapaTorneios.containsKey(torneioId)) {
                val torneioExistente = mapaTorneios[torneioId]!!
                // Torneio is rebuilt with copy, so each further match replaces the entry with a
                // new list that has the match appended.
                mapaTorneios[torneioId] = torneioExistente.copy(
                    jogos = torneioExistente.jogos + jogo
                )
            } else {
                mapaTorneios[torneioId] = Torneio(
                    id = torneioId,
                    nome = torneioNome,
                    jogos = listOf(jogo)
                )
            }

        }

        return mapaTorneios.values.toList()
    }
}
