/*
 * Downloads today's scheduled badminton events from the Sofascore API on a background coroutine,
 * groups them by tournament and shows them in two RecyclerViews. onCreateView inflates the layout
 * and starts buscarTorneios, which fetches the JSON, passes it to parsearTorneios and then
 * switches to the main thread to attach adapters. The tournament list's click callback replaces
 * the games list, which starts out showing the first tournament's games. falhaAoCarregar is added
 * to the launch context alongside Dispatchers.IO.
 */
package com.minenia.fasttvfree.esportes.badminton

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

class BadmintonFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)

        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // Because the scope belongs to viewLifecycleOwner, the coroutine is cancelled when the
        // fragment's view is destroyed. The IO dispatcher lets the blocking network call run off
        // the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // LocalDate prints in ISO year-month-day form, so the path asks for today's date in
            // the device's default time zone.
            val hoje = LocalDate.now()

            val urlApi = "https://www.sofascore.com/api/v1/sport/badminton/scheduled-events/$hoje"
            val request = Request.Builder()
                .url(urlApi)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            // execute() is synchronous and blocks this IO thread until the response arrives.
            val response = OkHttpClient().newCall(request).execute()
            // If the body is null, nothing is parsed and both lists stay without adapters.
            response.body?.string()?.let { json ->
                val torneios = parsearTorneios(json)

                // Views may only be changed on the main thread, so the adapter setup switches
                // dispatchers here.
                withContext(Dispatchers.Main) {
                    val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                    val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                    // Lista principal de torneios
                    recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // Each click builds a fresh JogoAdapter for the chosen tournament's games,
                    // replacing whatever the games list showed before.
                    recyclerTorneios.adapter = TorneioAdapter(torneios) { torneioSelecionado ->
                        Log.e("JOGOS", "📅 ${torneioSelecionado.nome}")
                        for (jogo in torneioSelecionado.jogos) {
                            Log.e("JOGOS", "⚽ ${jogo.casa} x ${jogo.visitante}")
                        }

                        // Atualiza a lista de jogos ao clicar no torneio
                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(torneioSelecionado.jogos)
                    }

                    // Lista de jogos do primeiro torneio
                    if (torneios.isNotEmpty()) {
                        recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                        recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                    }
                }
            }
        }
    }

    // Agrupa os eventos por torneio, preenchendo todos os campos de Jogo
    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val json = JSONObject(jsonStr)
        // A missing "events" array yields no tournaments. A missing required field in any single
        // event throws from the get* calls below, which aborts the whole parse.
        val eventos = json.optJSONArray("events") ?: return emptyList()
        val mapaTorneios = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val evento = eventos.getJSONObject(i)
            val torneioJson = evento.getJSONObject("tournament")
            // Events are grouped by the unique tournament id, not by the tournament name read on
            // the next line.
            val torneioId = torneioJson.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneioJson.getString("name")

            val casaJson = evento.getJSONObject("homeTeam")
            val visitanteJson = evento.getJSONObject("awayTeam")

            val casaNome = casaJson.getString("name")
            val visitanteNome = visitanteJson.getString("name")

            val casaId = casaJson.getInt("id")
            val visitanteId = visitanteJson.getInt("id")

            // --- Campos adicionais do Jogo ---
            val timestamp = evento.optLong("startTimestamp", 0L)
            // An event without "status" gets code 0, as one without a code does.
            val statusCode = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // Null when "time" is absent or lacks the field (optLong's 0 is no time).
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            // optInt returns 0, not null, when "homeScore" exists but has no "current". The score
            // is null only when the whole object is absent.
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(
                casa = casaNome,
                visitante = visitanteNome,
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

            // For events A (id 5), B (id 7) and C (id 5), the map becomes 5 → [A, C] and 7 → [B].
            // Each copy keeps the name from the first event seen for that id.
            mapaTorneios[torneioId] = mapaTorneios[torneioId]?.copy(
                jogos = mapaTorneios[torneioId]!!.jogos + jogo
            ) ?: Torneio(torneioId, torneioNome, listOf(jogo))
        }

        // mutableMapOf keeps insertion order, so tournaments appear in the order their first event
        // arrived.
        return mapaTorneios.values.toList()
    }
}
