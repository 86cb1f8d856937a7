/*
 * Tests SearchActivity's title search over both catalogues. It loads the movie and series
 * categories, then each category's items from backend/onCategorySelectedFilmes and
 * onCategorySelectedSeries, and filters them by the typed text. Matching ignores case and accepts
 * part of a name, so "drama" finds "Drama no Rio" and "Dramas de Família" but not "Comédia". Each
 * result opens the detail screen for its kind.
 */
package com.minenia.fasttvfree.search

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun findsMoviesAndSeriesByTitleAndOpensTheirDetail() {
        StandInData.reset()
        val categories = """[{"name":"Ação","id":1,"type":"movies"},{"name":"Séries","id":3,"type":"series"}]"""
        StandInData.write("backend/fetchCategoriesFilmes.json", categories)
        // Both catalogues are given the same two categories. Item files exist only for category 1
        // of movies and category 3 of series.
        StandInData.write("backend/fetchCategoriesSeries.json", categories)
        StandInData.write("backend/onCategorySelectedFilmes/1.json",
            """[{"chid":1,"id":"m1","level":0,"logo":"","name":"Drama no Rio"},{"chid":2,"id":"m2","level":0,"logo":"","name":"Comédia"}]""")
        StandInData.write("backend/onCategorySelectedSeries/3.json", """[{"chid":3,"id":"s1","level":0,"logo":"","name":"Dramas de Família"}]""")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val results = activity.findViewById<RecyclerView>(R.id.searchResults)

        activity.findViewById<EditText>(R.id.searchInput).setText("drama")
        // Results arrive after background loading, so the test waits for both the item count and a
        // bound holder at position 1.
        waitFor { results.adapter!!.itemCount == 2 && results.findViewHolderForAdapterPosition(1) != null }
        val names = (0..1).map { results.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvMovieName).text.toString() }
        // The movie match comes first and the series match second.
        assertEquals(listOf("Drama no Rio", "Dramas de Família"), names)

        // Position 0 is a movie and opens FilmesDetailActivity. Position 1 is the series and must
        // pass its id, s1, as ITEM_ID.
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(FilmesDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val series = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, series.component!!.className)
        assertEquals("s1", series.getStringExtra("ITEM_ID"))
    }
}
