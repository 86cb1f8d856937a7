/*
 * Loads today's football schedule from the Sofascore API, groups the games by tournament and shows
 * them in two lists. Tabs can swap the game list for a league table or a video list.
 * buscarTorneios fetches on the IO dispatcher, parsearTorneios turns the events into Torneio
 * groups, and all view wiring then runs on the main thread. One local variable, torneioAtual, is
 * shared by every click handler: the tournament list sets it, and the partidas, classificacao and
 * videos tabs read it to decide what goes into recyclerJogos. A tap on a game opens
 * EventDetailActivity with that game's id as the eventId extra.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.esportes.falhaAoCarregar
import com.minenia.fasttvfree.futebol.events.EventDetailActivity
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class FutebolFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_futebol_new_classificacao, container, false)
        // The view is passed in because its widgets are looked up only after the network call
        // returns; until then nothing is bound.
        buscarTorneios(view)
        return view
    }

    private fun buscarTorneios(view: View) {
        // Runs in the view lifecycle scope, so the job is cancelled when the view is destroyed.
        // falhaAoCarregar is part of the context, and any exception from the request or the
        // parsing leaves this coroutine through it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + falhaAoCarregar) {
            // ISO year-month-day text for the device's current day in its default time zone, so
            // the list follows the local calendar day.
            val hoje = LocalDate.now().toString()
            val url = "https://www.sofascore.com/api/v1/sport/football/scheduled-events/$hoje"
            val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()
            // execute() blocks the calling thread, which is why this runs on Dispatchers.IO; a new
            // OkHttpClient is built for each request in this file.
            val response = OkHttpClient().newCall(request).execute()
            // With no body the coroutine just ends and the screen stays empty; the status code is
            // not checked, so a non-success reply that has a body is still parsed.
            val body = response.body?.string() ?: return@launch
            val torneios = parsearTorneios(body)

            // Views and adapters are touched only inside this main-thread block.
            withContext(Dispatchers.Main) {
                val recyclerTorneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
                val recyclerJogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)
                val classificacao = view.findViewById<TextView>(R.id.classificacao)
                val videos = view.findViewById<TextView>(R.id.videos)
                val partidas = view.findViewById<TextView>(R.id.partidas)

                // Captured by every listener below, so a pick made in one is seen by all; it stays
                // null when no tournament was loaded, and the tabs then only log.
                var torneioAtual: Torneio? = null

                recyclerTorneios.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Selecting a tournament records it and shows its games at once, replacing any
                // table or video list in recyclerJogos.
                recyclerTorneios.adapter = TorneioAdapter(torneios) { torneio ->
                    torneioAtual = torneio
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    recyclerJogos.adapter = JogoAdapter(torneio.jogos) { jogo ->
                        val intent = Intent(requireContext(), EventDetailActivity::class.java)
                        intent.putExtra("eventId", jogo.id)
                        startActivity(intent)
                    }
                }

                // With at least one tournament, the one whose event comes first in the response is
                // preselected.
                if (torneios.isNotEmpty()) {
                    torneioAtual = torneios[0]
                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                    partidas.setOnClickListener {
                        recyclerTorneios.visibility = View.VISIBLE
                        recyclerJogos.visibility = View.VISIBLE
                        torneioAtual?.let {
                            recyclerJogos.adapter = JogoAdapter(it.jogos) { jogo ->
                                val intent = Intent(requireContext(), EventDetailActivity::class.java)
                                intent.putExtra("eventId", jogo.id)
                                startActivity(intent)
                            }
                        }
                    }
                    // Opens on the first tournament's games, as the other sports do.
                    partidas.performClick()
                }
                // Installed only after the performClick above has already run the earlier
                // listener, so the first tournament's games are on screen before this listener
                // replaces it.
                partidas.setOnClickListener {
                    recyclerTorneios.visibility = View.VISIBLE
                    recyclerJogos.visibility = View.VISIBLE
                    // When a tournament is selected, it installs a listener that also reloads that
                    // tournament's games, and runs it for this tap.
                    if(torneioAtual!= null) {
                        partidas.setOnClickListener{
                            recyclerTorneios.visibility = View.VISIBLE
                            recyclerJogos.visibility = View.VISIBLE
                            // torneioAtual is read at tap time, so later picks from the tournament
                            // list are followed.
                            torneioAtual?.let {
                                recyclerJogos.adapter = JogoAdapter(it.jogos ) { jogo ->
                                    val intent = Intent(requireContext(), EventDetailActivity::class.java)
                                    intent.putExtra("eventId", jogo.id)
                                    startActivity(intent)
                                }
                            }

                        }
                        partidas.performClick()
                    }

                }



                // Empties the game list at once, then fetches in a CoroutineScope of its own that
                // is not tied to this view. The table appears only when both requests succeed;
                // otherwise a line is logged and the list stays empty.
                classificacao.setOnClickListener {
                    recyclerJogos.adapter = null
                    torneioAtual?.let { torneio ->
                        val urlTorneio = "https://www.sofascore.com/api/v1/unique-tournament/${torneio.id}/seasons"
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val request = Request.Builder().url(urlTorneio).header("User-Agent", "Mozilla/5.0").build()
                                val responseTorneio = OkHttpClient().newCall(request).execute()
                                val bodyTorneio = responseTorneio.body?.string() ?: return@launch
                                val jsonSeason = JSONObject(bodyTorneio)
                                val seasons = jsonSeason.optJSONArray("seasons")
                                if (seasons == null || seasons.length() <= 0) {
                                    Log.w("CLASSIFICACAO", "⚠️ Nenhuma season encontrada.")
                                    return@launch
                                }
                                // Only the first entry of the seasons array is queried for
                                // standings.
                                val primeiroSeason = seasons.getJSONObject(0)
                                // optInt gives -1 when the id is missing or not numeric, which
                                // this check then stops on.
                                val idSeason = primeiroSeason.optInt("id", -1)
                                if (idSeason == -1) {
                                    Log.w("CLASSIFICACAO", "⚠️ ID da primeira season não encontrado.")
                                    return@launch
                                }
                                val urlStanding = "https://www.sofascore.com/api/v1/unique-tournament/${torneio.id}/season/$idSeason/standings/total"
                                Log.d("CLASSIFICACAO", "🔄 Requisição: $urlStanding")
                                val requestStanding = Request.Builder().url(urlStanding).header("User-Agent", "Mozilla/5.0").build()
                                val respostaStanding = OkHttpClient().newCall(requestStanding).execute()
                                val corpo = respostaStanding.body?.string()
                                // Unlike the seasons request, this one checks the HTTP status as
                                // well as the body.
                                if (!respostaStanding.isSuccessful || corpo.isNullOrEmpty()) {
                                    Log.w("CLASSIFICACAO", "⚠️ Erro na resposta: ${respostaStanding.code}")
                                    return@launch
                                }
                                val standings = mutableListOf<StandingRow>()
                                val json = JSONObject(corpo)
                                // Only the first standings group is read; a missing key or an
                                // empty array throws JSONException, which lands in the catch
                                // below.
                                val rows = json.getJSONArray("standings")
                                    .getJSONObject(0)
                                    .getJSONArray("rows")
                                // Every row field is required, so one missing key throws and no
                                // table is shown, not even a partial one.
                                for (i in 0 until rows.length()) {
                                    val obj = rows.getJSONObject(i)
                                    val team = obj.getJSONObject("team")
                                    standings.add(
                                        StandingRow(
                                            position = obj.getInt("position"),
                                            teamName = team.getString("name"),
                                            matches = obj.getInt("matches"),
                                            wins = obj.getInt("wins"),
                                            draws = obj.getInt("draws"),
                                            losses = obj.getInt("losses"),
                                            scoresFor = obj.getInt("scoresFor"),
                                            scoresAgainst = obj.getInt("scoresAgainst"),
                                            goalDiff = obj.getString("scoreDiffFormatted"),
                                            points = obj.getInt("points")
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                                    recyclerJogos.adapter = ClassificacaoAdapter(standings)
                                }
                            } catch (e: Exception) {
                                Log.e("CLASSIFICACAO", "❌ Erro: ${e.localizedMessage}")
                            }
                        }
                    } ?: Log.w("CLASSIFICACAO", "❌ Torneio atual é nulo")
                }
                videos.setOnClickListener {
                    // Same pattern as the table tab: clear the list, fetch on a separate scope,
                    // then bind on the main thread.
                    recyclerJogos.adapter = null
                    torneioAtual?.let { torneio ->
                        val url = "https://www.sofascore.com/api/v1/unique-tournament/${torneio.id}/media"
                        Log.d("VIDEOS", "🔗 Buscando vídeos do torneio: ${torneio.nome} (ID ${torneio.id})")
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build()
                                val response = OkHttpClient().newCall(request).execute()
                                val corpo = response.body?.string()
                                if (!response.isSuccessful || corpo.isNullOrEmpty()) {
                                    Log.e("VIDEOS", "⚠️ Resposta inválida: ${response.code}")
                                    return@launch
                                }
                                val json = JSONObject(corpo)
                                // A reply without a media array ends here silently, with no log
                                // line.
                                val mediaArray = json.optJSONArray("media") ?: return@launch

                                val videos = mutableListOf<Video>()
                                for (i in 0 until mediaArray.length()) {
                                    val obj = mediaArray.getJSONObject(i)
                                    // Missing fields become empty strings, so each media entry
                                    // yields a Video even when it has no url.
                                    val title = obj.optString("title", "")
                                    val subtitle = obj.optString("subtitle", "")
                                    val videoUrl = obj.optString("url", "")
                                    val thumbnail = obj.optString("thumbnailUrl", "")

                                    // The thumbnail is passed before the video url, unlike the
                                    // order in which they are read above.
                                    videos.add(Video(title, subtitle, thumbnail, videoUrl))
                                }

                                withContext(Dispatchers.Main) {
                                    recyclerJogos.layoutManager = LinearLayoutManager(requireContext())
                                    recyclerJogos.adapter = VideoAdapter(videos)
                                }
                            } catch (e: Exception) {
                                Log.e("VIDEOS", "❌ Erro ao buscar vídeos: ${e.localizedMessage}")
                            }
                        }
                    } ?: Log.w("VIDEOS", "❌ Torneio atual é nulo")
                }
            }
        }
    }

    /**
     * Groups the day's events by unique tournament id, keeping the order in which each tournament
     * first appears, since mutableMapOf keeps insertion order. For events with tournament ids 7,
     * 3, 7 the result is two groups: 7 holding the first and third games, then 3 holding the
     * second. An event lacking tournament, uniqueTournament, its id or a team name throws
     * JSONException and aborts the whole parse.
     */
    private fun parsearTorneios(json: String): List<Torneio> {
        val root = JSONObject(json)
        // A response without events gives an empty list, so no tournament is preselected and the
        // tabs stay inactive.
        val eventos = root.optJSONArray("events") ?: return emptyList()
        val mapa = mutableMapOf<Int, Torneio>()

        for (i in 0 until eventos.length()) {
            val obj = eventos.getJSONObject(i)
            val tournamentObj = obj.getJSONObject("tournament")
            val uniqueTournament = tournamentObj.getJSONObject("uniqueTournament")
            val torneioId = uniqueTournament.getInt("id")
            // Taken from tournament rather than uniqueTournament; the group keeps the name of its
            // first event even if later events carry another one.
            val torneioNome = tournamentObj.getString("name")

            // Optional parts fall back as follows: no startTimestamp gives 0; no status object
            // gives code 0 and a null description; a period start that is absent or not above 0
            // gives null; a missing score object gives null, while a score object without current
            // gives 0.
            val jogo = Jogo(
                id = obj.getInt("id"),
                casa = obj.getJSONObject("homeTeam").getString("name"),
                visitante = obj.getJSONObject("awayTeam").getString("name"),
                timestamp = obj.optLong("startTimestamp", 0),
                torneioId = torneioId,
                torneioNome = torneioNome,
                casaId = obj.getJSONObject("homeTeam").getInt("id"),
                visitanteId = obj.getJSONObject("awayTeam").getInt("id"),
                statusCode = obj.optJSONObject("status")?.optInt("code", 0) ?: 0,
                statusDescricao = obj.optJSONObject("status")?.optString("description"),
                currentPeriodStartTimestamp = obj.optJSONObject("time")?.optLong("currentPeriodStartTimestamp")?.takeIf { it > 0 },
                placarCasa = obj.optJSONObject("homeScore")?.optInt("current"),
                placarVisitante = obj.optJSONObject("awayScore")?.optInt("current")
            )

            val torneio = mapa[torneioId]
            if (torneio != null) {
                // copy with a new list appends the game, so games keep response order within each
                // tournament.
                mapa[torneioId] = torneio.copy(jogos = torneio.jogos + jogo)
            } else {
                mapa[torneioId] = Torneio(torneioId, torneioNome, listOf(jogo))
            }
        }

        return mapa.values.toList()
    }


}
