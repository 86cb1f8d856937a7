/*
 * Checks that LoadingActivity restarts the app at once. It starts SplashActivity with
 * FLAG_ACTIVITY_CLEAR_TASK set, so earlier screens leave the task, and it finishes itself.
 */
package com.minenia.fasttvfree.loading

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    @Test
    fun startsTheAppAgainFromTheLauncherInANewTask() {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.minenia.fasttvfree.splash.SplashActivity", next.component!!.className)
        // Only this flag is tested, so other flags may be set alongside it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
