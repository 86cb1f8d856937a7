package com.minenia.fasttvfree

import android.content.Intent
import android.os.Looper
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerActivityCarTest {
    @Test
    fun playsTheAddressTheEngineReportsForTheStream() {
        StandInData.reset()
        StandInData.write("tvcar/filme-a", "#EXTM3U\n#EXT-X-ENDLIST\n")
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivityCar::class.java).putExtra("streamUrl", "tvcar://filme-a")
        val activity = Robolectric.buildActivity(PlayerActivityCar::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals("http://${StandInData.backend}/tvcar/tvcar%3A%2F%2Ffilme-a",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
