package com.minenia.fasttvfree.esportes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.esportes.Jogos.evento
import com.minenia.fasttvfree.esportes.Jogos.lista
import com.minenia.fasttvfree.esportes.Jogos.textos
import com.minenia.fasttvfree.waitFor
import com.minenia.fasttvfree.esportes.badminton.BadmintonFragment
import com.minenia.fasttvfree.esportes.basquete.BasqueteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class EsportesActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        StandInData.write("sports/events.json", lista(
            evento(1, "basketball", 8, 6), evento(2, "basketball", 8, 6), evento(3, "basketball", 8, 0),
            evento(11, "badminton", 20, 0), evento(12, "badminton", 20, 100, 3, 0), evento(13, "badminton", 20, 6),
            evento(14, "badminton", 21, 6), evento(15, "volleyball", 22, 6)
        ))
    }

    private fun abrirBadminton(): View {
        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        val esportes = activity.findViewById<RecyclerView>(R.id.recyclerEsportes)
        waitFor { esportes.childCount > 0 }
        esportes.getChildAt(esportes.textos(R.id.nomeEsporte).indexOf("Badminton")).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BadmintonFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
    }

    @Test
    fun listsTheSportsWithTheirLiveCountsAndATapShowsTheSport() {
        val activity = Robolectric.buildActivity(EsportesActivity::class.java).setup().get()
        val esportes = activity.findViewById<RecyclerView>(R.id.recyclerEsportes)
        waitFor { esportes.childCount > 0 }
        assertEquals(listOf("Basquete", "MMA - UFC", "Vôlei", "Badminton"), esportes.textos(R.id.nomeEsporte))
        assertEquals(listOf("Ao vivo: 2", "Ao vivo: 2", "Ao vivo: 1", "Ao vivo: 2"), esportes.textos(R.id.aoVivoEsporte))

        esportes.getChildAt(0).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is BasqueteFragment }
    }

    @Test
    fun aSportShowsTheDaysTournamentsAndATournamentTapShowsItsGames() {
        val view = abrirBadminton()
        val torneios = view.findViewById<RecyclerView>(R.id.recyclerTorneios)
        val jogos = view.findViewById<RecyclerView>(R.id.recyclerJogos)
        waitFor { torneios.childCount == 2 && jogos.childCount == 3 }
        assertEquals(listOf("Torneio 20", "Torneio 21"), torneios.textos(R.id.txtTorneio))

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
        val (naoIniciado, encerrado, emAndamento) = (0 until 3).map { jogos.getChildAt(it) }
        assertEquals(View.VISIBLE, naoIniciado.findViewById<View>(R.id.ivVs).visibility)
        assertEquals(View.GONE, naoIniciado.findViewById<View>(R.id.mTvTimeOrScore).visibility)
        assertEquals(View.GONE, naoIniciado.findViewById<View>(R.id.mTvFinished).visibility)

        assertEquals(listOf("3 - 0", "2 - 1"), jogos.textos(R.id.mTvTimeOrScore).drop(1))
        assertEquals(listOf("Encerrado", "10' do 1º Tempo"), jogos.textos(R.id.mTvFinished).drop(1))
        assertTrue(listOf(encerrado, emAndamento).all { it.findViewById<View>(R.id.ivVs).visibility == View.GONE })
    }
}
