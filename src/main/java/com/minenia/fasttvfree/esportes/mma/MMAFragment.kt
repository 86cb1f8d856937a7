/*
 * Fetches today's MMA main events from the SofaScore API, groups them by tournament and shows them
 * in two lists: tournaments and the fights of the chosen one. onCreateView inflates the layout and
 * starts buscarTorneios. That method makes a blocking HTTP call on Dispatchers.IO, passes the body
 * to parsearTorneios, then switches to the main thread to attach adapters. Tapping a row in
 * TorneioAdapter replaces the fight list's adapter with a JogoAdapter over that tournament's
 * fights; until then the first tournament's fights are shown. The coroutine runs in
 * viewLifecycleOwner's scope, so it is cancelled with the fragment's view.
 */
package com.minenia.fasttvfree.esportes.mma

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

class MMAFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout must contain recyclerTorneios and recyclerJogos, which buscarTorneios looks
        // up later on this same view.
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        // The load only starts here; the view is returned empty and filled once the request and
        // parse finish.
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // Formats as ISO year-month-day in the device's default time zone, which decides the
            // day whose events are requested.
            val hoje = LocalDate.now()

            val url = "https://www.sofascore.com/api/v1/sport/mma/main-events/$hoje/extended"
            Log.e("MMAFragment", "🌐 URL requisitada: $url")
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute() blocks until the response arrives, which is why this coroutine runs on
            // Dispatchers.IO; a network error throws out of the coroutine, whose context includes
            // falhaAoCarregar.
            val response = OkHttpClient().newCall(request).execute()
            // A null body ends the coroutine before any view is touched.
            val json = response.body?.string() ?: return@launch
            Log.e("MMAFragment", "📥 JSON recebido:\n$json")

            // Parsing stays on the IO thread, so only the finished list crosses to the main
            // thread.
            val torneios = parsearTorneios(json)

            // RecyclerView layout managers and adapters must be set on the main thread.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Each tap builds a fresh JogoAdapter and layout manager for the fight list rather
                // than updating an existing one.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneioSelecionado ->
                    Log.e("JOGOS", "📅 ${torneioSelecionado.nome}")
                    torneioSelecionado.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneioSelecionado.jogos)
                }

                // Exibe o primeiro torneio por padrão
                if (torneios.isNotEmpty()) {
                    // With an empty list the fight list keeps no adapter and stays blank.
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    /**
     * Groups events by uniqueTournament id. mutableMapOf keeps insertion order, so tournaments
     * appear in the order of their first event, and fights keep the feed's order. A missing
     * tournament, team or id makes getJSONObject or getInt throw, which aborts the whole parse.
     */
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A feed without an events array yields no tournaments, while a body that is not a JSON
        // object makes the constructor above throw.
        val events = json.optJSONArray("events") ?: return emptyList()

        val torneios = mutableMapOf<Int, Torneio>()

        for (i in 0 until events.length()) {
            val evento = events.getJSONObject(i)
            val tournament = evento.getJSONObject("tournament")
            val uniqueTournament = tournament.getJSONObject("uniqueTournament")

            val torneioId = uniqueTournament.getInt("id")
            val torneioNome = tournament.getString("name")

            val homeTeam = evento.getJSONObject("homeTeam")
            val awayTeam = evento.getJSONObject("awayTeam")

            val casa = homeTeam.getString("name")
            val visitante = awayTeam.getString("name")

            val homeId = homeTeam.getInt("id")
            val awayId = awayTeam.getInt("id")

            // A missing start time becomes 0.
            val timestamp = evento.optLong("startTimestamp", 0)
            // Both a missing status object and a status without a code give 0.
            val statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            // optString returns an empty string when description is missing, so this is null only
            // when status itself is absent.
            val status = evento.optJSONObject("status")?.optString("description")
            // These are null when the enclosing object is absent, and the period start also when
            // it lacks the key. A score object without the key yields 0.
            val periodStart = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            val golsCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val golsVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa = casa,
                visitante = visitante,
                timestamp = timestamp,
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = homeId,
                visitanteId = awayId,
                statusCode = statusCode,
                statusDescricao = status,
                currentPeriodStartTimestamp = periodStart,
                placarCasa = golsCasa,
                placarVisitante = golsVisitante
            )

            // For events with tournament ids 7, 7, 3, this yields tournament 7 with two fights,
            // then tournament 3 with one; the name is the one from the first event with that id.
            val torneio = torneios[torneioId]
            if (torneio != null) {
                torneios[torneioId] = torneio.copy(jogos = torneio.jogos + jogo)
            } else {
                torneios[torneioId] = Torneio(
                    id = torneioId,
                    nome = torneioNome,
                    jogos = listOf(jogo)
                )
            }
        }

        // values keeps insertion order, so the list follows each tournament's first appearance.
        return torneios.values.toList()
    }

}
