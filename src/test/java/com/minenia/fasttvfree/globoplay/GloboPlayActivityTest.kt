/*
 * Drives GloboPlayActivity from an IPTV list cached in filesDir. Picking state SP, region Campinas
 * and its one broadcaster starts a player on that broadcaster's media URL. Before each test, the
 * playback config is both served at fetchConfig.json and saved in the globoplayconfig preferences.
 * The tests cover playback for a signed-in account, a screen stopped before the answer arrives,
 * and an expired account turned away.
 */
package com.minenia.fasttvfree.globoplay

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertTurnedAway
import com.minenia.fasttvfree.settle
import com.minenia.fasttvfree.signedIn
import com.minenia.fasttvfree.splash.SplashActivity
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GloboPlayActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun data() {
        StandInData.reset()
        // The IPTV list that SplashActivity caches from getMensagemIPTV.
        File(app.filesDir, "canaisiptv.json").writeText("[" + emissora("SP", "Capital", "Globo SP", "g-sp") + "," +
                emissora("SP", "Campinas", "EPTV Campinas", "g-cps") + "," + emissora("RJ", "Capital", "Globo Rio", "g-rj") + "]")
        // Only g-cps has media written, and Campinas is the broadcaster every test picks.
        StandInData.write("media/g-cps", "stream")
        val config = """{"token":"Bearer t-1","url":"http://${StandInData.backend}/globoplay/playback"}"""
        StandInData.write("backend/fetchConfig.json", config)
        // The saved config's key is the token followed by _config, here Bearer t-1_config.
        app.getSharedPreferences("globoplayconfig", Context.MODE_PRIVATE).edit().putString("Bearer t-1_config", config).commit()
    }

    private fun emissora(estado: String, regiao: String, nome: String, id: String) =
        """{"estado":"$estado","regiao":"$regiao","nome":"$nome","logo":"","id":"$id"}"""

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Walks the menus in order (state, region, broadcaster), checking each list on the way, and
     * taps EPTV Campinas. The returned controller lets a test go on to pause or stop the screen.
     */
    private fun campinas(): ActivityController<GloboPlayActivity> {
        val screen = Robolectric.buildActivity(GloboPlayActivity::class.java).setup()
        val activity = screen.get()
        val estados = activity.findViewById<RecyclerView>(R.id.recyclerEstados)
        val regioes = activity.findViewById<RecyclerView>(R.id.recyclerRegioes)
        val emissoras = activity.findViewById<RecyclerView>(R.id.recyclerEmissoras)
        assertEquals(listOf("SP", "RJ"), estados.texts(R.id.txtEstado))
        // Child 0 is SP, whose regions are Capital and Campinas; child 1 of those is Campinas,
        // with one broadcaster.
        estados.getChildAt(0).performClick()
        waitFor { regioes.childCount == 2 }
        assertEquals(listOf("Capital", "Campinas"), regioes.texts(R.id.txtRegiao))
        regioes.getChildAt(1).performClick()
        waitFor { emissoras.childCount == 1 }
        assertEquals(listOf("EPTV Campinas"), emissoras.texts(R.id.txtNome))
        emissoras.getChildAt(0).performClick()
        return screen
    }

    @Test
    fun aBroadcasterOfAStateAndRegionPlays() {
        signedIn()
        val activity = campinas().get()
        val playerView = activity.findViewById<PlayerView>(R.id.playerView)
        waitFor { playerView.player != null }
        // The stream URL is the backend's media path followed by the broadcaster id g-cps.
        assertEquals("http://${StandInData.backend}/media/g-cps",
            playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Once playback starts, the lists container is GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.listas).visibility)
    }

    @Test
    fun aBroadcasterAnsweredAfterTheScreenWasLeftDoesNotPlay() {
        signedIn()
        // Pausing and stopping right after the tap leaves the answer to reach a stopped screen,
        // which must then start no player.
        val screen = campinas().pause().stop()
        settle()
        assertNull(screen.get().findViewById<PlayerView>(R.id.playerView).player)
    }

    @Test
    fun anExpiredAccountIsTurnedAway() {
        // The endTime given lies in the past, so the account counts as expired.
        signedIn(endTime = "2020-01-01T00:00:00.000Z")
        val activity = campinas().get()
        assertTurnedAway(activity)
        assertNull(activity.findViewById<PlayerView>(R.id.playerView).player)
    }
}
