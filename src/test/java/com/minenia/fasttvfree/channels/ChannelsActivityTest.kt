/*
 * Tests ChannelsActivity against a getIptv answer of two channels in different categories, plus a
 * tvbus/101 file for the first channel. The test reads the category rows, clicks Esportes and then
 * its channel. It checks the player's URL and that the player is released when the screen is
 * destroyed.
 */
package com.minenia.fasttvfree.channels

import android.os.Looper
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.signedIn
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelsActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        signedIn()
        StandInData.write("backend/getIptv.json", "[" + channel("101", "Canal Esportes", "Esportes") + "," +
                channel("202", "Canal Notícias", "Notícias") + "]")
        // Gives the tvbus/101 path a body for the player to load.
        StandInData.write("tvbus/101", "stream")
    }

    /**
     * Only id, name and type vary between channels; every other field is fixed.
     */
    private fun channel(id: String, name: String, type: String) = """{"id":"$id","channel":"$name",
        "description":"Programa de $name","mondrianLogo":"","type":"$type","endTime":1700003600,"episodeNumber":1,
        "formattedTime":"","image":"","logo":"","progress":40,"seasonNumber":1,"startTime":1700000000,"title":"Ao vivo"}"""

    @Test
    fun categoriesAndChannelsShowAndAClickPlaysTheChannelThroughTvbus() {
        val screen = Robolectric.buildActivity(ChannelsActivity::class.java).setup()
        val activity = screen.get()
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerCCategories)
        val names = (0 until categories.childCount).map {
            categories.getChildAt(it).findViewById<TextView>(R.id.categoryName).text.toString()
        }
        // Compared as sets, since the category order is not checked.
        assertEquals(setOf("Esportes", "Notícias"), names.toSet())

        // Found by name, so the click works whatever order the categories come in.
        val esportes = categories.getChildAt(names.indexOf("Esportes"))
        esportes.performClick()
        // Runs the work the click posted before the channel list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val channels = activity.findViewById<RecyclerView>(R.id.recyclerChannels)
        val row = channels.getChildAt(0)
        assertEquals("Canal Esportes", row.findViewById<TextView>(R.id.channelName).text.toString())

        row.performClick()
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        waitFor { player.currentMediaItem != null }
        // Here the URL ends with the channel's id, not with an address.
        assertEquals("http://${StandInData.backend}/tvbus/101", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        screen.pause().stop().destroy()
        assertTrue((player as ExoPlayer).isReleased)
    }
}
