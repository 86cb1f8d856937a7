/*
 * Drives EsportesActivity under Robolectric against events written to sports/events.json through
 * StandInData. It covers the sports list with its live counts, one sport's tournaments and games,
 * and how a game row shows its state. It also checks that every sport screen in Jogos.fragmentos
 * copes with partial events, unreadable answers, and answers that arrive after the screen is gone
 * or stopped. data() rewrites the events before each test, so a test that needs other events
 * writes them before opening the screen. abrirBadminton, esportes and mostrar reach a sport's
 * screen by tapping its row, by waiting for the football screen opened first, or by swapping the
 * fragment directly.
 */
package com.minenia.fasttvfree.esportes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.settle
import com.minenia.fasttvfree.uncaughtDuring
import com.minenia.fasttvfree.esportes.Jogos.evento
import com.minenia.fasttvfree.esportes.Jogos.fragmentos
import com.minenia.fasttvfree.esportes.Jogos.lista
import com.minenia.fasttvfree.esportes.Jogos.sem
import com.minenia.fasttvfree.esportes.Jogos.textos
import com.minenia.fasttvfree.waitFor
import com.minenia.fasttvfree.esportes.badminton.BadmintonFragment
import com.minenia.fasttvfree.esportes.basquete.BasqueteFragment
import com.minenia.fasttvfree.esportes.futebol.FutebolFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class EsportesActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        // Basketball has events 1 and 2 in play and 3 not started. Badminton has 11 not started,
        // 12 finished 3 - 0 and 13 in play in Torneio 20, plus 14 in play in Torneio 21.
        // Volleyball has 15 in play. Codes follow Jogos.evento: 0 not started, 100 finished, any
        // other in play.
        StandInData.write("sports/events.json", lista(
            evento(1, "basketball", 8, 6), evento(2, "basketball", 8, 6), evento(3, "basketball", 8, 0),
            evento(11, "badminton", 20, 0), evento(12, "badminton", 20, 100, 3, 0), evento(13, "badminton", 20, 6),
            evento(14, "badminton", 21, 6), evento(15, "volleyball", 22, 6)
        ))
    }

    /**
     * Opens the screen and taps the row named Badminton rather than a fixed position, then returns
     * the BadmintonFragment's view once it holds the container. The index comes from textos, so
     * the Badminton row must already be laid out.
     */
    private fun abrirBadminton(): View {
        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        val esportes = activity.findViewById<RecyclerView>(R.id.recyclerEsportes)
        waitFor { esportes.childCount > 0 }
        esportes.getChildAt(esportes.textos(R.id.nomeEsporte).indexOf("Badminton")).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BadmintonFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
    }

    /** The screen once the football screen that it opens first has its answer. */
    private fun esportes(): EsportesActivity {
        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        // The football screen counts as answered once its tournament list has an adapter set; that
        // is the only sign of its answer this helper checks.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view
            ?.findViewById<RecyclerView>(R.id.recyclerTorneios)?.adapter != null }
        return activity
    }

    /** Shows a sport's screen in place of the current one; gives its games list. */
    private fun EsportesActivity.mostrar(fragmento: Fragment): RecyclerView {
        // commitNow applies the replacement at once, so requireView already has the new fragment's
        // view; a plain commit would leave that to the main looper.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragmento).commitNow()
        return fragmento.requireView().findViewById(R.id.recyclerJogos)
    }

    @Test
    fun listsTheSportsWithTheirLiveCountsAndATapShowsTheSport() {
        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        val esportes = activity.findViewById<RecyclerView>(R.id.recyclerEsportes)
        waitFor { esportes.childCount > 0 }
        // Basquete's 2 are events 1 and 2, Vôlei's 1 is event 15, and Badminton's 2 are events 13
        // and 14. The not-started 11 and the finished 12 are left out of the count.
        assertEquals(listOf("Basquete", "MMA - UFC", "Vôlei", "Badminton"), esportes.textos(R.id.nomeEsporte))
        assertEquals(listOf("Ao vivo: 2", "Ao vivo: 2", "Ao vivo: 1", "Ao vivo: 2"), esportes.textos(R.id.aoVivoEsporte))

        // Row 0 is Basquete, so this tap must bring BasqueteFragment into the container.
        esportes.getChildAt(0).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BasqueteFragment }
    }

    @Test
    fun aSportShowsTheDaysTournamentsAndATournamentTapShowsItsGames() {
        val view = abrirBadminton()
        val torneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
        val jogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)
        // Torneio 20 and 21 give two tournament rows, and the games shown first are Torneio 20's
        // three: events 11, 12 and 13.
        waitFor { torneios.childCount == 2 && jogos.childCount == 3 }
        assertEquals(listOf("Torneio 20", "Torneio 21"), torneios.textos(R.id.txtTorneio))

        // Tapping Torneio 21 narrows the games to event 14, which has evento's default score of 2
        // - 1.
        torneios.getChildAt(1).performClick()
        waitFor { jogos.childCount == 1 }
        assertEquals(listOf("Casa 14"), jogos.textos(R.id.mTvTeam1))
        assertEquals(listOf("Fora 14"), jogos.textos(R.id.mTvTeam2))
        assertEquals(listOf("2 - 1"), jogos.textos(R.id.mTvTimeOrScore))
    }

    @Test
    fun aGameRowShowsVsBeforeTheStartTheFinalScoreAtTheEndAndTheMinuteInPlay() {
        val jogos = abrirBadminton().findViewById<RecyclerView>(R.id.recyclerJogos)
        waitFor { jogos.childCount == 3 }
        // The rows follow Torneio 20's events in order: 11 not started, 12 finished and 13 in
        // play.
        val (naoIniciado, encerrado, emAndamento) = (0 until 3).map { jogos.getChildAt(it) }
        assertEquals(View.VISIBLE, naoIniciado.findViewById<View>(R.id.ivVs).visibility)
        assertEquals(View.GONE, naoIniciado.findViewById<View>(R.id.mTvTimeOrScore).visibility)
        assertEquals(View.GONE, naoIniciado.findViewById<View>(R.id.mTvFinished).visibility)

        // The first row's score view is GONE, so only the other two rows are compared: 12's 3 - 0
        // and 13's default 2 - 1. Event 13 started 600 seconds ago, hence 10' do 1º Tempo.
        assertEquals(listOf("3 - 0", "2 - 1"), jogos.textos(R.id.mTvTimeOrScore).drop(1))
        assertEquals(listOf("Encerrado", "10' do 1º Tempo"), jogos.textos(R.id.mTvFinished).drop(1))
        assertTrue(listOf(encerrado, emAndamento).all { it.findViewById<View>(R.id.ivVs).visibility == View.GONE })
    }

    @Test
    fun everySportListsItsOwnGamesOfTodayAndShowsNoMinuteOrScoreThatAGameLacks() {
        // In each sport: a game in play whose time has no period start, a postponed one without
        // scores and one not started without a status.
        StandInData.write("sports/events.json", lista(*fragmentos.keys.flatMapIndexed { i, sport -> listOf(
            evento(100 + i, sport, 40, 6).sem("time.currentPeriodStartTimestamp"),
            evento(200 + i, sport, 40, 60).sem("homeScore", "awayScore"),
            evento(300 + i, sport, 40, 0).sem("status")) }.toTypedArray()))
        val activity = esportes()
        fragmentos.entries.forEachIndexed { i, (sport, fragmento) ->
            val jogos = activity.mostrar(fragmento())
            waitFor { jogos.childCount == 3 }
            // Event ids carry the sport's index i, and that index agrees between the write above
            // and this loop because mapOf keeps insertion order. The sport slug is passed as the
            // assertion message, so a failure names its screen.
            assertEquals(sport, listOf(100, 200, 300).map { "Casa ${it + i}" }, jogos.textos(R.id.mTvTeam1))
            // Row 0 is the game without a period start, whose minute line must stay hidden. Row 1
            // is the postponed game without scores, whose score must stay hidden.
            assertEquals(sport, View.GONE, jogos.getChildAt(0).findViewById<View>(R.id.mTvFinished).visibility)
            assertEquals(sport, View.GONE, jogos.getChildAt(1).findViewById<View>(R.id.mTvTimeOrScore).visibility)
        }
    }

    @Test
    fun noSportCrashesTheAppWhenItsRequestFailsOrItsAnswerIsNotTheExpectedJson() {
        val activity = esportes()
        val falhas = uncaughtDuring { falhas ->
            val fim = { falhas.size + ShadowLog.getLogsForTag("ESPORTES").size }
            // The stand-in drops the request when it cannot read its data; then events that lack
            // the tournament and teams.
            for (dados in listOf("{", lista(*fragmentos.keys.map { """{"sport":"$it","date":"${LocalDate.now()}"}""" }.toTypedArray()))) {
                StandInData.write("sports/events.json", dados)
                for (fragmento in fragmentos.values) {
                    // fim adds caught failures to ESPORTES log lines, so each screen is done once
                    // it has either crashed or logged. A crash still ends the wait and then fails
                    // the final assertion.
                    val antes = fim()
                    activity.mostrar(fragmento())
                    waitFor { fim() > antes }
                }
            }
        }
        // Comparing against an empty list makes a failure print the caught throwables themselves.
        assertEquals(emptyList<Throwable>(), falhas)
    }

    @Test
    fun noSportCrashesTheAppWhenLeftBeforeItsAnswer() {
        val activity = esportes()
        val falhas = uncaughtDuring { falhas ->
            val telas = activity.supportFragmentManager
            for (fragmento in fragmentos.values) {
                // addToBackStack makes the swap poppable. executePendingTransactions applies it so
                // the sport screen is created, and popBackStackImmediate removes it at once,
                // bringing the football screen back.
                telas.beginTransaction().replace(R.id.fragmentContainer, fragmento()).addToBackStack(null).commit()
                telas.executePendingTransactions()
                telas.popBackStackImmediate()
            }
            // The main looper has not run since, so every answer comes to a screen already gone.
            settle(2000) { falhas.size >= fragmentos.size }
        }
        // A passing run records no failure, so settle's condition of one failure per screen does
        // not cut its 2000 short.
        assertEquals(emptyList<Throwable>(), falhas)
    }

    @Test
    fun theSportsComeAfterTheScreenWasStoppedAndClosingItReleasesTheWakeLock() {
        // Built step by step instead of with setup(), so the screen can be paused and stopped
        // before its sports arrive.
        val tela = Robolectric.buildActivity(EsportesActivity::class.java).create().start().resume()
        val falhas = uncaughtDuring { falhas ->
            // Stopped before the main looper ran, so the answer comes after the state was saved.
            tela.pause().saveInstanceState(Bundle()).stop()
            settle(2000) { falhas.isNotEmpty() }
            // After the restart the football screen must still reach the container, so an answer
            // that arrived while the screen was stopped is not lost.
            tela.start().resume()
            waitFor { tela.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FutebolFragment }
        }
        assertEquals(emptyList<Throwable>(), falhas)
        // The restarted controller is the one closed for the wake-lock check.
        assertLetsTheDeviceSleepWhenClosed(tela)
    }
}
