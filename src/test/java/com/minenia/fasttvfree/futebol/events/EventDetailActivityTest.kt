/*
 * Opens EventDetailActivity with an event id and an optional transmission URL, against event,
 * statistics, lineups, incidents, odds and streaks data written to StandInData for event 42. The
 * tests read the header built from sports/events.json, then tap each tab and read its list. They
 * also check the finished event 43, a screen closed while a refresh is pending, and the player
 * that Assistir starts.
 */
package com.minenia.fasttvfree.futebol.events

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.esportes.Jogos.evento
import com.minenia.fasttvfree.esportes.Jogos.lista
import com.minenia.fasttvfree.esportes.Jogos.textos
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.settle
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class EventDetailActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        // Event 42 is in play with the default 2 - 1 and event 43 is finished; both started ten
        // minutes ago.
        StandInData.write("sports/events.json", lista(evento(42, "football", 30, 6), evento(43, "football", 30, 100)))
        // Two periods are given, and the expected values come from ALL (55% and 9), not from the
        // 60% of 1ST.
        StandInData.write("sports/event/42/statistics.json", """{"statistics":[
            {"period":"1ST","groups":[{"statisticsItems":[{"name":"Ball possession","home":"60%","away":"40%"}]}]},
            {"period":"ALL","groups":[{"statisticsItems":[{"name":"Ball possession","home":"55%","away":"45%"}]},
                                      {"statisticsItems":[{"name":"Total shots","home":"9","away":"4"}]}]}]}""")
        // Home plays 4-2-3-1 with players 100 to 111 and away plays 4-4-2 with players 200 to 211.
        StandInData.write("sports/event/42/lineups.json", """{"home":${time(100, "4-2-3-1")},"away":${time(200, "4-4-2")}}""")
        // The incidents are not in time order, with the card at 30 before the goal at 12, and the
        // expected list keeps that order.
        StandInData.write("sports/event/42/incidents.json", """{"incidents":[
            {"incidentType":"card","incidentClass":"yellow","time":30,"isHome":false,"player":{"name":"Zagueiro"}},
            {"incidentType":"period","text":"HT","homeScore":1,"awayScore":0},
            {"incidentType":"goal","time":12,"isHome":true,"player":{"name":"Atacante"},"homeScore":1,"awayScore":0}]}""")
        // Fractional odds a/b become decimal 1 + a/b: 6/5 gives 2.20, 5/2 gives 3.50 and 3/1 gives
        // 4.00.
        StandInData.write("sports/event/42/odds/1/all.json", """{"markets":[{"marketName":"Full time","choices":[
            {"name":"1","fractionalValue":"6/5"},{"name":"X","fractionalValue":"5/2"},{"name":"2","fractionalValue":"3/1"}]}]}""")
        // The first streak is for home only and continued. The second is for both teams and not
        // continued, which the streak row shows through its icons.
        StandInData.write("sports/event/42/team-streaks.json", """{"general":[{"name":"Sem derrotas","value":"5","team":"home","continued":true}],
            "head2head":[{"name":"Mais de 2.5 gols","value":"3/4","team":"both","continued":false}]}""")
    }

    /** A team's eleven starters (ids from id on) and a substitute, in the formation's order. */
    private fun time(id: Int, formacao: String) = (0..11).joinToString(",", """{"formation":"$formacao","players":[""", "]}") {
        """{"player":{"id":${id + it},"name":"Jogador ${id + it}","shortName":"J${id + it}"},"substitute":${it == 11}}"""
    }

    /**
     * transmissao may be null, as in the finished-match test; null is then put as the extra's
     * value.
     */
    private fun abrir(id: Int, transmissao: String?) = Robolectric.buildActivity(EventDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EventDetailActivity::class.java)
            .putExtra("eventId", id).putExtra("transmissao", transmissao)).setup()

    @Test
    fun headerFromTheEventEachTabShowsItsTableAndAssistirPlaysTheTransmission() {
        val activity = abrir(42, "http://jogo/42").get()
        val time1 = activity.findViewById<TextView>(R.id.mTvTeam1)
        waitFor { time1.text.isNotEmpty() }
        assertEquals("Fora 42", activity.findViewById<TextView>(R.id.mTvTeam2).text.toString())
        assertEquals("2 - 1", activity.findViewById<TextView>(R.id.mTvTimeOrScore).text.toString())
        // The clock shows the time since the start: 600 seconds plus whatever the test has taken
        // so far, so the regex allows 10:00 to 10:09.
        assertTrue(activity.findViewById<TextView>(R.id.mTvMatchTime).text.matches(Regex("10:0\\d")))

        // This local lista hides Jogos.lista inside the test. findViewById may give null until the
        // list's tab is shown, hence the safe call and the wait for rows.
        fun lista(id: Int): RecyclerView {
            waitFor { (activity.findViewById<RecyclerView>(id)?.childCount ?: 0) > 0 }
            return activity.findViewById(id)
        }
        assertEquals(listOf("Ball possession", "Total shots"), lista(R.id.recyclerViewEstatisticas).textos(R.id.txtCentro))
        assertEquals(listOf("55%", "9"), lista(R.id.recyclerViewEstatisticas).textos(R.id.txtCasa))

        activity.findViewById<View>(R.id.btnFormacao).performClick()
        // In the home 4-2-3-1, 100 is the keeper, 101 to 104 the back four, 105 and 106 the first
        // midfield line, 107 to 109 the second, and 110 up front. 111 is the substitute and
        // appears nowhere.
        assertEquals(listOf("J100"), lista(R.id.gkList).textos(R.id.playerName))
        assertEquals(listOf("J105", "J106"), lista(R.id.midfieldersList).textos(R.id.playerName))
        assertEquals(listOf("J107", "J108", "J109"), lista(R.id.midfieldersList2).textos(R.id.playerName))
        assertEquals(listOf("J110"), lista(R.id.forwardsList).textos(R.id.playerName))
        // The away 4-4-2 fills only three outfield lines, so 209 and 210 are the forwards and the
        // second away midfield list stays empty.
        assertEquals(listOf("J209", "J210"), lista(R.id.forwardsAwayList).textos(R.id.playerName))
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.midfieldersAwayList2).adapter!!.itemCount)

        activity.findViewById<View>(R.id.btnDetalhes).performClick()
        // The half-time row carries its score in the centre. The goal is home, so its text sits in
        // the home column with the score after it, and the away card sits in the away column.
        assertEquals(listOf("30'", "Intervalo 1 - 0", "12'"), lista(R.id.incidentsList).textos(R.id.txtCentro))
        assertEquals(listOf("", "", "Gol: Atacante (1 - 0)"), lista(R.id.incidentsList).textos(R.id.txtCasa))
        assertEquals("Cartão amarelo: Zagueiro", lista(R.id.incidentsList).textos(R.id.txtFora)[0])

        activity.findViewById<View>(R.id.odds).performClick()
        // All three choices of the market share one row.
        assertEquals(listOf("1: 2.20   X: 3.50   2: 4.00"), lista(R.id.recyclerViewOdds).textos(R.id.txtCentro))

        activity.findViewById<View>(R.id.btnStreaks).performClick()
        assertEquals(listOf("Sem derrotas", "Mais de 2.5 gols"), lista(R.id.recyclerViewStreaks).textos(R.id.streakDescription))
        val ambos = lista(R.id.recyclerViewStreaks).getChildAt(1)
        // A team value of both shows the second team icon, and a continued value of false hides
        // the continued icon.
        assertEquals(View.VISIBLE, ambos.findViewById<View>(R.id.teamIcon2).visibility)
        assertEquals(View.GONE, ambos.findViewById<View>(R.id.continuedIcon).visibility)

        activity.findViewById<View>(R.id.assistir).performClick()
        // The intent that Assistir started is handed to EventosActivityPlayer, whose player must
        // hold the transmission URL as its current item.
        val player = Robolectric.buildActivity(EventosActivityPlayer::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get().findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals("http://jogo/42", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aFinishedMatchShowsItsEndAndNoTransmissionHidesAssistir() {
        // No transmission is passed, so Assistir must be hidden.
        val activity = abrir(43, null).get()
        val relogio = activity.findViewById<TextView>(R.id.mTvMatchTime)
        waitFor { relogio.text.isNotEmpty() }
        // Status code 100 shows Encerrado in place of the running clock.
        assertEquals("Encerrado", relogio.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.assistir).visibility)
    }

    @Test
    fun anEventArrivingAfterTheScreenClosesIsNotShownAndTheWakeLockIsReleased() {
        val tela = abrir(42, null)
        val placar = tela.get().findViewById<TextView>(R.id.mTvTimeOrScore)
        // This is the score of the first answer, the default 2 - 1.
        waitFor { placar.text.toString() == "2 - 1" }
        // The minute's refresh asks again (a new score) and the screen closes before the answer.
        StandInData.write("sports/events.json", lista(evento(42, "football", 30, 6, 3, 1)))
        // idleFor moves the main looper's clock on by 60 seconds and runs what falls due, without
        // any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertLetsTheDeviceSleepWhenClosed(tela)
        // Waits for that fetch to end: once the screen is gone it logs an error.
        settle(3000) { ShadowLog.getLogsForTag("EVENT").isNotEmpty() }
        // The late 3 - 1 answer must not reach the closed screen, so the score view still reads 2
        // - 1.
        assertEquals("2 - 1", placar.text.toString())
    }
}
