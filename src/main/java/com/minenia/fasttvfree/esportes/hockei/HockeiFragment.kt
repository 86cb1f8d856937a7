/*
 * Fetches today's ice hockey schedule over HTTP, groups its events by tournament and shows them in
 * two lists. buscarTorneios downloads and parses on an IO coroutine tied to the view, then binds
 * adapters on the main thread; parsearTorneios builds each Torneio with its Jogo list. Tapping a
 * tournament swaps the games list, which starts on the first tournament.
 */
package com.minenia.fasttvfree.esportes.hockei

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

class HockeiFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout must hold recyclerTorneios and recyclerJogos.
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // The view lifecycle scope cancels this work when the view is destroyed; the IO dispatcher
        // carries the blocking execute call, with falhaAoCarregar added to the same context.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate prints as year-month-day, picking today's schedule in the device's default
            // time zone.
            val data = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/ice-hockey/scheduled-events/$data"
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            val response = client.newCall(request).execute()
            // A null body skips parsing and leaves both lists unbound.
            response.body?.string()?.let { json ->
                val torneios = parsearTorneios(json)

                // Views are only touched on the main thread.
                withContext(Dispatchers.Main) {
                    val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                    val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                    // Torneios
                    recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // Each tap logs the tournament's games and shows them in the games list.
                    recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                        Log.e("JOGOS", "\uD83D\uDCC5 ${torneio.nome}")
                        torneio.jogos.forEach {
                            Log.e("JOGOS", "\u26BD ${it.casa} x ${it.visitante}")
                        }

                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                    }

                    // Mostra o primeiro torneio por padrão
                    if (torneios.isNotEmpty()) {
                        val primeiro = torneios[0]
                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(primeiro.jogos)
                    }
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val root = JSONObject(jsonStr)
        // A response without an events array yields no tournaments rather than an error.
        val events = root.optJSONArray("events") ?: return emptyList()

        // mutableMapOf keeps insertion order, so tournaments follow their first event and index 0
        // is the first event's tournament.
        val torneiosMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val event = events.getJSONObject(i)

            // Torneio
            val tournamentJson = event.getJSONObject("tournament")
            // Grouping uses the unique tournament id; getJSONObject and getInt throw when a key is
            // missing, aborting the whole parse.
            val torneioId = tournamentJson.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = tournamentJson.getString("name")

            // Times
            val homeTeamJson = event.getJSONObject("homeTeam")
            val awayTeamJson = event.getJSONObject("awayTeam")

            val casa = homeTeamJson.getString("name")
            val visitante = awayTeamJson.getString("name")
            val casaId = homeTeamJson.getInt("id")
            val visitanteId = awayTeamJson.getInt("id")

            val timestampJogo = event.optLong("startTimestamp", 0L)

            // Status do jogo
            val statusCode = event.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = event.optJSONObject("status")?.optString("description")
            // This is null when "time" is absent or lacks the key (optLong's 0 is no time).
            val currentPeriodStart = event.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }

            // Placar atual do jogo (se existir)
            val placarCasa = event.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = event.optJSONObject("awayScore")?.optInt("current")

            // Cria o objeto Jogo
            val jogo = Jogo(
                casa = casa,
                visitante = visitante,
                timestamp = timestampJogo,
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = casaId,
                visitanteId = visitanteId,
                statusCode = statusCode,
                statusDescricao = statusDescricao,
                currentPeriodStartTimestamp = currentPeriodStart,
                placarCasa = placarCasa,
                placarVisitante = placarVisitante
            )

            // Adiciona o jogo ao torneio correspondente
            val torneio = torneiosMap[torneioId]
            // Example: events A and C in tournament 1 and B in tournament 2 give [1: [A, C], 2:
            // [B]]; the Torneio keeps its first event's name.
            if (torneio != null) {
                torneiosMap[torneioId] = torneio.copy(jogos = torneio.jogos + jogo)
            } else {
                torneiosMap[torneioId] = Torneio(
                    id = torneioId,
                    nome = torneioNome,
                    jogos = listOf(jogo)
                )
            }
        }

        return torneiosMap.values.toList()
    }




}
