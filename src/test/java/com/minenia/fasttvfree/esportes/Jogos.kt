package com.minenia.fasttvfree.esportes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate

/** Sports API events for the stand-in (sports/events.json). */
object Jogos {
    /**
     * A game of today between "Casa <id>" and "Fora <id>" in "Torneio <torneio>", started ten
     * minutes ago: code 0 not started, 100 finished, any other in its 1st half.
     */
    fun evento(id: Int, sport: String, torneio: Int, code: Int, casa: Int = 2, fora: Int = 1): String {
        val (type, description) = when (code) {
            0 -> "notstarted" to "Not started"
            100 -> "finished" to "Ended"
            else -> "inprogress" to "1st half"
        }
        val inicio = System.currentTimeMillis() / 1000 - 600
        return """{"id":$id,"sport":"$sport","date":"${LocalDate.now()}","startTimestamp":$inicio,
            "tournament":{"name":"Torneio $torneio","uniqueTournament":{"id":$torneio,"name":"Torneio $torneio"}},
            "homeTeam":{"id":${id * 10},"name":"Casa $id","shortName":"Casa $id","logo":""},
            "awayTeam":{"id":${id * 10 + 1},"name":"Fora $id","shortName":"Fora $id","logo":""},
            "status":{"code":$code,"description":"$description","type":"$type"},
            "time":{"currentPeriodStartTimestamp":$inicio},"statusTime":{"timestamp":$inicio},
            "homeScore":{"current":$casa},"awayScore":{"current":$fora},"transmissao":"http://jogo/$id"}"""
    }

    fun lista(vararg eventos: String) = eventos.joinToString(",", "[", "]")

    /** The text of view id in each row shown. */
    fun RecyclerView.textos(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
}
