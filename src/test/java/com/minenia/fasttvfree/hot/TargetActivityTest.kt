/*
 * Drives TargetActivity, the player screen started with a video_link extra, through playback of a
 * short local file, the transport buttons, the seek bar and a stop-and-restart of the lifecycle.
 * It also covers a launch with neither a link nor a sign-in, and an expired account. Each test
 * starts from StandInData.reset() with a video written under media/, and link points the player at
 * that file on StandInData.backend. Because the player runs by the test's clock, the tests idle
 * the main looper in small steps inside waitFor until the state they check has been reached.
 */
package com.minenia.fasttvfree.hot

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertTurnedAway
import com.minenia.fasttvfree.signedIn
import com.minenia.fasttvfree.splash.SplashActivity
import com.minenia.fasttvfree.splash.menuBackend
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TargetActivityTest {
    /**
     * data() writes the file this path names, so the two paths must stay in step.
     */
    private val link = "http://${StandInData.backend}/media/hot1.mp3"

    @Before
    fun data() {
        StandInData.reset()
        StandInData.writeVideo("media/hot1.mp3")
    }

    /**
     * Returns an unstarted controller so that a test can step the lifecycle itself. open() takes
     * it through setup() in one call.
     */
    private fun screen() = Robolectric.buildActivity(TargetActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TargetActivity::class.java).putExtra("video_link", link))

    private fun open() = screen().setup().get()

    @Test
    fun playsTheLinkWithPlayPauseSkipsAndTheSeekBar() {
        signedIn()
        val activity = open()
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(link, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player's own thread runs by the test's clock: let it pass while the file loads.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); player.playbackState == Player.STATE_READY }
        // Three more seconds of play let the seek bar and the current-time label move past one
        // second before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar)
        // The label shows the file's length as mm:ss, and the seek bar's max must equal that
        // length in milliseconds.
        assertEquals("00:30", activity.findViewById<TextView>(R.id.totalTime).text.toString())
        assertEquals(player.duration.toInt(), seekBar.max)
        // Progress is in milliseconds. After at least a second of play it lies between 1000 and
        // the player's position. The label shows it in whole seconds, so 3200 ms reads as 00:03.
        assertTrue(seekBar.progress in 1000..player.currentPosition.toInt())
        assertEquals(String.format("00:%02d", seekBar.progress / 1000), activity.findViewById<TextView>(R.id.currentTime).text.toString())

        val playPause = activity.findViewById<ImageButton>(R.id.btnPlayPause)
        playPause.performClick()
        assertFalse(player.playWhenReady)
        playPause.performClick()
        assertTrue(player.playWhenReady)

        val at = player.currentPosition
        activity.findViewById<ImageButton>(R.id.btnForward).performClick()
        // Forward adds 10000 ms. The extra 100 ms allows for playback moving on between the two
        // reads.
        assertTrue(player.currentPosition - at in 10000..10100)
        activity.findViewById<ImageButton>(R.id.btnRewind).performClick()
        activity.findViewById<ImageButton>(R.id.btnRewind).performClick()
        // After two rewinds from there, the position must be near zero.
        assertTrue(player.currentPosition < 100)
        // Calls the listener directly with fromUser set to true, as a drag would. The player must
        // then seek to about 20000 ms.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 20000, true)
        assertTrue(player.currentPosition in 20000..20100)
        // Signed in: the session check has taken the account's session for this device.
        waitFor { Files.readString(StandInData.dir.resolve("accounts.json")).contains("device-a") }
    }

    @Test
    fun forwardSkipsBeforeTheLengthIsKnownAndTheVideoPlaysAgainWhenTheScreenComesBack() {
        signedIn()
        val screen = screen().create()
        val view = screen.get().findViewById<PlayerView>(R.id.player_view)
        screen.get().findViewById<ImageButton>(R.id.btnForward).performClick()
        // The activity is only created, so no length is known yet. Forward must still move the
        // position from 0 to exactly 10000.
        assertEquals(10000L, view.player!!.currentPosition)

        // Leaving the screen must release the wake lock. Coming back must take the lock again and
        // reload the same link until the player is ready.
        screen.start().resume().pause().stop()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        screen.restart().resume()
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); view.player!!.playbackState == Player.STATE_READY }
        assertEquals(link, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun withoutALinkOrASignInTheScreenStillStopsAndCloses() {
        // With no extra and no sign-in, the full lifecycle must still reach destroy, and the user
        // is told why by a toast.
        Robolectric.buildActivity(TargetActivity::class.java).setup().pause().stop().destroy()
        assertEquals("Usuário ou dados de login ausentes.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredAccountSignedInByTheLauncherIsTurnedAway() {
        // The launcher runs against the menu backend with an account whose end_time has passed. It
        // keeps the user name but records paid as false, and the player screen opened afterwards
        // must be turned away.
        menuBackend()
        StandInData.write("accounts.json", """{"ana@local":{"password":"123","end_time":"2023-01-01T00:00:00.000Z","paid":true}}""")
        val login = RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        login.edit().putString("user_name", "ana@local").putString("password", "123").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("ana@local", login.getString("user_name", null))
        assertFalse(login.getBoolean("paid", true))
        assertTurnedAway(open())
    }
}
