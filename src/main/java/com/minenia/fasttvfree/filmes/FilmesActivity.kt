/*
 * Shows a six-column grid of movies for a category picked from a side list, with both lists read
 * as JSON from native functions in the "minenia" library and parsed with Gson. Categories are
 * fetched once in onCreate and only those typed "movies" are listed. Each category's movies are
 * fetched on a background thread, and the result is applied on the UI thread through updateMovies.
 * updateMovies and loadMoreMovies share fullMoviesList, movies and currentPage: the first resets
 * them for a new category, and the second appends twelve more items as the grid scrolls near its
 * end.
 */
package com.minenia.fasttvfree.filmes

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.search.SearchActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.AutoLayoutActivity

class FilmesActivity : AutoLayoutActivity() {
    /**
     * Created in onCreate and released in onDestroy only while it is still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private lateinit var powerManager: PowerManager
    private lateinit var movieAdapter: MoviesAdapter
    private lateinit var movieRecyclerView: RecyclerView

    /**
     * Every movie parsed for the current category; movies holds the prefix already handed to the
     * adapter.
     */
    private var fullMoviesList: List<Movie> = listOf()
    private var movies: List<Movie> = listOf()
    /**
     * Index of the last page appended, where page 0 is items 0 to 11.
     */
    private var currentPage = 0
    private val pageSize = 12


    private var categories: List<Category> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vodcategory)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "ChannelsActivity::WakeLockTag"
        )
        // 10 * 60 * 60 * 1000 = 36,000,000 ms, so the lock lapses after ten hours at most; onDestroy
        // releases it.
        wakeLock?.acquire(10 * 60 * 60 * 1000L)
        // API 30 and above hide the system bars through the insets controller; older versions fall
        // back to the deprecated visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.apply {
                systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
        movieRecyclerView = findViewById(R.id.mGridProgram)

        val movieLayoutManager = GridLayoutManager(this, 6)
        movieRecyclerView.layoutManager = movieLayoutManager


        val llSearch = findViewById<LinearLayout>(R.id.mLlSearch)



        val categoryRecyclerView = findViewById<RecyclerView>(R.id.mGridCategory)
        val upArrow = findViewById<RelativeLayout>(R.id.mArrowContainer)

        val downArrow = findViewById<RelativeLayout>(R.id.mArrowContainer)
        categoryRecyclerView.isFocusable = false
        categoryRecyclerView.isFocusableInTouchMode = false

        llSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }


        // When any category row gains focus, the arrow container is hidden.
        categoryRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            categoryRecyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    view.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            upArrow.visibility = View.GONE
                            downArrow.visibility = View.GONE
                        }
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
        }
        val totalTextView = findViewById<TextView>(R.id.mTextTotal)
        val textPage = findViewById<TextView>(R.id.mTextPage)
        val loadingView = findViewById<View>(R.id.mLoadingView)

        // Unlike the per-category fetch, this native call runs synchronously on the main thread
        // before the lists are set up.
        val categoryJson = fetchCategoriesFilmes()
        categories = parseCategories(categoryJson)
        val movieClick: (Movie) -> Unit = { movie ->
            val intent = Intent(this, FilmesDetailActivity::class.java)
            intent.putExtra("ITEM_ID", movie.id)
            startActivity(intent)
        }

        // Starts empty; updateMovies fills it once the first category's JSON arrives.
        movieAdapter = MoviesAdapter(ArrayList(), movieClick)
        movieRecyclerView.adapter = movieAdapter

        movieRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = movieLayoutManager.itemCount
                val lastVisibleItemPosition = movieLayoutManager.findLastVisibleItemPosition()
                // With 12 items loaded, itemCount is 12, so once the last visible position reaches
                // 10 (10 + 2 >= 12) another page is requested. loadMoreMovies does nothing when no
                // page remains, so repeated scroll events are harmless.
                if (lastVisibleItemPosition + 2 >= totalItemCount) {
                    // Posted so the adapter is changed after the scroll callback has returned, not
                    // during it.
                    recyclerView.post {
                        loadMoreMovies()
                    }
                }
            }
        })

        categoryRecyclerView.layoutManager = CenteredLinearLayoutManager(this)
        val movieCategories = categories.filter { it.type == "movies" }


        if (movieCategories.isNotEmpty()) {
            val firstCategory = movieCategories[0]

            loadingView.visibility = View.VISIBLE

            // The native fetch runs off the main thread, and views are only touched inside
            // runOnUiThread.
            Thread {
                val initialJson = onCategorySelectedFilmes(firstCategory.id)
                runOnUiThread {
                    updateMovies(initialJson)

                    loadingView.visibility = View.GONE
                }
            }.start()
        } else {
            // An empty JSON array leaves the grid empty when no movie category exists.
            updateMovies("[]")
        }





        // Each click refetches the chosen category, updates the header text and resets paging to
        // the first twelve movies.
        val categoryAdapter =
            FilmesCategoryAdapter(movieCategories) { selectedCategory: Category ->
                loadingView.visibility = View.VISIBLE

                Thread {
                    val jsonResult = onCategorySelectedFilmes(selectedCategory.id)

                    runOnUiThread {
                        val parsedMovies = parseMovies(jsonResult)
                        val totalCount = parsedMovies.size
                        totalTextView.text =
                            "Categoria -> ${selectedCategory.name} - Filmes Disponíveis: ${totalCount * 3}"
                        updateMovies(jsonResult)


                        loadingView.visibility = View.GONE
                    }
                }.start()
            }

        categoryRecyclerView.adapter = categoryAdapter
        // D-pad up and down key-down events are consumed here by returning true; every other key
        // and action falls through to default handling.
        movieRecyclerView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP,
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    companion object {
        init {
            // Loads the native library that implements both external functions when the class is
            // first initialized.
            System.loadLibrary("minenia")
        }
    }


    /**
     * Returns JSON text that parseMovies reads as a list of Movie for the given category id.
     */
    external fun onCategorySelectedFilmes(categoryId: Int): String
    private fun parseCategories(json: String): List<Category> {
        val type = object : TypeToken<List<Category>>() {}.type
        return Gson().fromJson(json, type)
    }


    private fun parseMovies(json: String): List<Movie> {
        val type = object : TypeToken<List<Movie>>() {}.type
        return Gson().fromJson(json, type)
    }


    /**
     * For 30 parsed movies, this shows items 0 to 11 and sets currentPage back to 0.
     */
    private fun updateMovies(json: String) {
        fullMoviesList = parseMovies(json)
        currentPage = 0
        movies = fullMoviesList.take(pageSize)
        movieAdapter.updateList(movies)
    }

    /**
     * Continuing with 30 movies, the first call appends items 12 to 23. The next call appends 24
     * to 29, because the end index is min(36, 30). A later call finds startIndex 36, which is not
     * below 30, and adds nothing.
     */
    private fun loadMoreMovies() {
        val nextPage = currentPage + 1
        val startIndex = nextPage * pageSize
        if (startIndex < fullMoviesList.size) {
            val endIndex = minOf(startIndex + pageSize, fullMoviesList.size)
            val nextItems = fullMoviesList.subList(startIndex, endIndex)
            movieAdapter.addMovies(nextItems)
            movies = movies + nextItems
            currentPage = nextPage
        }
    }
    /**
     * Returns JSON text that parseCategories reads as a list of Category.
     */
    external fun fetchCategoriesFilmes(): String

    override fun onDestroy() {
        super.onDestroy()
        // The check matters because the timed acquire may already have lapsed, and releasing a
        // lock that is not held throws.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
}
