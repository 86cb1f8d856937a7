/*
 * Fetches today's scheduled volleyball events from the SofaScore API on an IO coroutine tied to
 * the view lifecycle, groups them by unique tournament id, and then fills two lists on the main
 * thread. Tapping a tournament swaps the game list's adapter to that tournament's games. Before
 * any tap, the first tournament's games are shown. The download starts in onCreateView, so the
 * view is returned before any data arrives.
 */
package com.minenia.fasttvfree.esportes.volei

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

class VoleiFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The inflated layout must contain recyclerTorneios and recyclerJogos, which are looked up
        // only once the download finishes.
        val v = inflater.inflate(R.layout.fragment_futebol_new, container, false)

        buscarTorneios(v)
        return v
    }

    private fun buscarTorneios(view: View) {
        // falhaAoCarregar is added to the context alongside the dispatcher, and the launch is
        // cancelled with the view's lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {

            // LocalDate prints as ISO yyyy-MM-dd in the device's default time zone and forms the
            // last path segment.
            val hoje = LocalDate.now()
            val url = "https://www.sofascore.com/api/v1/sport/volleyball/scheduled-events/$hoje"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute blocks the thread, which is why this runs on Dispatchers.IO, and a new
            // client is built on every call.
            val response = OkHttpClient().newCall(request).execute()
            // A null body ends the coroutine without touching either list.
            val json = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(json)

            // Views may only be changed on the main thread, so adapter setup switches back here.
            withContext(Dispatchers.Main) {

                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // Each tap replaces the game list's layout manager and adapter with ones built for
                // that tournament's games.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->

                    Log.e("JOGOS", "📅 ${torneio.nome}")

                    torneio.jogos.forEach { jogo ->
                        Log.e("JOGOS", "⚽ ${jogo.casa} x ${jogo.visitante}")
                    }

                    recyclerJogos.layoutManager =
                        LinearLayoutManager(requireContext())

                    recyclerJogos.adapter =
                        JogoAdapter(torneio.jogos)
                }

                /*
                 ⭐⭐⭐ DEFAULT → SELECIONA O PRIMEIRO
                 */
                if (torneios.isNotEmpty()) {

                    val primeiro = torneios[0]

                    recyclerJogos.layoutManager =
                        LinearLayoutManager(requireContext())

                    recyclerJogos.adapter =
                        JogoAdapter(primeiro.jogos)
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {

        val root = JSONObject(jsonStr)
        // A response without an events array yields an empty list. The get calls below throw
        // JSONException if a tournament, uniqueTournament or team field is missing, which aborts
        // the whole parse.
        val eventos = root.optJSONArray("events") ?: return emptyList()

        // mutableMapOf keeps insertion order, so tournaments come out in the order their first
        // event appears.
        val mapa = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {

            val ev = eventos.getJSONObject(i)

            val torneioJson = ev.getJSONObject("tournament")
            val torneioId = torneioJson
                .getJSONObject("uniqueTournament")
                .getInt("id")

            val nomeTorneio = torneioJson.getString("name")

            val home = ev.getJSONObject("homeTeam")
            val away = ev.getJSONObject("awayTeam")

            val casa = home.getString("name")
            val visitante = away.getString("name")

            val homeId = home.getInt("id")
            val awayId = away.getInt("id")

            val timestamp = ev.optLong("startTimestamp", 0L)

            // A missing status, like a missing code, becomes 0.
            val statusCode = ev.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDesc = ev.optJSONObject("status")?.optString("description")

            // optLong gives 0 when the key is absent, and takeIf turns that, or any non-positive
            // value, into null.
            val currentPeriodStart = ev.optJSONObject("time")
                ?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }

            // A missing score object gives null, but an object present without current gives 0.
            val scoreHome = ev.optJSONObject("homeScore")?.optInt("current")
            val scoreAway = ev.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa,
                visitante,
                timestamp,
                torneioId,
                nomeTorneio,
                homeId,
                awayId,
                statusCode,
                statusDesc,
                currentPeriodStart,
                scoreHome,
                scoreAway
            )

            // This either appends to an existing tournament or starts a new one. For example,
            // events in tournaments 7, 9, 7 give [7 with two games, 9 with one], and each
            // tournament keeps the name from its first event.
            mapa[torneioId] = mapa[torneioId]?.copy(
                jogos = mapa[torneioId]!!.jogos + jogo
            ) ?: Torneio(torneioId, nomeTorneio, listOf(jogo))
        }

        return mapa.values.toList()
    }
}
