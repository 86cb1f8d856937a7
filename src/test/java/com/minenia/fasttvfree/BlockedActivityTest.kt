/*
 * Starts BlockedActivity under Robolectric, checks the exact Portuguese message it shows, and
 * checks that pressing the exit button leaves the activity finishing.
 */
package com.minenia.fasttvfree

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlockedActivityTest {
    @Test
    fun showsTheMessageAndExitClosesTheApp() {
        val activity = Robolectric.buildActivity(BlockedActivity::class.java).setup().get()
        assertEquals(
            "Este aplicativo foi bloqueado e não pode ser usado.",
            activity.findViewById<TextView>(R.id.blockedMessage).text.toString()
        )
        activity.findViewById<Button>(R.id.exitButton).performClick()
        // isFinishing turns true once finish has been called, which is what the test can observe
        // of closing the app.
        assertTrue(activity.isFinishing)
    }
}
