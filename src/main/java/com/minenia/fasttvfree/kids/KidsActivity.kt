package com.minenia.fasttvfree.kids

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.filmes.Movie
import com.minenia.fasttvfree.filmes.MoviesAdapter
import com.zhy.autolayout.AutoLayoutActivity
import org.json.JSONArray

/**
 * Every Kids title of the cached home menu (AppData menuCineResponse, the entry named "Kids", all
 * of its poster rows) in one grid; a title opens its series detail, as the Kids carousels do.
 */
class KidsActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val grid = RecyclerView(this)
        grid.setBackgroundColor(0xFF101418.toInt())
        grid.layoutManager = GridLayoutManager(this, 6)
        setContentView(grid)

        val titles = ArrayList<Movie>()
        val menu = JSONArray(getSharedPreferences("AppData", MODE_PRIVATE).getString("menuCineResponse", null) ?: "[]")
        for (i in 0 until menu.length()) {
            val entry = menu.getJSONObject(i)
            if (entry.optString("name") != "Kids") continue
            for (row in entry.keys()) {
                val items = entry.optJSONArray(row) ?: continue
                for (j in 0 until items.length()) {
                    val item = items.getJSONObject(j)
                    titles.add(Movie(0, item.optString("id"), item.optInt("level"), item.optString("banner"), item.optString("name")))
                }
            }
        }
        grid.adapter = MoviesAdapter(ArrayList(titles.distinctBy { it.id })) {
            startActivity(Intent(this, SeriesDetailActivity::class.java).putExtra("ITEM_ID", it.id))
        }
    }
}
