/*
 * Tests the football screens, both the dated FutebolActivity of this package and the one of the
 * futebol package, against fetchJogos answers written to the data folder. Each test writes the
 * answer before building the screen and reads the rows through Jogos.textos. It then clicks
 * through the live, upcoming and tournament filters, idling the main looper after each click. The
 * minute refresh is driven by rewriting the answer and advancing the main looper's clock by 60 s.
 * From the assertions, 51 shows as live, 52 as upcoming and 53 as finished 3 - 0.
 */
package com.minenia.fasttvfree.apifutebol

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.esportes.Jogos
import com.minenia.fasttvfree.esportes.Jogos.evento
import com.minenia.fasttvfree.esportes.Jogos.lista
import com.minenia.fasttvfree.esportes.Jogos.textos
import com.minenia.fasttvfree.futebol.events.EventDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import com.minenia.fasttvfree.futebol.FutebolActivity as FutebolActivitySemData

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class FutebolActivityTest {
    /** fetchJogos' answer: the day's events by tournament name. */
    private val jogos = """{
        "Torneio 50":{"tournament":{"uniqueTournament":{"id":50,"name":"Torneio 50"}},
            "events":${lista(evento(51, "football", 50, 6), evento(52, "football", 50, 0))}},
        "Torneio 51":{"tournament":{"uniqueTournament":{"id":51,"name":"Torneio 51"}},
            "events":${lista(evento(53, "football", 51, 100, 3, 0))}}}"""

    /** The same a minute later: 52 has started and 54 is added to Torneio 51. */
    private val jogosDepois = """{
        "Torneio 50":{"tournament":{"uniqueTournament":{"id":50,"name":"Torneio 50"}},
            "events":${lista(evento(51, "football", 50, 6), evento(52, "football", 50, 6))}},
        "Torneio 51":{"tournament":{"uniqueTournament":{"id":51,"name":"Torneio 51"}},
            "events":${lista(evento(53, "football", 51, 100, 3, 0), evento(54, "football", 51, 0))}}}"""

    /** Both screens (the dated and the plain fetchJogos). */
    private val telas = listOf(FutebolActivity::class.java, FutebolActivitySemData::class.java)

    /**
     * Runs before each test, so no fetchJogos file from an earlier test is found.
     */
    @Before
    fun data() = StandInData.reset()

    private fun escrever(json: String) {
        // The dated screen reads the file named after today's date and the other screen reads the
        // undated one, so writing both gives either screen the same answer.
        StandInData.write("backend/fetchJogos/${LocalDate.now()}.json", json)
        StandInData.write("backend/fetchJogos.json", json)
    }

    private fun clicar(view: View) {
        view.performClick()
        // Idling after the click runs what the click posted to the main looper, so the list is
        // rebound before its rows are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun liveGamesFirstThenUpcomingOrATournamentsGamesAndAGameOpensItsDetail() {
        StandInData.write("backend/fetchJogos/${LocalDate.now()}.json", jogos)
        val activity = Robolectric.buildActivity(FutebolActivity::class.java).setup().get()
        val partidas = activity.findViewById<RecyclerView>(R.id.recyclerViewGames)
        // The screen opens on the live filter: of the three events only 51 is listed.
        assertEquals(listOf("Casa 51"), partidas.textos(R.id.mTvTeam1))
        assertTrue(partidas.textos(R.id.mTvFinished)[0].matches(Regex("10:0\\d")))

        clicar(activity.findViewById(R.id.proximos))
        assertEquals(listOf("Casa 52"), partidas.textos(R.id.mTvTeam1))
        assertEquals(listOf("Em breve"), partidas.textos(R.id.mTvFinished))
        assertEquals(View.VISIBLE, partidas.getChildAt(0).findViewById<View>(R.id.ivVs).visibility)

        // The second tournament row is Torneio 51, so the list switches to its only game, 53,
        // which has ended.
        clicar(activity.findViewById<RecyclerView>(R.id.recyclerViewTournaments).getChildAt(1))
        assertEquals(listOf("Casa 53"), partidas.textos(R.id.mTvTeam1))
        assertEquals(listOf("3 - 0"), partidas.textos(R.id.mTvTimeOrScore))
        assertEquals(listOf("Encerrado"), partidas.textos(R.id.mTvFinished))

        // Back to live, so the first row is 51; clicking it starts EventDetailActivity with the
        // event's id and transmission link as extras.
        clicar(activity.findViewById(R.id.aovivo))
        clicar(partidas.getChildAt(0))
        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // can be read only once.
        val detalhe = shadowOf(activity).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, detalhe.component!!.className)
        assertEquals(51, detalhe.getIntExtra("eventId", 0))
        assertEquals("http://jogo/51", detalhe.getStringExtra("transmissao"))
    }

    @Test
    fun theFutebolPackagesActivityListsTheGamesOfItsOwnFetch() {
        // Only the undated file is written, so this screen must list games from it and not from
        // today's dated file.
        StandInData.write("backend/fetchJogos.json", jogos)
        val activity = Robolectric.buildActivity(FutebolActivitySemData::class.java).setup().get()
        val partidas = activity.findViewById<RecyclerView>(R.id.recyclerViewGames)
        assertEquals(listOf("Casa 51"), partidas.textos(R.id.mTvTeam1))
        clicar(activity.findViewById(R.id.proximos))
        assertEquals(listOf("Casa 52"), partidas.textos(R.id.mTvTeam1))
    }

    @Test
    fun noGamesOfTheDayShowsSemJogos() {
        val activity = Robolectric.buildActivity(FutebolActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.semjogos).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerViewGames).visibility)
    }

    @Test
    fun theMinuteRefreshKeepsTheChoiceAndTheButtonsShowTheRefreshedGames() {
        // The same scenario runs on each screen in turn; escrever overwrites the files left by the
        // previous screen before each one is built.
        for (tela in telas) {
            escrever(jogos)
            val activity = Robolectric.buildActivity(tela).setup().get()
            val partidas = activity.findViewById<RecyclerView>(R.id.recyclerViewGames)
            clicar(activity.findViewById(R.id.proximos))
            escrever(jogosDepois)
            // Advancing the looper's clock by 60 s fires the screen's minute refresh, which now
            // reads jogosDepois. Upcoming stays chosen, and since 52 has started only 54 is
            // listed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertEquals(listOf("Casa 54"), partidas.textos(R.id.mTvTeam1))

            clicar(activity.findViewById(R.id.aovivo))
            // After the refresh, live lists 51 and 52 and Torneio 51 lists 53 and 54: the buttons
            // filter the refreshed data, not the first answer.
            assertEquals(listOf("Casa 51", "Casa 52"), partidas.textos(R.id.mTvTeam1))
            clicar(activity.findViewById<RecyclerView>(R.id.recyclerViewTournaments).getChildAt(1))
            assertEquals(listOf("Casa 53", "Casa 54"), partidas.textos(R.id.mTvTeam1))
            escrever(jogos)
            // A refresh back to jogos while Torneio 51 is chosen must drop 54 but keep the
            // tournament filter; tela.name names the screen in a failure.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            assertEquals(tela.name, listOf("Casa 53"), partidas.textos(R.id.mTvTeam1))
        }
    }

    @Test
    fun leavingTheScreenStopsTheGameClocksAndReleasesTheWakeLock() {
        // Written once, as both screens read the same files.
        escrever(jogos)
        for (tela in telas) {
            val controle = Robolectric.buildActivity(tela).setup()
            // The first row's clock view is kept so it can still be watched after the screen is
            // closed.
            val relogio = controle.get().findViewById<RecyclerView>(R.id.recyclerViewGames).getChildAt(0)
                .findViewById<TextView>(R.id.mTvFinished)
            assertLetsTheDeviceSleepWhenClosed(controle)
            // Clearing the text and then advancing 2 s shows whether any timer still writes into
            // the row: the text must stay empty.
            relogio.text = ""
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals("", relogio.text.toString())
        }
    }
}
