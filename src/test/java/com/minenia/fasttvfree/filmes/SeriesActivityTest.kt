/*
 * Checks SeriesActivity. Of the categories written through StandInData, only the series one is
 * listed, and its titles load from onCategorySelectedSeries/3.json. The header shows the category
 * name and the title count, and tapping a title opens SeriesDetailActivity with that title's id.
 */
package com.minenia.fasttvfree.filmes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeriesActivityTest {
    @Test
    fun seriesCategoriesAndTitlesOpenTheSeriesDetail() {
        StandInData.reset()
        StandInData.write("backend/fetchCategoriesSeries.json",
            """[{"name":"Ação","id":1,"type":"movies"},{"name":"Séries Top","id":3,"type":"series"}]""")
        StandInData.write("backend/onCategorySelectedSeries/3.json",
            """[{"chid":1,"id":"s1","level":0,"logo":"","name":"Série 1"},{"chid":2,"id":"s2","level":0,"logo":"","name":"Série 2"}]""")
        val screen = Robolectric.buildActivity(SeriesActivity::class.java).setup()
        val activity = screen.get()
        val grid = activity.findViewById<RecyclerView>(R.id.mGridProgram)
        // The two titles of category 3 arrive without any tap, so the screen loads its only series
        // category by itself.
        waitFor { grid.adapter!!.itemCount == 2 }
        assertEquals("SERIES: Séries Top", activity.findViewById<TextView>(R.id.mTextTotal).text.toString())
        assertEquals("Total de conteúdos: 2", activity.findViewById<TextView>(R.id.mTextPage).text.toString())
        // Ação has type movies, so the category list holds just one entry.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.mGridCategory).adapter!!.itemCount)

        // Position 1 is Série 2, so its id s2 travels with the intent.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, started.component!!.className)
        assertEquals("s2", started.getStringExtra("ITEM_ID"))
        assertLetsTheDeviceSleepWhenClosed(screen)
    }
}
