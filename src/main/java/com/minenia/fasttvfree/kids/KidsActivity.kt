/*
 * Lists the Kids entry of the cached home menu in a six-column grid. menuCineItems gives the JSON
 * items, each becomes a Movie for MoviesAdapter, and a click starts SeriesDetailActivity with the
 * title's id as ITEM_ID.
 */
package com.minenia.fasttvfree.kids

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.filmes.Movie
import com.minenia.fasttvfree.filmes.MoviesAdapter
import com.minenia.fasttvfree.splash.menuCineItems
import com.zhy.autolayout.AutoLayoutActivity

/**
 * Every Kids title of the cached home menu in one grid; a title opens its series detail, as the
 * Kids carousels do. Rows go through MoviesAdapter, so level-18 titles keep the paid rule.
 */
class KidsActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val grid = RecyclerView(this)
        grid.setBackgroundColor(0xFF101418.toInt())
        grid.layoutManager = GridLayoutManager(this, 6)
        setContentView(grid)

        // Missing keys fall back to optString's empty string and optInt's 0, so a title without a
        // level counts as level 0; the first Movie argument is always 0 here.
        val titles = menuCineItems(this, "Kids").map {
            Movie(0, it.optString("id"), it.optInt("level"), it.optString("banner"), it.optString("name"))
        }
        grid.adapter = MoviesAdapter(ArrayList(titles)) {
            startActivity(Intent(this, SeriesDetailActivity::class.java).putExtra("ITEM_ID", it.id))
        }
    }
}
