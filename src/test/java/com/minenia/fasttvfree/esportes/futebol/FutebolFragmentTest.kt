/*
 * Checks the football screen that EsportesActivity opens first: the games of a tournament, the
 * standings and videos it switches to, and the event detail that a game opens. All data is written
 * to StandInData before the activity is built. The test then taps classificacao, videos and
 * partidas in turn, reading the same recyclerJogos each time.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.esportes.EsportesActivity
import com.minenia.fasttvfree.esportes.Jogos.evento
import com.minenia.fasttvfree.esportes.Jogos.lista
import com.minenia.fasttvfree.esportes.Jogos.textos
import com.minenia.fasttvfree.waitFor
import com.minenia.fasttvfree.futebol.events.EventDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class FutebolFragmentTest {
    @Test
    fun gamesStandingsAndVideosOfATournamentAndAGameOpensItsDetail() {
        StandInData.reset()
        // Events 21 and 22 are in Torneio 30 and 23 is in Torneio 31. Only Torneio 30 has seasons,
        // standings and media written, and its games are the ones expected.
        StandInData.write("sports/events.json", lista(evento(21, "football", 30, 6), evento(22, "football", 30, 0),
            evento(23, "football", 31, 6)))
        StandInData.write("sports/unique-tournament/30/seasons.json", """{"seasons":[{"id":555},{"id":444}]}""")
        // Standings exist only under season 555, the first of the two seasons listed, so the table
        // can appear only if the screen uses the first season.
        StandInData.write("sports/unique-tournament/30/season/555/standings/total.json", """{"standings":[{"rows":[
            {"position":1,"team":{"name":"Casa 21"},"matches":3,"wins":2,"draws":1,"losses":0,"scoresFor":5,"scoresAgainst":1,"scoreDiffFormatted":"+4","points":7},
            {"position":2,"team":{"name":"Fora 21"},"matches":3,"wins":0,"draws":1,"losses":2,"scoresFor":1,"scoresAgainst":5,"scoreDiffFormatted":"-4","points":1}]}]}""")
        StandInData.write("sports/unique-tournament/30/media.json",
            """{"media":[{"title":"Gols da rodada","subtitle":"Rodada 3","url":"https://www.sofascore.com/v/1","thumbnailUrl":""}]}""")

        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view != null }
        val view = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        val jogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)
        // The two rows are Torneio 30's games, 21 in play and 22 not started; 23 from Torneio 31
        // is left out.
        waitFor { jogos.childCount == 2 }
        assertEquals(listOf("Casa 21", "Casa 22"), jogos.textos(R.id.mTvTeam1))
        jogos.getChildAt(1).performClick()
        // The tap starts EventDetailActivity with the row's event id, which is 22 for the second
        // row.
        val detalhe = shadowOf(activity).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, detalhe.component!!.className)
        assertEquals(22, detalhe.getIntExtra("eventId", 0))

        view.findViewById<View>(R.id.classificacao).performClick()
        waitFor { jogos.childCount == 3 }
        // There are three rows: a header row reading Time and SG, then the two teams in position
        // order.
        assertEquals(listOf("Time", "Casa 21", "Fora 21"), jogos.textos(R.id.txtTime))
        assertEquals(listOf("SG", "+4", "-4"), jogos.textos(R.id.txtSG))

        view.findViewById<View>(R.id.videos).performClick()
        waitFor { jogos.childCount == 1 }
        // The single media entry gives one row, titled as written.
        assertEquals("Gols da rodada", jogos.textos(R.id.txtTitle)[0])

        view.findViewById<View>(R.id.partidas).performClick()
        waitFor { jogos.childCount == 2 }
        jogos.getChildAt(0).performClick()
        // Back on partidas, the first row opens event 21.
        assertEquals(21, shadowOf(activity).nextStartedActivity.getIntExtra("eventId", 0))
    }
}
