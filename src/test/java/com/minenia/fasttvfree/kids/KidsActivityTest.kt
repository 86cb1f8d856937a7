/*
 * Checks that KidsActivity lists only the items of the cached menu's Kids entry, and that a tap on
 * one opens SeriesDetailActivity with that item's id. The items are gathered from every poster
 * list of that entry, and repeated ids are shown once. The menu is written to AppData before the
 * activity is built because the screen reads it during setup.
 */
package com.minenia.fasttvfree.kids

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.StandInData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KidsActivityTest {
    @Test
    fun everyKidsTitleOfTheCachedMenuOpensItsSeries() {
        StandInData.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("AppData", Context.MODE_PRIVATE).edit()
            .putString("menuCineResponse", """[{"name":"Filmes","mPosterView01":[{"id":"f1","banner":"b"}]},
                {"name":"Kids","mPosterView01":[{"id":"k1","banner":"b1"}],"mPosterView05":[{"id":"k2","banner":"b2"},{"id":"k1","banner":"b1"}]}]""")
            .commit()
        val activity = Robolectric.buildActivity(KidsActivity::class.java).setup().get()
        val grid = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // k1 appears in two lists and f1 belongs to Filmes, so exactly two items remain: k1 and
        // k2.
        assertEquals(2, grid.adapter!!.itemCount)
        // The holder is looked up by adapter position, so the click lands on the second item, k2.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, started.component!!.className)
        // k2 must arrive under the ITEM_ID key, which the series detail screen reads.
        assertEquals("k2", started.getStringExtra("ITEM_ID"))
    }
}
