/*
 * Checks that NovelasActivity takes the Novelas entry from the cached home menu, shows each title
 * once across its poster lists, and opens SeriesDetailActivity with the tapped item's id. The
 * cache is written to AppData before the activity is built because the screen reads it during
 * setup.
 */
package com.minenia.fasttvfree.novelas

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovelasActivityTest {
    @Test
    fun theMenusNovelasShowOnceAndOneOpensItsDetail() {
        // The home menu that SplashActivity caches from getMenuCine.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppData", Context.MODE_PRIVATE).edit().putString("menuCineResponse",
            """[{"name":"Filmes","mPosterView01":[{"id":"f1","name":"Filme","banner":""}]},
               {"name":"Novelas","mPosterView01":[{"id":"n1","name":"Amor Eterno","banner":""},{"id":"n2","name":"Terra Nossa","banner":""}],
                "mPosterView05":[{"id":"n1","name":"Amor Eterno","banner":""}]}]""").commit()
        val activity = Robolectric.buildActivity(NovelasActivity::class.java).setup().get()
        val novelas = activity.findViewById<RecyclerView>(R.id.recyclerNovelas)
        // n1 is listed in both mPosterView01 and mPosterView05 but appears once, in first-seen
        // order. The Filmes entry is left out entirely.
        assertEquals(listOf("Amor Eterno", "Terra Nossa"),
            (0 until novelas.childCount).map { novelas.getChildAt(it).findViewById<TextView>(R.id.nameText).text.toString() })

        // The rows are read as attached children, so child 1 is the second title shown, Terra
        // Nossa.
        novelas.getChildAt(1).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, detail.component!!.className)
        // The tapped title's id, n2, must arrive under the ITEM_ID key.
        assertEquals("n2", detail.getStringExtra("ITEM_ID"))
    }
}
