/*
 * Shows series categories and a paged grid of the series in the selected category, with both lists
 * arriving as JSON text from native functions in the loaded library. On start it parses the
 * categories, keeps those of type "series", and loads the first one on a background thread; a
 * category click does the same for that category. Each load parses the full list into
 * fullMoviesList but shows only the first 12 items, and a scroll listener appends further pages of
 * 12 as the grid nears its end. The screen is kept on and a partial wake lock is held until
 * onDestroy.
 */
package com.minenia.fasttvfree.filmes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.search.SearchActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.AutoLayoutActivity

class SeriesActivity : AutoLayoutActivity() {

    private var categories: List<Category> = listOf()
    private var movies: List<Movie> = listOf()
    private lateinit var movieAdapter: MoviesAdapter
    private lateinit var movieRecyclerView: RecyclerView
    private lateinit var powerManager : PowerManager
    private var wakeLock : PowerManager.WakeLock? = null

    /**
     * Counts the pages shown beyond the first, so right after updateMovies page 0 covers items 0
     * to 11.
     */
    private var currentPage = 0
    private val pageSize = 12 // Quantidade de itens por carregamento
    /**
     * Holds every parsed item of the current category; movies and the adapter only ever hold a
     * prefix of it.
     */
    private var fullMoviesList: List<Movie> = listOf()

    companion object {
        // Loads the native library when the class is first used, before any external function
        // below can run.
        init {
            System. loadLibrary("minenia")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vodcategory)

        // Impedir que a tela entre em Repouso
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ChannelsActivity::WakeLockTag")
        // 60*600*1000 ms is 36,000,000 ms, ten hours, unless onDestroy releases the lock first.
        wakeLock?.acquire(60*600*1000L /*10 horas*/)

        movieRecyclerView = findViewById(R.id.mGridProgram)

        // RecyclerView para os filmes com paginação automática
        val movieLayoutManager = GridLayoutManager(this, 6)
        movieRecyclerView.layoutManager = movieLayoutManager

        val mLlSearch = findViewById<LinearLayout>(R.id.mLlSearch)

        val mGridCategory = findViewById<RecyclerView>(R.id.mGridCategory)

        // This is the same view as movieRecyclerView, found again, and the adapter and scroll
        // listener are attached through this reference.
        val mGridProgram = findViewById<RecyclerView>(R.id.mGridProgram)
        mLlSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        val mTextPage = findViewById<TextView>(R.id.mTextPage)
        val mTextTotal = findViewById<TextView>(R.id.mTextTotal)
        val mLoadingView = findViewById<View>(R.id.mLoadingView)

        // Parse categorias de séries
        val jsonCategories = fetchCategoriesSeries()
        // This native call and its parse run on the main thread, so onCreate waits for both.
        categories = parseCategories(jsonCategories)

        // Adapter para os filmes
        movieAdapter = MoviesAdapter(mutableListOf()) {
            // Abre os detalhes da série selecionada
            val intent = Intent(this, SeriesDetailActivity::class.java)
            intent.putExtra("ITEM_ID", it.id)
            startActivity(intent)
        }
        mGridProgram.adapter = movieAdapter

        // Adicionar listener de scroll para paginação automática
        mGridProgram.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = movieLayoutManager.itemCount
                val lastVisibleItem = movieLayoutManager.findLastVisibleItemPosition()

                // Carregar mais itens quando o usuário estiver a 2 itens do final
                if (lastVisibleItem + 2 >= totalItemCount) {
                    recyclerView.post {
                        loadMoreMovies()
                    }
                }
            }
        })

        // Filtrar categorias de séries
        val seriesCategories = categories.filter { it.type == "series" }

        // Selecionar primeira categoria automaticamente
        if (seriesCategories.isNotEmpty()) {
            val firstCategory = seriesCategories[0]
            mLoadingView.visibility = View.VISIBLE
            // The native fetch runs off the main thread, and every view and adapter change goes
            // back through runOnUiThread.
            Thread {
                val moviesJson = onCategorySelectedSeries(firstCategory.id)
                runOnUiThread {
                    // The JSON is parsed once here for the count and again inside updateMovies.
                    mTextPage.text = "Total de conteúdos: ${parseMovies(moviesJson).size}"
                    mTextTotal.text = "SERIES: ${firstCategory.name}"
                    updateMovies(moviesJson)
                    mLoadingView.visibility = View.GONE
                }
            }.start()
        } else {
            // An empty JSON array clears the grid and resets paging.
            updateMovies("[]") // Limpar lista se não houver categorias
        }

        // Adapter para categorias
        val categoryAdapter = FilmesCategoryAdapter(
            categories = seriesCategories,
            onCategoryClick = { category ->
                mLoadingView.visibility = View.VISIBLE
                Thread {
                    val moviesJson = onCategorySelectedSeries(category.id)
                    runOnUiThread {
                        mTextPage.text = "Total de conteúdos: ${parseMovies(moviesJson).size}"
                        mTextTotal.text = "SERIES > ${category.name}"
                        updateMovies(moviesJson)
                        mLoadingView.visibility = View.GONE
                    }
                }.start()
            }
        )
        mGridCategory.layoutManager = CenteredLinearLayoutManager(this)
        mGridCategory.adapter = categoryAdapter
    }

    private fun parseCategories(json: String): List<Category> {
        val type = object : TypeToken<List<Category>>() {}.type
        return Gson().fromJson(json, type)
    }

    private fun parseMovies(json: String): List<Movie> {
        val type = object : TypeToken<List<Movie>>() {}.type
        return Gson().fromJson(json, type)
    }

    private fun updateMovies(json: String) {
        // Replaces everything from the previous category and rewinds paging, so the next
        // loadMoreMovies starts again at index 12.
        fullMoviesList = parseMovies(json)
        currentPage = 0 // Resetar paginação ao trocar categoria
        movies = fullMoviesList.take(pageSize)
        movieAdapter.updateList(movies)
    }

    private fun loadMoreMovies() {
        // With 30 items, the first call takes indices 12 to 23 and sets page 1, the next takes 24
        // to 29 and sets page 2, and a third finds start 36 past the end and does nothing.
        val startIndex = (currentPage + 1) * pageSize
        if (startIndex < fullMoviesList.size) {
            val endIndex = minOf(startIndex + pageSize, fullMoviesList.size)
            // subList is a view of fullMoviesList, and the adapter copies its elements into its
            // own list with addAll.
            val newMovies = fullMoviesList.subList(startIndex, endIndex)
            movieAdapter.addMovies(newMovies)
            movies = movies + newMovies // Atualizar lista exibida
            currentPage++
        }
    }

    /**
     * Both return JSON text, which parseCategories and parseMovies turn into lists.
     */
    external fun fetchCategoriesSeries(): String
    external fun onCategorySelectedSeries(categoryId: Int): String

    override fun onDestroy() {
        super.onDestroy()
        // Releases only a lock that is still held, since the timed acquire can lapse on its own
        // before the activity is destroyed.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
}
