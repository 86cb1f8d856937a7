/*
 * Checks that HotActivity builds its grid from the cached home menu in the AppData preferences,
 * and that tapping a video hands that video's link to TargetActivity. The cache is written before
 * the activity is built because the screen reads it during setup. The titles are read straight off
 * the RecyclerView's attached children. The started intent is taken from Robolectric's activity
 * shadow.
 */
package com.minenia.fasttvfree.hot

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotActivityTest {
    @Test
    fun aVideoOpensThePlayerWithItsLink() {
        // Only a "Hot" entry is given, and its mPosterView01 list holds two items. Each item's
        // video_link is what a click must pass on.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppData", Context.MODE_PRIVATE).edit().putString("menuCineResponse",
            """[{"name":"Hot","mPosterView01":[{"id":"h1","name":"Video Um","banner":"","video_link":"http://videos.local/h1.mp4"},
               {"id":"h2","name":"Video Dois","banner":"","video_link":"http://videos.local/h2.mp4"}]}]""").commit()
        val activity = Robolectric.buildActivity(HotActivity::class.java).setup().get()
        // The grid is taken as the first child of the content root because it is looked up without
        // any view id.
        val grid = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        assertEquals(listOf("Video Um", "Video Dois"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })

        // Child 1 is the second video, so the extra must be the h2 link and not the first one.
        grid.getChildAt(1).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(TargetActivity::class.java.name, player.component!!.className)
        assertEquals("http://videos.local/h2.mp4", player.getStringExtra("video_link"))
    }
}
