/*
 * Loads today's cricket schedule from the SofaScore API and shows it as two linked lists:
 * tournaments, and the games of the selected tournament. When the view is created, buscarTorneios
 * fetches the JSON off the main thread. parsearTorneios then groups the events into Torneio
 * objects holding Jogo entries, and the result is bound to both RecyclerViews on the main thread.
 */
package com.minenia.fasttvfree.esportes.cricket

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

class CricketFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // The IO dispatcher suits the blocking execute call. Tying the job to the view lifecycle
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate.toString gives the yyyy-MM-dd form in the device's time zone, and that
            // string goes into the URL path.
            val data = LocalDate.now().toString()
            val url = "https://www.sofascore.com/api/v1/sport/cricket/scheduled-events/$data"
            val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()

            val response = OkHttpClient().newCall(request).execute()
            // A missing body ends the coroutine silently, leaving both lists unpopulated.
            val json = response.body?.string() ?: return@launch

            val listaTorneios = parsearTorneios(json)

            // Views may only be touched on the main thread, so binding switches back here.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                // Tapping a tournament logs its games and replaces the games list with that
                // tournament's matches.
                val adapterTorneios = TorneioAdapter(listaTorneios) { torneio ->
                    Log.e("JOGOS", "\uD83D\uDCC5 ${torneio.nome}")
                    torneio.jogos.forEach { jogo ->
                        Log.e("JOGOS", "\u26BD ${jogo.casa} x ${jogo.visitante}")
                    }

                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                }

                recyclerTorneios.adapter = adapterTorneios

                // Preselects the first tournament's games; with no tournaments, the games list
                // gets no adapter.
                if (listaTorneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(listaTorneios[0].jogos)
                }
            }
        }
    }

    private fun parsearTorneios(json: String): List<Torneio> {
        val root = JSONObject(json)
        // A response without an events array yields no tournaments rather than an error.
        val events = root.optJSONArray("events") ?: return emptyList()

        // Groups the events by tournament id, keeping insertion order
        val torneiosMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)

            // getJSONObject and getString throw if a key is missing, so one malformed event aborts
            // the whole parse.
            val tournament = event.getJSONObject("tournament")
            // Events are grouped by the uniqueTournament id, while the name comes from the
            // tournament object. Events sharing an id therefore keep the name of the first one
            // seen.
            val tournamentId = tournament.getJSONObject("uniqueTournament").getInt("id")
            val tournamentName = tournament.getString("name")

            val homeTeam = event.getJSONObject("homeTeam")
            val awayTeam = event.getJSONObject("awayTeam")

            val jogo = Jogo(
                casa = homeTeam.getString("name"),
                visitante = awayTeam.getString("name"),
                timestamp = event.optLong("startTimestamp", 0L),
                torneioId = tournamentId,
                torneioNome = tournamentName,
                casaId = homeTeam.getInt("id"),
                visitanteId = awayTeam.getInt("id"),
                statusCode = event.optJSONObject("status")?.optInt("code", 0) ?: 0,
                statusDescricao = event.optJSONObject("status")?.optString("description"),
                currentPeriodStartTimestamp = event.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 },
                placarCasa = event.optJSONObject("homeScore")?.optInt("current"),
                placarVisitante = event.optJSONObject("awayScore")?.optInt("current")
            )

            // For example, events with ids 5, 7, 5 give two tournaments: 5 holds the first and
            // third games, and 7 holds the second.
            if (torneiosMap.containsKey(tournamentId)) {
                torneiosMap[tournamentId] = torneiosMap[tournamentId]!!.copy(
                    jogos = torneiosMap[tournamentId]!!.jogos + jogo
                )
            } else {
                torneiosMap[tournamentId] = Torneio(
                    id = tournamentId,
                    nome = tournamentName,
                    jogos = listOf(jogo)
                )
            }
        }

        return torneiosMap.values.toList()
    }
}
