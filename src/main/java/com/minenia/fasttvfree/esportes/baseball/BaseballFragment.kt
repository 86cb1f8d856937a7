/*
 * Fetches today's baseball schedule from a remote JSON endpoint, groups the events by tournament
 * and shows them in two lists. onCreateView inflates the layout and hands it to buscarTorneios.
 * That method downloads on the IO dispatcher, parses with parsearTorneios, then sets up both
 * RecyclerViews on the main thread. Picking a tournament swaps the games list to that tournament's
 * games, and the first tournament's games show before any pick.
 */
package com.minenia.fasttvfree.esportes.baseball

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

class BaseballFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is passed along because the coroutine looks up the lists on it after
        // the download finishes.
        val view = inflater.inflate(R.layout.fragment_futebol_new, container, false)
        buscarTorneios(view) // <- Passa a view principal
        return view
    }

    private fun buscarTorneios(view: View) {
        // Tied to the view lifecycle scope, so the work is cancelled when the view is destroyed;
        // falhaAoCarregar is added to the coroutine context.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            val url = "https://www.sofascore.com/api/v1/sport/baseball/scheduled-events/${LocalDate.now()}"

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0")
                .build()

            val client = OkHttpClient()
            // execute() blocks until the response arrives, which is why this runs on
            // Dispatchers.IO rather than the main thread.
            val response = client.newCall(request).execute()
            // A missing body ends the coroutine without touching the lists.
            val body = response.body?.string() ?: return@launch

            val torneios = parsearTorneios(body)

            withContext(Dispatchers.Main) {
                // Usamos a 'view' que recebemos como parâmetro
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                // Each selection builds a fresh JogoAdapter for the chosen tournament, replacing
                // whatever the games list showed before.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneioSelecionado ->
                    Log.e("JOGOS", "📅 ${torneioSelecionado.nome}")
                    torneioSelecionado.jogos.forEach {
                        Log.e("JOGOS", "⚽ ${it.casa} x ${it.visitante}")
                    }

                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneioSelecionado.jogos)
                }

                // With no tournaments the games list gets no adapter.
                if (torneios.isNotEmpty()) {
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneios[0].jogos)
                }
            }
        }
    }

    private fun parsearTorneios(jsonStr: String): List<Torneio> {
        val root = JSONObject(jsonStr)
        // A missing events array yields an empty list. Any event lacking tournament,
        // uniqueTournament, a team, or a required name or id makes getJSONObject, getString or
        // getInt throw.
        val eventos: JSONArray = root.optJSONArray("events") ?: return emptyList()

        // Keyed by the uniqueTournament id, and mutableMapOf keeps insertion order, so tournaments
        // come out in the order their first event appears, under that event's name.
        val mapa = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val evento = eventos.getJSONObject(i)
            val torneio = evento.getJSONObject("tournament")
            val torneioId = torneio.getJSONObject("uniqueTournament").getInt("id")
            val torneioNome = torneio.getString("name")
            val casa = evento.getJSONObject("homeTeam")
            val fora = evento.getJSONObject("awayTeam")
            val nomeCasa = casa.getString("name")
            val nomeFora = fora.getString("name")
            val idCasa = casa.getInt("id")
            val idFora = fora.getInt("id")
            val timestamp = evento.optLong("startTimestamp", 0L)
            val status = evento.optJSONObject("status")?.optInt("code", 0) ?: 0
            val statusDescricao = evento.optJSONObject("status")?.optString("description")
            // optLong yields 0 when the field is absent, and takeIf turns that, or any negative
            // value, into null.
            val currentPeriodStartTimestamp = evento.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 }
            // These are null only when the whole score object is absent; a present object without
            // current gives 0.
            val placarCasa = evento.optJSONObject("homeScore")?.optInt("current")
            val placarVisitante = evento.optJSONObject("awayScore")?.optInt("current")

            val jogo = Jogo(nomeCasa, nomeFora, timestamp,torneioId, torneioNome,idCasa, idFora, status, statusDescricao, currentPeriodStartTimestamp,placarCasa, placarVisitante)

            if (mapa.containsKey(torneioId)) {
                val atual = mapa[torneioId]!!
                val novaLista = atual.jogos + jogo
                mapa[torneioId] = atual.copy(jogos = novaLista)
            } else {
                mapa[torneioId] = Torneio(torneioId,torneioNome, listOf(jogo))
            }
        }

        return mapa.values.toList()
    }
}
