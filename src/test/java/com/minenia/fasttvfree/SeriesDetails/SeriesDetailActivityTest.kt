/*
 * Writes one backend series with four sources over three seasons, plus movie database data for
 * seasons 1 and 2 only, and checks how SeriesDetailActivity merges them. Season rows count the
 * backend's sources. Episode rows take names, dates and runtimes from the movie database where it
 * has them, and otherwise fall back to the backend subTitle or a numbered name. Clicking a row
 * starts PlayerActivityCar with that source's address.
 */
package com.minenia.fasttvfree.SeriesDetails

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.PlayerActivityCar
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class SeriesDetailActivityTest {
    /**
     * Returns the text of each given view id of one row, in the order the ids are passed.
     */
    private fun texts(row: RecyclerView.ViewHolder, vararg ids: Int) = ids.map { row.itemView.findViewById<TextView>(it).text.toString() }

    @Before
    fun data() {
        StandInData.reset()
        StandInData.write("backend/getSeries/s1.json", """{"name":"Série Um (2020)","description":"Uma série.","logo":"",
            "id":"s1","background":"","tmdb_id":"","sources":[
            {"address":"tvcar://s1e1","episode":"1","season":"1","subTitle":""},
            {"address":"tvcar://s1e2","episode":"2","season":"1","subTitle":""},
            {"address":"tvcar://s2e1","episode":"1","season":"2","subTitle":"Volta"},
            {"address":"tvcar://s3e1","episode":"1","season":"3","subTitle":"Final"}]}""")
        // No tmdb_id: the screen finds the series by its name without the year.
        StandInData.write("tmdb/tv/77.json", """{"id":77,"name":"Série Um","backdrop_path":"/bd.png"}""")
        StandInData.write("tmdb/tv/77/season/1.json", """{"episodes":[{"id":1,"episode_number":1,"name":"Piloto",
            "overview":"O começo.","still_path":"/e1.png","air_date":"2020-03-05","runtime":45}]}""")
        StandInData.write("tmdb/tv/77/season/2.json", """{"episodes":[{"id":2,"episode_number":1,"name":"Retorno",
            "overview":"","still_path":null,"air_date":null,"runtime":null}]}""")
        // The movie database has no season 3.
    }

    private fun open(): SeriesDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity::class.java).putExtra("ITEM_ID", "s1")
        return Robolectric.buildActivity(SeriesDetailActivity::class.java, intent).setup().get()
    }

    private fun played(activity: SeriesDetailActivity, episodes: RecyclerView): String {
        // Clicks the first episode row, so callers must already have waited for that row to be
        // laid out.
        episodes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivityCar::class.java.name, started.component!!.className)
        return started.getStringExtra("streamUrl")!!
    }

    @Test
    fun seasonsAndEpisodesFromTheBackendAndTheMovieDatabaseAndAnEpisodePlays() {
        val activity = open()
        assertEquals("Série Um (2020)", activity.findViewById<TextView>(R.id.txtSeriesTitle).text.toString())

        val seasons = activity.findViewById<RecyclerView>(R.id.recyclerSeasons)
        val episodes = activity.findViewById<RecyclerView>(R.id.recyclerEpisodes)
        // Season 1 has two sources, so two episode rows are expected, and the second must also be
        // laid out before its holder is read.
        waitFor { episodes.adapter?.itemCount == 2 && episodes.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Temporada 1", "2 episódios"), texts(seasons.findViewHolderForAdapterPosition(0)!!, R.id.txtSeasonName, R.id.txtEpisodeCount))
        // Example: air_date 2020-03-05 is shown as "5 de março de 2020", and runtime 45 as "45
        // min".
        assertEquals(listOf("Piloto - Episódio: 1", "5 de março de 2020", "45 min"),
            texts(episodes.findViewHolderForAdapterPosition(0)!!, R.id.episodeName, R.id.episodeDate, R.id.episodeDuration))
        // The movie database has no second episode for season 1, so its name is built from its
        // number.
        assertEquals(listOf("Episódio 2 - Episódio: 2"), texts(episodes.findViewHolderForAdapterPosition(1)!!, R.id.episodeName))

        // Clicking season 2 replaces the episode list with its single source.
        seasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { episodes.adapter?.itemCount == 1 && episodes.findViewHolderForAdapterPosition(0) != null }
        assertEquals("tvcar://s2e1", played(activity, episodes))
    }

    @Test
    fun aSeasonTheMovieDatabaseLacksShowsAndPlaysItsOwnEpisodes() {
        val activity = open()
        val seasons = activity.findViewById<RecyclerView>(R.id.recyclerSeasons)
        val episodes = activity.findViewById<RecyclerView>(R.id.recyclerEpisodes)
        waitFor { episodes.adapter?.itemCount == 2 }
        // Season 3 sits at adapter position 2 and has no movie database file, so the backend's
        // subTitle "Final" names its episode.
        seasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { episodes.adapter?.itemCount == 1 && episodes.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Final - Episódio: 1"), texts(episodes.findViewHolderForAdapterPosition(0)!!, R.id.episodeName))
        assertEquals("tvcar://s3e1", played(activity, episodes))
    }
}
