/*
 * Fetches today's scheduled table tennis events from the Sofascore API on a background coroutine
 * and groups them into Torneio objects by unique tournament id. It then shows them in two lists.
 * onCreateView starts the fetch at once, and parsearTorneios turns the response text into the
 * grouped list. Back on the main thread, the tournament list is bound, and the game list shows the
 * first tournament's games until another tournament is tapped.
 */
package com.minenia.fasttvfree.esportes.tenisdemesa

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
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

class TenisdemesaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)

        buscarTorneios(view)
        return view
    }





    private fun buscarTorneios(view: View) {
        // The network call and parsing run on Dispatchers.IO, and falhaAoCarregar is added to the
        // coroutine context. Because the job is in the view's lifecycleScope, it is cancelled when
        // the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate's toString gives the ISO year-month-day form for the device's default time
            // zone, which fills the date part of the URL.
            val data = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/table-tennis/scheduled-events/$data"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            val client = OkHttpClient()
            // execute() blocks until the response arrives, which is why this runs on IO. The
            // status code is not checked, so an error response body is still parsed.
            val response = client.newCall(request).execute()
            // With a null body nothing is parsed and neither list gets an adapter.
            response.body?.string()?.let { json ->
                Log.e("SOFA_JSON", "🔻 JSON recebido:\n$json")
                val torneios = parsearTorneios(json)

                Log.e("JOGOS", "📅 $torneios")
                // Views and adapters may only be touched on the main thread.
                withContext(Dispatchers.Main) {
                    val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                    val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                    recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // Each tap builds a new JogoAdapter for the tapped tournament's games,
                    // replacing whatever the game list showed before.
                    recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                        Log.e("JOGOS", "📅 ${torneio.nome}")
                        torneio.jogos.forEach { jogo ->
                            Log.e("JOGOS", "⚽ ${jogo.casa} x ${jogo.visitante}")
                        }
                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(torneio.jogos)
                    }

                    // Exibir jogos do primeiro torneio por padrão
                    if (torneios.isNotEmpty()) {
                        // If the event list is empty, recyclerJogos is left without a layout
                        // manager or adapter.
                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                    }
                }

            }
        }
    }

    /**
     * A missing "events" array gives an empty list. A missing required field, such as tournament,
     * uniqueTournament.id, a team name or a team id, throws a JSONException instead.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)

        val events: JSONArray = (json.optJSONArray("events")
            ?: return emptyList())   // se não existir, para o fluxo

        // mutableMapOf keeps insertion order, so tournaments come out in order of first
        // appearance. For events A (id 5), B (id 7) and C (id 5), the result is [5: A, C] then [7:
        // B].
        val torneiosMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val e = events.getJSONObject(i)

            // torneio
            val torneioJson = e.getJSONObject("tournament")
            // The key is the unique tournament id, but the stored name is the first event's
            // tournament name.
            val torneioId = torneioJson.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneioJson.getString("name")

            // times
            val homeJson = e.getJSONObject("homeTeam")
            val awayJson = e.getJSONObject("awayTeam")
            val casa = homeJson.getString("name")
            val fora = awayJson.getString("name")
            val idHomeTeam = homeJson.getInt("id")
            val idAwayTeam = awayJson.getInt("id")


            // data (opcional)
            val dataTimestamp = e.optLong("startTimestamp", 0L)

            // A missing "status" or "code" yields 0.
            var status = e.optJSONObject("status")?.optInt("code") ?: 0
            // optString returns an empty string for a missing description; the value is null only
            // when "status" itself is absent.
            var descricao = e.optJSONObject("status")?.optString("description")

            // 🔹 Início do período atual
            val currentPeriodStartTimestamp =
                e.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }

// Placar
            val placarCasa =
                e.optJSONObject("homeScore")?.optInt("current")

            // Like placarCasa, this is null only when the score object is absent; a missing
            // "current" gives 0.
            val placarFora =
                e.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(casa, fora, dataTimestamp, torneioId, torneioNome, idHomeTeam, idAwayTeam,
                status,
                descricao,
                currentPeriodStartTimestamp,
                placarCasa,
                placarFora)

            if (torneiosMap.containsKey(torneioId)) {
                val torneioAtual = torneiosMap[torneioId]!!
                // Appending creates a new list and a new Torneio for every added game.
                torneiosMap[torneioId] = torneioAtual.copy(jogos = torneioAtual.jogos + jogo)
            } else {
                torneiosMap[torneioId] = Torneio(torneioId, torneioNome, listOf(jogo))
            }
        }

        return torneiosMap.values.toList()
    }


}
