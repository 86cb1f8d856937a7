/*
 * Loads today's scheduled American football events from a remote JSON API on a background
 * coroutine, groups them by tournament, and shows them in two lists. The fragment inflates its
 * layout and starts the fetch right away. Parsing runs off the main thread. The main dispatcher
 * then sets up a tournament list whose click handler replaces the games list with the chosen
 * tournament's games. The games list first shows the first tournament's games.
 */
package com.minenia.fasttvfree.esportes.futamericano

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
import org.json.JSONArray
import org.json.JSONObject

class AmericanoFragment: Fragment()  {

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
        // The work is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        // falhaAoCarregar is added to the IO context, where the blocking network call runs.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate.toString gives the ISO year-month-day form in the device's time zone, and
            // that becomes the last path segment.
            val data = LocalDate.now().toString()
            val url =
                "https://www.sofascore.com/api/v1/sport/american-football/scheduled-events/$data"
            val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()
            val response = OkHttpClient().newCall(request).execute()
            // A missing body ends the coroutine quietly and leaves both lists without adapters.
            val json = response.body?.string() ?: return@launch
            val torneios = parsearTorneios(json)
            // Views and adapters must be touched on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)
                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Selecting a tournament logs its games and swaps in a new adapter for the games
                // list.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneioSelecionado ->
                    Log.e("JOGOS","📅 ${torneioSelecionado.nome}")
                    torneioSelecionado.jogos.forEach { jogo ->
                       Log.e("JOGOS","⚽ ${jogo.casa} x ${jogo.visitante}")
                    }
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneioSelecionado.jogos)
                }
                // With no tournaments, the games list gets no adapter and stays blank.
                if (torneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }
    /**
     * Missing required keys, such as tournament, team names or ids, throw JSONException here.
     */
    private  fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A response without an "events" array gives an empty list.
        val events: JSONArray = json.optJSONArray("events") ?: return emptyList()
        val torneiosMap = mutableMapOf<Int, Torneio>()
        for (i in 0 until events.length()) {
            val evento = events.getJSONObject(i)

            val torneioJson = evento.getJSONObject("tournament")
            // Games are grouped by the uniqueTournament id, while the group keeps the tournament
            // name of its first event.
            val torneioId = torneioJson.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneioJson.getString("name")

            val homeTeam = evento.getJSONObject("homeTeam")
            val awayTeam = evento.getJSONObject("awayTeam")

            val jogo = Jogo(
                casa = homeTeam.getString("name"),
                visitante = awayTeam.getString("name"),
                timestamp = evento.optLong("startTimestamp", 0L),
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = homeTeam.getInt("id"),
                visitanteId = awayTeam.getInt("id"),
                statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0,
                statusDescricao = evento.optJSONObject("status")?.optString("description"),
                currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 },
                placarCasa = evento.optJSONObject("homeScore")?.optInt("current"),
                placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")
            )

            // Groups games by tournament id, appending to an existing entry
            torneiosMap[torneioId] = torneiosMap[torneioId]?.copy(
                jogos = torneiosMap[torneioId]!!.jogos + jogo
            ) ?: Torneio(torneioId, torneioNome, listOf(jogo))
        }

        // mutableMapOf keeps insertion order, so events with tournament ids 9, 9, 7 give
        // tournament 9 with two games, then tournament 7.
        return torneiosMap.values.toList()
    }
}
