/*
 * Tests MovieDetailActivity. A getmovie answer for m9 is written, and the same id is passed as
 * ITEM_ID. The screen must show the title and synopsis and list the one source by its subTitle. A
 * click on that source must start PlayerActivity with the source address as streamUrl.
 */
package com.minenia.fasttvfree.details

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MovieDetailActivityTest {
    @Test
    fun showsTheItemAndASourcePlaysInThePlayer() {
        StandInData.reset()
        // The file's path ends with the id that is passed as ITEM_ID below.
        StandInData.write("backend/getmovie/m9.json", """{"name":"Filme Nove","description":"Sinopse.","logo":"","id":"m9",
            "background":"","tmdb_id":"","sources":[{"address":"vod://m9","episode":"1","season":"1","subTitle":"Dublado"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java).putExtra("ITEM_ID", "m9")
        val activity = Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
        assertEquals("Filme Nove", activity.findViewById<TextView>(R.id.movie_detail_title).text.toString())
        assertEquals("Sinopse.", activity.findViewById<TextView>(R.id.movie_detail_description).text.toString())

        val source = activity.findViewById<RecyclerView>(R.id.recyclerViewHorizontal).getChildAt(0)
        // The source row shows its subTitle in the episodio view.
        assertEquals("Dublado", source.findViewById<TextView>(R.id.episodio).text.toString())
        source.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("vod://m9", started.getStringExtra("streamUrl"))
    }
}
