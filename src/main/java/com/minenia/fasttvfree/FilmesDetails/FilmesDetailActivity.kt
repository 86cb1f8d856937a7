/*
 * Shows a movie's details and launches playback of its first stream. onCreate reads the ITEM_ID
 * extra and passes it to the native getmovie call, which returns JSON that Gson turns into a
 * Movie. The movie's tmdb_id drives fetchMovieDetails, which fills the title, overview, year,
 * images and genre chips once the asynchronous TMDB response arrives. The watch button calls
 * getmovie again and sends the first source address to PlayerActivityCar as the "streamUrl" extra.
 * A partial wake lock is taken in onCreate and released in onDestroy.
 */
package com.minenia.fasttvfree.FilmesDetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.minenia.fasttvfree.PlayerActivityCar
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.Movie
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.zhy.autolayout.AutoLayoutActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilmesDetailActivity : AutoLayoutActivity() {
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var powerManager: PowerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filmes_detalhes)
        // Keeps the display on only while this window is visible; the wake lock below keeps the
        // CPU awake.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        supportActionBar?.hide()

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock =
                powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "ChannelsActivity::WakeLockTag"
                )
        // The timeout is 30 h: 30 × 60 × 60 × 1000 = 108,000,000 ms; onDestroy releases it first.
        wakeLock?.acquire(30 * 60 * 60 * 1000L)
        // 🔹 Configurações do player
        playerView = findViewById(R.id.player_view)

        // Inicializando os elementos da interface
        val title = findViewById<TextView>(R.id.movieTitle)
        val description = findViewById<TextView>(R.id.movieDescription)
        val categoryContainer = findViewById<FlexboxLayout>(R.id.movieCategoryContainer)
        val poster = findViewById<ImageView>(R.id.moviePoster)
        val backdrop = findViewById<ImageView>(R.id.movieBackdrop)
        val movieYear = findViewById<TextView>(R.id.movieYear)

        // On API 30+ the insets controller hides both status and navigation bars and lets content
        // draw behind them. Older versions use the deprecated flags, and this assignment replaces
        // the value set a few lines above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        // 🔹 Pegando dados do Intent

        val itemId = intent.getStringExtra("ITEM_ID")
        Log.e("DEBUG", "itemId recebido: $itemId")

        // Without an ITEM_ID extra nothing is loaded, and the views keep their layout defaults.
        itemId?.let {
            // getmovie is a native call; its JSON must have field names that match Movie for Gson
            // to fill it.
            val movieJsonString = getmovie(it)
            Log.e("DEBUG", "movieJsonString recebido: $movieJsonString")

            val movie = Gson().fromJson(movieJsonString, Movie::class.java)
            val tmdb_id = movie.tmdb_id
            // Only the first source is used; later entries are ignored here and by the watch
            // button.
            if (movie.sources.isNotEmpty()) {
                processAddress(movie.sources[0].address)
            }
            Log.e("DEBUG", "movie: $movie")

            // Chama o método para buscar os dados adicionais da API TMDB
            fetchMovieDetails(
                    tmdb_id,
                    title,
                    description,
                    categoryContainer,
                    poster,
                    backdrop,
                    movieYear
            )
        }

        val voltar = findViewById<TextView>(R.id.voltar)
        voltar.setOnClickListener { finish() }

        // Ação ao clicar no botão "Assistir Agora"
        val watchNowButton = findViewById<TextView>(R.id.watchNowButton)

        // Calls getmovie and parses it again on each click instead of reusing the movie parsed in
        // onCreate.
        watchNowButton.setOnClickListener {
            val dados = getmovie(itemId)

            val movie = Gson().fromJson(dados, Movie::class.java)

            // Recuperar o link do primeiro source
            val streamUrl =
                    if (movie.sources.isNotEmpty()) {
                        movie.sources[0].address
                    } else {
                        Toast.makeText(this, "Nenhum link de vídeo disponível", Toast.LENGTH_SHORT)
                                .show()
                        return@setOnClickListener
                    }

            // Iniciar a PlayerActivity com o link
            val intent = Intent(this, PlayerActivityCar::class.java)
            intent.putExtra("streamUrl", streamUrl)
            startActivity(intent)
        }
    }

    private fun processAddress(address: String) {
    }

    /**
     * Declared external, so its body comes from JNI native code, and the native library has to be
     * loaded before the first call.
     */
    external fun getmovie(itemId: String?): String

    /**
     * Loads the TMDB record for movieId and writes it into the given views. enqueue runs the
     * request off the main thread, and on Android Retrofit delivers the callback on the main
     * thread, so the views can be touched directly.
     */
    private fun fetchMovieDetails(
            movieId: String,
            title: TextView,
            description: TextView,
            categoryContainer: FlexboxLayout,
            poster: ImageView,
            backdrop: ImageView,
            MovieYear: TextView,
    ) {
        TmdbApiClient.apiService.getMovieDetails(movieId).enqueue(
                object : Callback<TmdbMovieResponse> {
                    override fun onResponse(
                            call: Call<TmdbMovieResponse>,
                            response: Response<TmdbMovieResponse>
                    ) {
                        // isSuccessful covers HTTP 2xx only. A 2xx with a null body changes
                        // nothing.
                        if (response.isSuccessful) {
                            val movieResponse = response.body()
                            movieResponse?.let {
                                title.text = it.title
                                description.text = it.overview
                                MovieYear.text = it.release_date
                                // Image URLs are the base path plus a size segment and the
                                // returned path. For example, poster_path "/abc.jpg" becomes
                                // ".../t/p/w500/abc.jpg", and the backdrop uses w780.
                                val posterUrl = "https://image.tmdb.org/t/p/w500${it.poster_path}"
                                val backdropUrl = "https://image.tmdb.org/t/p/w780${it.backdrop_path}"

                                // Carregar imagens com Picasso
                                Picasso.get().load(posterUrl).into(poster)

                                Picasso.get().load(backdropUrl).into(backdrop)

                                // Clearing first keeps chips from piling up if this callback runs
                                // again on the same container.
                                categoryContainer.removeAllViews() // Limpa o container
                                // Each genre inflates its own chip. attachToRoot is false so the
                                // container's layout params apply, and addView then attaches the
                                // chip.
                                it.genres.forEach { genre ->
                                    val genreView =
                                            LayoutInflater.from(this@FilmesDetailActivity).inflate(
                                                            R.layout.item_genre,
                                                            categoryContainer,
                                                            false
                                                    ) as
                                                    TextView
                                    genreView.text = genre.name
                                    categoryContainer.addView(genreView)
                                }
                            }
                        } else {
                            Log.e("API_ERROR", "Erro ao buscar detalhes: ${response.errorBody()}")
                        }
                    }

                    // Runs on network or parsing failure. Only a log is written, so the screen
                    // keeps its defaults.
                    override fun onFailure(call: Call<TmdbMovieResponse>, t: Throwable) {
                        Log.e("API_ERROR", "Falha na requisição: ${t.message}")
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A timed wake lock may already have expired. Releasing one that is no longer held throws,
        // hence the isHeld check.
        if (wakeLock.isHeld) wakeLock.release()
    }
}
