/*
 * Tests the channel panel that the menu key opens on SplashActivity. The checks cover which 4K
 * channels it lists, that the first plays through the backend's tvbus path, and that a second menu
 * press lists categories. A click on the border must open CanaisActivity with the playing address.
 * Replacing the panel while a channel loads must release the player without uncaught exceptions.
 */
package com.minenia.fasttvfree.canaisHome

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.canais.CanaisActivity
import com.minenia.fasttvfree.splash.SplashActivity
import com.minenia.fasttvfree.settle
import com.minenia.fasttvfree.splash.menuBackend
import com.minenia.fasttvfree.uncaughtDuring
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Falls back to the row itself as a TextView when it has no tv_channel_name, so the same
     * helper reads channel rows and category rows.
     */
    private fun ListView.texts() = (0 until adapter.count).map {
        (adapter.getView(it, null, this).findViewById<TextView>(R.id.tv_channel_name) ?: adapter.getView(it, null, this) as TextView).text.toString()
    }

    @Test
    fun theMenuKeyShows4kChannelsThatPlayThroughTvbusAndItsCategories() {
        menuBackend()
        StandInData.write("backend/getMensagem.json", """[{"category_name":"Abertos","channels":[
            {"name":"Globo SP 4K","address":"tvbus://gsp","big":""},{"name":"Globo RJ 4K","address":"tvbus://grj","big":""},
            {"name":"Record News 4K","address":"tvbus://rn","big":""},{"name":"Band HD","address":"tvbus://band","big":""}]},
            {"category_name":"Esportes","channels":[{"name":"Sport 4K","address":"tvbus://s4k","big":""}]}]""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // onKeyDown is called directly instead of dispatching the event through the window.
        fun menu() = splash.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        menu()
        // Runs the menu's fragment transaction at once, so the panel's views can be found.
        splash.supportFragmentManager.executePendingTransactions()
        val list = splash.findViewById<ListView>(R.id.mLvChannelList)
        // Only 4K channels, and of Globo and Record only the named ones.
        assertEquals(listOf("Globo SP 4K", "Record News 4K", "Sport 4K"), list.texts())

        // Two seconds of looper clock let the panel start its first channel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Globo SP 4K", splash.findViewById<TextView>(R.id.mTvChannel).text.toString())
        val player = splash.findViewById<PlayerView>(R.id.playerView).player!!
        waitFor { player.currentMediaItem != null }
        assertEquals("http://${StandInData.backend}/tvbus/tvbus%3A%2F%2Fgsp", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // A second press switches the same ListView to the category names.
        menu()
        assertEquals(listOf("Abertos", "Esportes"), list.texts())
        // Position 1 is Esportes, whose only channel is Sport 4K.
        list.performItemClick(null, 1, 1)
        assertEquals(listOf("Sport 4K"), list.texts())

        splash.findViewById<View>(R.id.border).performClick()
        val live = shadowOf(splash).nextStartedActivity
        assertEquals(CanaisActivity::class.java.name, live.component!!.className)
        // The extra carries the address of the channel playing, Globo SP, not of a channel listed
        // after the category change.
        assertEquals("tvbus://gsp", live.getStringExtra("address"))

        // Another panel takes the container while the engine still prepares a channel: the mini
        // player is let go, and the engine's late answer reaches no fragment.
        val errors = uncaughtDuring {
            list.performItemClick(null, 0, 0)
            splash.findViewById<View>(R.id.explorar).performClick()
            splash.supportFragmentManager.executePendingTransactions()
            settle()
        }
        assertTrue((player as ExoPlayer).isReleased)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
