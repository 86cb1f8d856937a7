/*
 * Loads the catalogue once on a background thread into catalogue, and keeps the series titles
 * apart in a set so that a click picks the right detail screen. filter rebuilds the shown list
 * from the current input, both on each edit and once more when the load arrives. Typing before
 * then therefore shows nothing until that final call.
 */
package com.minenia.fasttvfree.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.filmes.Category
import com.minenia.fasttvfree.filmes.Movie
import com.minenia.fasttvfree.filmes.MoviesAdapter
import com.zhy.autolayout.AutoLayoutActivity

/**
 * Finds movies and series by title. The catalogue is read once, off the main thread, through the
 * same native calls as the movie and series screens; each change of the text filters it. Results
 * go through MoviesAdapter, so level-18 titles still need a paid account.
 */
class SearchActivity : AutoLayoutActivity() {
    private var catalogue: List<Movie> = emptyList()
    /**
     * Membership here decides whether a result opens SeriesDetailActivity; the check relies on
     * Movie's equals and hashCode.
     */
    private val series = mutableSetOf<Movie>()
    private lateinit var adapter: MoviesAdapter
    private lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        input = findViewById(R.id.searchInput)
        val results = findViewById<RecyclerView>(R.id.searchResults)
        adapter = MoviesAdapter(ArrayList()) { movie ->
            val detail = if (movie in series) SeriesDetailActivity::class.java else FilmesDetailActivity::class.java
            startActivity(Intent(this, detail).putExtra("ITEM_ID", movie.id))
        }
        results.layoutManager = GridLayoutManager(this, 6)
        results.adapter = adapter

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter()
        })

        // The native calls run on a plain thread. The results are handed over with runOnUiThread,
        // because catalogue, series and the adapter are touched only on the main thread.
        Thread {
            val movies = titles(fetchCategoriesFilmes(), "movies", ::onCategorySelectedFilmes)
            val shows = titles(fetchCategoriesSeries(), "series", ::onCategorySelectedSeries)
            runOnUiThread {
                // Movies come first, so a query that matches both kinds lists the movie results
                // before the series ones.
                catalogue = movies + shows
                series.addAll(shows)
                filter()
            }
        }.start()
    }

    private fun filter() {
        val query = input.text.toString().trim()
        // A blank query clears the list instead of showing everything. Example: " ana " is trimmed
        // to "ana" and matches "Banana" and "ANA", since contains is called with ignoreCase true.
        adapter.updateList(if (query.isEmpty()) emptyList() else catalogue.filter { it.name.contains(query, true) })
    }

    /** Every title of the categories of the given type. */
    private fun titles(categoriesJson: String, type: String, category: (Int) -> String): List<Movie> {
        // Gson gives null for empty input, and that yields no titles. Each category of the wanted
        // type then costs one native call by its id, and a null list from that call counts as
        // empty.
        val categories: List<Category> = Gson().fromJson(categoriesJson, object : TypeToken<List<Category>>() {}.type)
            ?: return emptyList()
        return categories.filter { it.type == type }.flatMap {
            Gson().fromJson<List<Movie>>(category(it.id), object : TypeToken<List<Movie>>() {}.type).orEmpty()
        }
    }

    companion object {
        init {
            System.loadLibrary("minenia")
        }
    }

    external fun fetchCategoriesFilmes(): String
    external fun onCategorySelectedFilmes(categoryId: Int): String
    external fun fetchCategoriesSeries(): String
    external fun onCategorySelectedSeries(categoryId: Int): String
}
