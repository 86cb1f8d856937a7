/*
 * Drives FilmesActivity with categories and titles written through StandInData. Only movie
 * categories appear, and the title grid grows page by page as it scrolls. Tapping a category swaps
 * the grid, and tapping a title opens FilmesDetailActivity. open() builds a fresh screen each time
 * and keeps its controller in screen for the wake-lock check, so that check covers the last screen
 * opened.
 */
package com.minenia.fasttvfree.filmes

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class FilmesActivityTest {
    @Before
    fun data() {
        StandInData.reset()
        // Séries has type series, so the expected category list leaves it out and only Ação and
        // Drama remain.
        StandInData.write("backend/fetchCategoriesFilmes.json",
            """[{"name":"Ação","id":1,"type":"movies"},{"name":"Séries","id":3,"type":"series"},{"name":"Drama","id":2,"type":"movies"}]""")
        // 30 titles; the first one is adult-level.
        StandInData.write("backend/onCategorySelectedFilmes/1.json", (0 until 30).joinToString(",", "[", "]") {
            """{"chid":$it,"id":"m$it","level":${if (it == 0) 18 else 0},"logo":"","name":"Filme $it"}"""
        })
        // Drama's one title is what the grid must hold after its category is tapped.
        StandInData.write("backend/onCategorySelectedFilmes/2.json", """[{"chid":1,"id":"d1","level":0,"logo":"","name":"Drama 1"}]""")
    }

    private lateinit var screen: ActivityController<FilmesActivity>

    private fun open(): Pair<FilmesActivity, RecyclerView> {
        screen = Robolectric.buildActivity(FilmesActivity::class.java).setup()
        val activity = screen.get()
        val grid = activity.findViewById<RecyclerView>(R.id.mGridProgram)
        // The grid counts as loaded once its adapter has any item. The first category, Ação, is
        // the one loaded, as the adult title m0 at position 0 shows.
        waitFor { grid.adapter!!.itemCount > 0 }
        return activity to grid
    }

    @Test
    fun movieCategoriesAndAGridThatPagesAsItScrolls() {
        val (activity, grid) = open()
        val categories = activity.findViewById<RecyclerView>(R.id.mGridCategory)
        assertEquals(listOf("Ação", "Drama"), (0 until categories.childCount).map {
            categories.getChildAt(it).findViewById<TextView>(R.id.categoryName).text.toString()
        })
        val firstPages = grid.adapter!!.itemCount
        // The first load is made of whole pages of 12 but holds fewer than the 30 titles, so it is
        // 12 or 24.
        assertTrue(firstPages < 30 && firstPages % 12 == 0)
        // Each round scrolls to the last loaded item and idles the main looper so the next page
        // can load; three rounds cover 12 to 24 to 30.
        repeat(3) {
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(30, grid.adapter!!.itemCount)

        // Child 1 is Drama, whose single title d1 must then fill the grid.
        categories.getChildAt(1).performClick()
        waitFor { grid.adapter!!.itemCount == 1 }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FilmesDetailActivity::class.java.name, started.component!!.className)
        assertEquals("d1", started.getStringExtra("ITEM_ID"))
        assertLetsTheDeviceSleepWhenClosed(screen)
    }

    @Test
    fun anAdultTitleOpensOnlyForAPaidAccount() {
        val (unpaid, grid) = open()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Title 0 has level 18, so without the paid flag its tap shows this toast and starts
        // nothing.
        assertEquals("Apenas usuários VIPS podem acessar este conteúdo.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(unpaid).nextStartedActivity)

        // commit writes the flag synchronously, so it is in LoginPrefs before the second screen
        // opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
            .edit().putBoolean("paid", true).commit()
        val (paid, paidGrid) = open()
        paidGrid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The same adult title now opens its detail with id m0.
        assertEquals("m0", shadowOf(paid).nextStartedActivity.getStringExtra("ITEM_ID"))
    }
}
