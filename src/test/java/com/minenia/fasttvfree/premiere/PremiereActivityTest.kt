/*
 * Tests PremiereActivity, which lists live channels from backend/getPremiere.json and, on a click,
 * asks a playback service for the channel's source before playing it. data() writes two channels,
 * a stream file for 7002 and the playback config. It also seeds the globoplayconfig preferences
 * under both the token and the url, each with the suffix _config. The tests cover the source that
 * is played, an answer that arrives after the screen was left, an unreadable channel list and a
 * session held by another device.
 */
package com.minenia.fasttvfree.premiere

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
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
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PremiereActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        StandInData.write("backend/getPremiere.json", "[" + channel("7001", "Premiere 1") + "," + channel("7002", "Premiere 2") + "]")
        StandInData.write("media/7002", "stream")
        // The Globoplay config that the backend hands out and SplashActivity caches.
        val config = """{"token":"Bearer t-1","url":"http://${StandInData.backend}/globoplay/playback"}"""
        StandInData.write("backend/fetchConfig.json", config)
        RuntimeEnvironment.getApplication().getSharedPreferences("globoplayconfig", Context.MODE_PRIVATE).edit()
            .putString("Bearer t-1_config", config).putString("http://${StandInData.backend}/globoplay/playback_config", config).commit()
    }

    /**
     * Builds one channel in the JSON shape the list reads. Only id and channel vary, and every
     * other field is the same for each channel.
     */
    private fun channel(id: String, name: String) = """{"id":"$id","channel":"$name","description":"Jogo ao vivo",
        "mondrianLogo":"","type":"Futebol","endTime":1700003600,"episodeNumber":0,"formattedTime":"","image":"",
        "logo":"","progress":0,"seasonNumber":0,"startTime":1700000000,"title":"Ao vivo"}"""

    @Test
    fun channelsShowAndAClickPlaysTheSourceThePlaybackServiceGives() {
        signedIn()
        val activity = Robolectric.buildActivity(PremiereActivity::class.java).setup().get()
        val channels = activity.findViewById<RecyclerView>(R.id.recyclerChannels)
        assertEquals(listOf("Premiere 1", "Premiere 2"),
            (0 until channels.childCount).map { channels.getChildAt(it).findViewById<TextView>(R.id.channelName).text.toString() })
        // The session check for this device must have recorded device-a in the accounts file
        // before the channel is clicked.
        waitFor { Files.readString(StandInData.dir.resolve("accounts.json")).contains("device-a") }

        channels.getChildAt(1).performClick()
        val playerView = activity.findViewById<PlayerView>(R.id.exoPlayerView)
        // The player exists only after the playback service has answered, so the test polls for it
        // instead of asserting right after the click.
        waitFor { playerView.player != null }
        // Row 1 is channel 7002, so the played source must be the media url for that id.
        assertEquals("http://${StandInData.backend}/media/7002",
            playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aChannelAnsweredAfterTheScreenWasLeftDoesNotPlay() {
        signedIn()
        val screen = Robolectric.buildActivity(PremiereActivity::class.java).setup()
        screen.get().findViewById<RecyclerView>(R.id.recyclerChannels).getChildAt(1).performClick()
        // The screen is paused and stopped before the answer is handled. After settle(), the view
        // must still have no player, so the late answer is dropped.
        screen.pause().stop()
        settle()
        assertNull(screen.get().findViewById<PlayerView>(R.id.exoPlayerView).player)
    }

    @Test
    fun aChannelListThatDoesNotReadOpensEmpty() {
        signedIn()
        StandInData.write("backend/getPremiere.json", "<html>")
        val activity = Robolectric.buildActivity(PremiereActivity::class.java).setup().get()
        // Markup in place of JSON leaves an adapter with no items, rather than no adapter at all.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerChannels).adapter!!.itemCount)
    }

    @Test
    fun aSessionHeldByAnotherDeviceSendsTheUserBackToTheMenu() {
        signedIn()
        // device-b takes the Premiere 1 session first, so this device is sent back to
        // SplashActivity in a new, cleared task.
        StandInData.call("fetchSession", "username=ana%40local&androidId=device-b&canal=Premiere+1")
        val activity = Robolectric.buildActivity(PremiereActivity::class.java).setup().get()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val menu = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, menu.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, menu.flags)
    }
}
