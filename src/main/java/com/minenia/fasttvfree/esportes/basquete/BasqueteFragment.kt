/*
 * Fetches today's basketball schedule over HTTP, groups the events by tournament and shows them in
 * two lists. onCreateView inflates the layout and starts buscarTorneios. That method does the
 * request and parsing on the IO dispatcher, then switches to Main to attach the adapters.
 * parsearTorneios turns the JSON into Torneio objects, each holding its Jogo list. Tapping a
 * tournament replaces the games list with its games, and on load the first tournament's games are
 * shown.
 */
package com.minenia.fasttvfree.esportes.basquete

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

class BasqueteFragment : Fragment() {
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
        // The view lifecycle scope cancels the coroutine when the view is destroyed, and
        // falhaAoCarregar joins the context for the whole block, including the Main section.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate's string form is the ISO year-month-day in the device's default zone, so
            // the date follows the phone's clock.
            val hoje = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/basketball/scheduled-events/$hoje"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute() blocks the thread, which is why this runs on Dispatchers.IO, and
            // body.string() reads and closes the body.
            val response = OkHttpClient().newCall(request).execute()
            // A null body ends the coroutine quietly and leaves both lists without adapters.
            val corpo = response.body?.string() ?: return@launch

            // Malformed JSON or a missing required key throws from here, before any view is
            // touched.
            val torneios = parsearTorneios(corpo)

            // Views and adapters may only be changed on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // Each click builds a new layout manager and JogoAdapter, so the games list always
                // shows only the last tapped tournament.
                val torneioAdapter = TorneioAdapter(torneios) { torneioClicado ->
                    Log.e("JOGOS", "\uD83D\uDCC5 ${torneioClicado.nome}")
                    for (jogo in torneioClicado.jogos) {
                        Log.e("JOGOS", "\u26BD ${jogo.casa} x ${jogo.visitante}")
                    }

                    // Atualiza lista de jogos
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneioClicado.jogos)
                }

                recyclerTorneios.adapter = torneioAdapter

                // Exibe automaticamente os jogos do primeiro torneio
                if (torneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A missing or non-array events key returns an empty list instead of throwing.
        val eventos = json.optJSONArray("events") ?: return emptyList()

        // mutableMapOf keeps insertion order, so tournaments come out in the order their first
        // event appears.
        val jogosPorTorneio = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val evento = eventos.getJSONObject(i)
            // tournament, uniqueTournament, names and team ids are read with get*, so one missing
            // key aborts the whole parse.
            val torneio = evento.getJSONObject("tournament")
            val torneioId = torneio.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneio.getString("name")

            val casa = evento.getJSONObject("homeTeam")
            val visitante = evento.getJSONObject("awayTeam")

            val nomeCasa = casa.getString("name")
            val nomeVisitante = visitante.getString("name")
            val idCasa = casa.getInt("id")
            val idVisitante = visitante.getInt("id")

            val timestamp = evento.optLong("startTimestamp", 0L)
            // A missing status object or code gives 0, and statusDescricao is null only when
            // status itself is absent.
            val statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // This is null when "time" is absent or lacks the key (optLong's 0 is no time).
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            // Scores are null when the score object is absent, but 0 when it exists without
            // current, because optInt defaults to 0.
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa = nomeCasa,
                visitante = nomeVisitante,
                timestamp = timestamp,
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = idCasa,
                visitanteId = idVisitante,
                statusCode = statusCode,
                statusDescricao = statusDescricao,
                currentPeriodStartTimestamp = currentPeriodStartTimestamp,
                placarCasa = placarCasa,
                placarVisitante = placarVisitante
            )

            // Games are appended by copying the Torneio with a longer list. For example, a third
            // event for id 7 leaves jogos with 3 items, in response order.
            if (jogosPorTorneio.containsKey(torneioId)) {
                val atual = jogosPorTorneio[torneioId]!!
                jogosPorTorneio[torneioId] = atual.copy(jogos = atual.jogos + jogo)
            } else {
                // The Torneio keeps the name from the first event seen for that uniqueTournament
                // id.
                jogosPorTorneio[torneioId] = Torneio(torneioId, torneioNome, listOf(jogo))
            }
        }

        return jogosPorTorneio.values.toList()
    }
}
