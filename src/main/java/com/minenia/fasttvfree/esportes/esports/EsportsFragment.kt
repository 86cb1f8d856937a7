/*
 * Loads today's scheduled esports events from the Sofascore API, groups them by tournament and
 * shows them in two lists. onCreateView starts a coroutine on the IO dispatcher that fetches and
 * parses the JSON, then switches to the main thread to fill the tournament list. Picking a
 * tournament swaps the games list, which at first shows the first tournament. Tournaments keep the
 * order in which their first event appears.
 */
package com.minenia.fasttvfree.esportes.esports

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

class EsportsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        // The view is passed in because the coroutine fills its RecyclerViews later; the launch is
        // tied to the view lifecycle, so it is cancelled when the view is destroyed.
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate.now uses the device's default time zone, and its ISO year-month-day text
            // becomes the last path segment.
            val dataHoje = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/esports/scheduled-events/$dataHoje"
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute blocks until the response arrives, which is why the coroutine runs on
            // Dispatchers.IO.
            val response = OkHttpClient().newCall(request).execute()
            // A missing body ends the coroutine without touching the views.
            val json = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(json)

            // Views may only be changed on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Each click rebuilds the games adapter from the selected tournament's already
                // parsed games; no new request is made.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneioSelecionado ->

                    // LOG: Mostra o nome do torneio selecionado
                    Log.e("JOGOS", "📅 ${torneioSelecionado.nome}")

                    // LOG: Mostra os jogos do torneio
                    torneioSelecionado.jogos.forEach { jogo ->
                        Log.e("JOGOS", "⚽ ${jogo.casa} x ${jogo.visitante}")
                    }

                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneioSelecionado.jogos)
                }

                // Iniciar com o primeiro torneio
                if (torneios.isNotEmpty()) {
                    // Without this the games list stays empty until a tournament is clicked; with
                    // no tournaments it never gets an adapter.
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A response with no events array yields an empty list, so both lists stay empty.
        val events = json.optJSONArray("events") ?: return emptyList()

        val torneioMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val e = events.getJSONObject(i)
            // getJSONObject, getInt and getString throw on a missing key, so one malformed event
            // aborts the whole parse.
            val torneioJson = e.getJSONObject("tournament")
            val torneio = torneioJson.getJSONObject("uniqueTournament")

            val id = torneio.getInt("id")
            // Events are grouped by the unique tournament id, but the name comes from the outer
            // tournament object; when several events share an id, the first one's name is kept.
            val nome = torneioJson.getString("name")
            val casa = e.getJSONObject("homeTeam")
            val visitante = e.getJSONObject("awayTeam")

            val nomeCasa = casa.getString("name")
            val nomeVisitante = visitante.getString("name")
            val idCasa = casa.getInt("id")
            val idVisitante = visitante.getInt("id")
            val timestamp = e.optLong("startTimestamp", 0L)
            // An event without status gets code 0, as one without a code does.
            val statusCode = e.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = e.optJSONObject("status")?.optString("description")
            // optLong gives 0 for a missing key, and takeIf turns that and any non-positive value
            // into null.
            val periodStart = e.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            // This is null only when homeScore is absent; an object without current gives 0.
            val placarCasa = e.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = e.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                nomeCasa, nomeVisitante, timestamp, id, nome, idCasa, idVisitante,
                statusCode, statusDescricao, periodStart, placarCasa, placarVisitante
            )

            // mutableMapOf keeps insertion order. Each event stores a copy whose list is one game
            // longer: events A and B under id 7 give first [A], then [A, B].
            torneioMap.getOrPut(id) { Torneio(id, nome, emptyList()) }.let { torneioAtual ->
                torneioMap[id] = torneioAtual.copy(jogos = torneioAtual.jogos + jogo)
            }
        }

        return torneioMap.values.toList()
    }
}
