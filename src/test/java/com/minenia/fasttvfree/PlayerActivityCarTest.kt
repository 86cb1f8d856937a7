/*
 * Drives PlayerActivityCar under Robolectric with one short playlist written to StandInData. An
 * account with a future end time gets a media item whose uri is the backend's tvcar path with the
 * stream address percent-encoded. An account whose end time has passed gets no media item.
 */
package com.minenia.fasttvfree

import android.content.Intent
import android.os.Looper
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PlayerActivityCarTest {
    @Before
    fun data() {
        StandInData.reset()
        // The playlist holds just the HLS header and end tag.
        StandInData.write("tvcar/filme-a", "#EXTM3U\n#EXT-X-ENDLIST\n")
    }

    private fun start(): ActivityController<PlayerActivityCar> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivityCar::class.java).putExtra("streamUrl", "tvcar://filme-a")
        return Robolectric.buildActivity(PlayerActivityCar::class.java, intent).setup()
    }

    private fun open() = start().get()

    @Test
    fun playsTheAddressTheEngineReportsForTheStreamAndLetsTheDeviceSleepWhenClosed() {
        signedIn()
        val screen = start()
        val player = screen.get().findViewById<PlayerView>(R.id.playerView).player!!
        waitFor { player.currentMediaItem != null }
        assertEquals("http://${StandInData.backend}/tvcar/tvcar%3A%2F%2Ffilme-a",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertLetsTheDeviceSleepWhenClosed(screen)
    }

    @Test
    fun theEngineGivesAnExpiredAccountNoStream() {
        // An end time in the past makes this account expired when the engine signs in.
        signedIn(endTime = "2023-01-01T00:00:00.000Z")
        val player = open().findViewById<PlayerView>(R.id.playerView).player!!
        // The engine's sign-in runs on its own thread; give it time to answer.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(player.currentMediaItem)
    }
}
