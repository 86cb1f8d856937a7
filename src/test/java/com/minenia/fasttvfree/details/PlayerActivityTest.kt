package com.minenia.fasttvfree.details

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.signedIn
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun account() {
        StandInData.reset()
        signedIn()
        // The answer is the plain link the player should open.
        StandInData.write("backend/getLink/vod%3A%2F%2Fm9.json", "http://${StandInData.backend}/tvcar/m9.m3u8")
    }

    private fun screen(password: String): ActivityController<PlayerActivity> {
        // commit writes synchronously, so the password is stored before the activity is built.
        app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().putString("password", password).commit()
        val intent = Intent(app, PlayerActivity::class.java).putExtra("streamUrl", "vod://m9")
        return Robolectric.buildActivity(PlayerActivity::class.java, intent)
    }

    private fun play(password: String) = screen(password).setup().get()

    @Test
    fun theSignedInAccountPlaysTheLinkTheBackendGives() {
        val activity = play("123")
        // Advances the looper clock by 11 s, so everything the screen schedules within that time
        // has run before the media item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("http://${StandInData.backend}/tvcar/m9.m3u8",
            activity.findViewById<PlayerView>(R.id.player_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forwardSkipsBeforeTheLengthIsKnownAndTheFilmPlaysAgainEachTimeTheScreenComesBack() {
        StandInData.writeVideo("media/m9.mp3")
        StandInData.write("backend/getLink/vod%3A%2F%2Fm9.json", "http://${StandInData.backend}/media/m9.mp3")
        // Only create runs here, so the forward button is tried before the screen starts or
        // resumes.
        val screen = screen("123").create()
        val view = screen.get().findViewById<PlayerView>(R.id.player_view)
        screen.get().findViewById<ImageButton>(R.id.btnForward).performClick()
        // Forward moves 10 s even though the file's length is not known yet.
        assertEquals(10000L, view.player!!.currentPosition)

        screen.start().resume()
        // Two cycles of leaving and returning: stop must let the wake lock go and resume take it
        // again, and each time playback must reach READY.
        repeat(2) {
            screen.pause().stop()
            assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
            screen.restart().resume()
            assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
            // The looper clock advances 10 ms on each poll, so the player's posted work runs while
            // waitFor waits.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); view.player!!.playbackState == Player.STATE_READY }
        }
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val activity = play("999")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The password 999 is refused with a toast, after which the screen finishes.
        assertEquals("Senha incorreta!", ShadowToast.getTextOfLatestToast())
        waitFor { activity.isFinishing }
    }

    @Test
    fun anAccountInUseOnAnotherDeviceIsRefused() {
        // A heartbeat from another device for the same account is sent first, so the account
        // counts as active elsewhere when this screen opens.
        StandInData.call("heartbeat", "user=ana%40local&deviceId=device-b")
        val activity = play("123")
        waitFor { activity.isFinishing }
        assertEquals("Sua conta está ativa em outro dispositivo.", ShadowToast.getTextOfLatestToast())
    }
}
