/*
 * Exercises PlutoActivity, which loads a channel list, groups the channels by category, plays a
 * chosen channel and runs a session check for the signed-in account. data() writes three channels
 * to pluto/channels.json, each with one HLS url whose device and session query values are empty.
 * The tests read names straight off the two RecyclerViews' attached children. Loading finishes
 * away from the click, so the tests poll with waitFor or idle the main looper before asserting.
 * Further tests cover an unreadable list, an expired account, a session held by another device and
 * a check that must stop once the screen is destroyed.
 */
package com.minenia.fasttvfree.plutotv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertTurnedAway
import com.minenia.fasttvfree.settle
import com.minenia.fasttvfree.signedIn
import com.minenia.fasttvfree.uncaughtDuring
import com.minenia.fasttvfree.splash.SplashActivity
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlutoActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        StandInData.write("pluto/channels.json", "[" + channel("Pluto Filmes", "Filmes") + "," +
                channel("Pluto Jornal", "Notícias") + "," + channel("Pluto Mundo", "Notícias") + "]")
    }

    /**
     * Builds one channel entry in the JSON shape the screen reads. The file name defaults to the
     * channel name with spaces turned into dashes, so Pluto Mundo becomes Pluto-Mundo.m3u8.
     */
    private fun channel(name: String, category: String, file: String = "${name.replace(' ', '-')}.m3u8") = """{"name":"$name","summary":"Canal $name",
        "category":"$category","logo":{"path":""},"stitched":{"urls":[{"type":"hls",
        "url":"http://${StandInData.backend}/media/$file?deviceMake=&deviceType=&sid="}]}}"""

    /**
     * Reads the view's text from every attached child in layout order, so it only sees rows that
     * are laid out.
     */
    private fun names(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun categoriesShowAndAChannelPlaysAndIsFocusedWhenThePanelComesBack() {
        signedIn()
        val activity = Robolectric.buildActivity(PlutoActivity::class.java).setup().get()
        val categories = activity.findViewById<RecyclerView>(R.id.categoryRecycler)
        val channels = activity.findViewById<RecyclerView>(R.id.channelRecycler)
        waitFor { categories.childCount == 2 }
        // Categories come out in first-seen order, with Notícias listed once for its two channels.
        // The first category is selected at start, so only its channel shows.
        assertEquals(listOf("Filmes", "Notícias"), names(categories, R.id.categoryName))
        assertEquals(listOf("Pluto Filmes"), names(channels, R.id.channelName))
        // Signed in: the session check has taken the account's session for this device.
        waitFor { Files.readString(StandInData.dir.resolve("accounts.json")).contains("device-a") }

        categories.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Pluto Jornal", "Pluto Mundo"), names(channels, R.id.channelName))
        channels.getChildAt(1).performClick()
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        // The empty deviceMake, deviceType and sid values in the stored url are filled in before
        // playing, with android, android and 1234.
        assertEquals("http://${StandInData.backend}/media/Pluto-Mundo.m3u8?deviceMake=android&deviceType=android&sid=1234",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val panel = activity.findViewById<View>(R.id.linear)
        // Choosing a channel hides the side panel. DPAD_CENTER then brings the panel back with the
        // playing channel's row focused.
        assertEquals(View.GONE, panel.visibility)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(channels.getChildAt(1).isFocused)
    }

    @Test
    fun aChannelChosenAfterTheScreenComesBackPlaysAndTheSessionCheckEndsWithTheScreen() {
        signedIn()
        StandInData.writeVideo("media/filmes.mp3")
        StandInData.write("pluto/channels.json", "[" + channel("Pluto Filmes", "Filmes", "filmes.mp3") + "]")
        val screen = Robolectric.buildActivity(PlutoActivity::class.java).setup()
        val channels = screen.get().findViewById<RecyclerView>(R.id.channelRecycler)
        waitFor { channels.childCount == 1 }
        waitFor { Files.readString(StandInData.dir.resolve("accounts.json")).contains("device-a") }

        // The screen goes through pause, stop, restart and resume before the click, so the test
        // shows that a channel still plays after the screen returns.
        screen.pause().stop().restart().resume()
        channels.getChildAt(0).performClick()
        val view = screen.get().findViewById<PlayerView>(R.id.playerView)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); view.player!!.playbackState == Player.STATE_READY }

        // Closed, the screen checks no more sessions: an account that expires later sends no one back.
        screen.pause().stop().destroy()
        // The account expires only after the screen is gone.
        signedIn(endTime = "2020-01-01T00:00:00.000Z")
        // The looper then runs 61 seconds of posted work. If no activity is started, no session
        // check was left queued by the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }

    @Test
    fun aChannelListThatDoesNotReadLeavesTheScreenEmpty() {
        signedIn()
        // The screen must handle markup in place of JSON by itself. No adapter is set, and
        // uncaughtDuring must gather no errors.
        StandInData.write("pluto/channels.json", "<html>")
        val errors = uncaughtDuring {
            val categories = Robolectric.buildActivity(PlutoActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.categoryRecycler)
            settle()
            assertNull(categories.adapter)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun anExpiredAccountIsTurnedAway() {
        // With an expired end_time, the screen must be turned away at once, without any channel
        // being chosen.
        signedIn(endTime = "2020-01-01T00:00:00.000Z")
        val activity = Robolectric.buildActivity(PlutoActivity::class.java).setup().get()
        assertTurnedAway(activity)
    }

    @Test
    fun aSessionHeldByAnotherDeviceSendsTheUserBackToTheMenu() {
        signedIn()
        // device-b takes the session for this channel first. When this device checks, it must be
        // sent to SplashActivity.
        StandInData.call("fetchSession", "username=ana%40local&androidId=device-b&canal=Pluto+TV")
        val activity = Robolectric.buildActivity(PlutoActivity::class.java).setup().get()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val menu = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, menu.component!!.className)
        // The flags must equal exactly NEW_TASK plus CLEAR_TASK, so the menu starts in a fresh
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, menu.flags)
    }
}
