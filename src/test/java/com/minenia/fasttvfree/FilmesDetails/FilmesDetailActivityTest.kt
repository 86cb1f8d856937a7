/*
 * Feeds StandInData a backend movie record and a movie database record, then opens
 * FilmesDetailActivity for the movie's id. The test checks that the title, overview and genre
 * chips come from the movie database record. It also checks that the watch button starts
 * PlayerActivityCar with the backend source's address.
 */
package com.minenia.fasttvfree.FilmesDetails

import android.content.Intent
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.minenia.fasttvfree.PlayerActivityCar
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilmesDetailActivityTest {
    @Test
    fun showsTheMovieFromTheBackendAndTheMovieDatabaseAndWatchStartsThePlayer() {
        StandInData.reset()
        // The backend record's tmdb_id, 550, names the movie database file written next; that
        // field is the only link between the two records.
        StandInData.write("backend/getmovie/m1.json", """{"name":"Filme A","description":"","logo":"","id":"m1",
            "background":"","tmdb_id":"550","sources":[{"address":"tvcar://filme-a","episode":"1","season":"1","subTitle":"Filme A"}]}""")
        StandInData.write("tmdb/movie/550.json", """{"title":"Filme A","overview":"Um filme.","release_date":"2024-01-02",
            "poster_path":"/a.png","backdrop_path":"/b.png","genres":[{"id":1,"name":"Ação"},{"id":2,"name":"Drama"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), FilmesDetailActivity::class.java).putExtra("ITEM_ID", "m1")
        val screen = Robolectric.buildActivity(FilmesDetailActivity::class.java, intent).setup()
        val activity = screen.get()

        // The test waits for the title to be filled before reading any field.
        waitFor { activity.findViewById<TextView>(R.id.movieTitle).text.isNotEmpty() }
        assertEquals("Filme A", activity.findViewById<TextView>(R.id.movieTitle).text.toString())
        assertEquals("Um filme.", activity.findViewById<TextView>(R.id.movieDescription).text.toString())
        val genres = activity.findViewById<FlexboxLayout>(R.id.movieCategoryContainer)
        // Genres are read in the flexbox's child order, so the chips must keep the order of the
        // genres array.
        assertEquals(listOf("Ação", "Drama"), (0 until genres.childCount).map { (genres.getChildAt(it) as TextView).text.toString() })

        activity.findViewById<TextView>(R.id.watchNowButton).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivityCar::class.java.name, started.component!!.className)
        // The address passed to the player is the source's address, unchanged.
        assertEquals("tvcar://filme-a", started.getStringExtra("streamUrl"))
        assertLetsTheDeviceSleepWhenClosed(screen)
    }
}
