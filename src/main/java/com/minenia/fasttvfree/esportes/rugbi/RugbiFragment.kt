/*
 * Fetches today's rugby schedule as JSON on a background thread, groups its events into
 * tournaments and shows them in two lists: tournaments above, the chosen tournament's games below.
 * buscarTorneios runs the request, passes the body to parsearTorneios, then switches to the main
 * thread to attach adapters to both RecyclerViews. Clicking a tournament replaces the games
 * adapter, and the first tournament's games are shown at the start. The fetch starts from
 * onCreateView inside the view lifecycle scope, so it is cancelled when the view is destroyed.
 */
package com.minenia.fasttvfree.esportes.rugbi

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

class RugbiFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout must contain recyclerTorneios and recyclerJogos, which are looked up
        // only after the fetch ends.
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // The blocking request runs on Dispatchers.IO; the captured view is touched only after
        // switching to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate.now() uses the device's default time zone, and toString gives the ISO
            // year-month-day form the URL path expects.
            val data = LocalDate.now().toString()
            val url = "https://www.sofascore.com/api/v1/sport/rugby/scheduled-events/$data"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute() blocks until the response arrives, which is why this coroutine runs on the
            // IO dispatcher.
            val response = OkHttpClient().newCall(request).execute()
            // A null body ends the coroutine without touching the UI, leaving both lists empty.
            val json = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(json)

            withContext(Dispatchers.Main) {
                val rvTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val rvJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                rvTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Each click builds a fresh layout manager and adapter for the games list; the log
                // lines only trace the selection.
                rvTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                    Log.e("JOGOS", "📅 ${torneio.nome}")
                    torneio.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }
                    rvJogos.layoutManager = LinearLayoutManager(requireContext())
                    rvJogos.adapter = JogoAdapter(torneio.jogos)
                }

                // The guard keeps torneios[0] from throwing on an empty schedule, in which case
                // the games list stays empty.
                if (torneios.isNotEmpty()) {
                    rvJogos.layoutManager = LinearLayoutManager(requireContext())
                    rvJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    /**
     * Builds one Jogo per event and groups the games by unique tournament id. Fields read with
     * get* throw JSONException when missing, which aborts the whole parse. Timestamp, status,
     * period start and scores fall back to 0 or null instead.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        val events = json.optJSONArray("events") ?: return emptyList()

        val torneiosMap = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val evento = events.getJSONObject(i)

            val tournamentObj = evento.getJSONObject("tournament")
            // The unique tournament id is the grouping key, while the name comes from the first
            // event seen; later events under the same id only add games.
            val tournamentId = tournamentObj.getJSONObject("uniqueTournament").getInt("id")
            val tournamentName = tournamentObj.getString("name")

            val casa = evento.getJSONObject("homeTeam").getString("name")
            val visitante = evento.getJSONObject("awayTeam").getString("name")
            val casaId = evento.getJSONObject("homeTeam").getInt("id")

            val timestamp = evento.optLong("startTimestamp", 0)
            // The status code becomes 0 when either the status object or its code is missing.
            val status = evento.optJSONObject("status")?.optInt("code", 0) ?: 0

            val visitanteId = evento.getJSONObject("awayTeam").getInt("id")
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // A missing key yields 0, which takeIf turns into null, as it does any negative value.
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }

            // placares
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            // A score is null only when its whole score object is absent; an object without
            // "current" gives 0.
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            // The arguments are positional, so their order must match Jogo's constructor.
            val jogo = Jogo(
                casa, visitante, timestamp, tournamentId, tournamentName,
                casaId, visitanteId, status, statusDescricao,
                currentPeriodStartTimestamp, placarCasa, placarVisitante
            )

            val torneioExistente = torneiosMap[tournamentId]
            if (torneioExistente != null) {
                // The games list is immutable, so each new game copies it; a third game replaces a
                // 2-item list with a 3-item copy.
                torneiosMap[tournamentId] = torneioExistente.copy(
                    jogos = torneioExistente.jogos + jogo
                )
            } else {
                torneiosMap[tournamentId] = Torneio(tournamentId, tournamentName, listOf(jogo))
            }
        }

        // mutableMapOf keeps insertion order, so tournaments come out in the order they first
        // appear, which decides the one shown first.
        return torneiosMap.values.toList()
    }
}
