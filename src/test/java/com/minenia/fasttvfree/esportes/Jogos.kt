/*
 * Builds the sports events JSON that the esportes and event-detail tests write to
 * sports/events.json, and reads back what a RecyclerView shows. evento makes one event of today,
 * and sem strips keys from it to make a partial one. lista wraps events into a JSON array.
 * fragmentos gives every sport screen by its API slug, in insertion order, so an index over its
 * keys matches one over its entries. textos reads one TextView from each laid-out row, so every
 * row must contain that id.
 */
package com.minenia.fasttvfree.esportes

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.esportes.badminton.BadmintonFragment
import com.minenia.fasttvfree.esportes.baseball.BaseballFragment
import com.minenia.fasttvfree.esportes.basquete.BasqueteFragment
import com.minenia.fasttvfree.esportes.cricket.CricketFragment
import com.minenia.fasttvfree.esportes.esports.EsportsFragment
import com.minenia.fasttvfree.esportes.fut.FutFragment
import com.minenia.fasttvfree.esportes.futamericano.AmericanoFragment
import com.minenia.fasttvfree.esportes.futebol.FutebolFragment
import com.minenia.fasttvfree.esportes.futsal.FutsalFragment
import com.minenia.fasttvfree.esportes.handball.HandballFragment
import com.minenia.fasttvfree.esportes.hockei.HockeiFragment
import com.minenia.fasttvfree.esportes.mma.MMAFragment
import com.minenia.fasttvfree.esportes.rugbi.RugbiFragment
import com.minenia.fasttvfree.esportes.tenis.TenisFragment
import com.minenia.fasttvfree.esportes.tenisdemesa.TenisdemesaFragment
import com.minenia.fasttvfree.esportes.volei.VoleiFragment
import org.json.JSONObject
import java.time.LocalDate

/** Sports API events for the stand-in (sports/events.json). */
object Jogos {
    /**
     * A game of today between "Casa <id>" and "Fora <id>" in "Torneio <torneio>", started ten
     * minutes ago: code 0 not started, 100 finished, 60 postponed, any other in its 1st half.
     */
    fun evento(id: Int, sport: String, torneio: Int, code: Int, casa: Int = 2, fora: Int = 1): String {
        // The code picks the status type and description written into the event. For example, code
        // 6 falls to else and gives inprogress with 1st half.
        val (type, description) = when (code) {
            0 -> "notstarted" to "Not started"
            100 -> "finished" to "Ended"
            60 -> "postponed" to "Postponed"
            else -> "inprogress" to "1st half"
        }
        // Seconds since the epoch, less 600, so the start, the current period and the status time
        // all lie ten minutes before the call; the tests read that as minute 10.
        val inicio = System.currentTimeMillis() / 1000 - 600
        // The home team id is id * 10 and the away id is id * 10 + 1, so event 14 has teams 140
        // and 141. Scores default to 2 - 1, and the transmission URL ends in the event id.
        return """{"id":$id,"sport":"$sport","date":"${LocalDate.now()}","startTimestamp":$inicio,
            "tournament":{"name":"Torneio $torneio","uniqueTournament":{"id":$torneio,"name":"Torneio $torneio"}},
            "homeTeam":{"id":${id * 10},"name":"Casa $id","shortName":"Casa $id","logo":""},
            "awayTeam":{"id":${id * 10 + 1},"name":"Fora $id","shortName":"Fora $id","logo":""},
            "status":{"code":$code,"description":"$description","type":"$type"},
            "time":{"currentPeriodStartTimestamp":$inicio},"statusTime":{"timestamp":$inicio},
            "homeScore":{"current":$casa},"awayScore":{"current":$fora},"transmissao":"http://jogo/$id"}"""
    }

    /**
     * With no events this gives [], an empty array.
     */
    fun lista(vararg eventos: String) = eventos.joinToString(",", "[", "]")

    /** The event without these keys ("time.currentPeriodStartTimestamp" for a nested one). */
    fun String.sem(vararg chaves: String) = JSONObject(this).apply {
        // Each key is split on dots. fold walks every part but the last with getJSONObject,
        // starting from the event itself, and removes the last part there. For
        // time.currentPeriodStartTimestamp that removes currentPeriodStartTimestamp from the time
        // object. A missing parent makes getJSONObject throw JSONException.
        for (chave in chaves.map { it.split('.') }) {
            chave.dropLast(1).fold(this) { o, k -> o.getJSONObject(k) }.remove(chave.last())
        }
    }.toString()

    /** Every sport screen of EsportesActivity, by the sport's slug in the API. */
    val fragmentos: Map<String, () -> Fragment> = mapOf(
        "football" to ::FutebolFragment, "basketball" to ::BasqueteFragment, "mma" to ::MMAFragment,
        "volleyball" to ::VoleiFragment, "futsal" to ::FutsalFragment, "american-football" to ::AmericanoFragment,
        "tennis" to ::TenisFragment, "baseball" to ::BaseballFragment, "esports" to ::EsportsFragment,
        "ice-hockey" to ::HockeiFragment, "minifootball" to ::FutFragment, "table-tennis" to ::TenisdemesaFragment,
        "handball" to ::HandballFragment, "cricket" to ::CricketFragment, "rugby" to ::RugbiFragment,
        "badminton" to ::BadmintonFragment
    )

    /** The text of view id in each row shown. */
    fun RecyclerView.textos(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
}
