/*
 * Shows one series: onCreate reads a series id from the launching intent, asks a native method for
 * the series as JSON and parses it with Gson into a Movie. That Movie fills the title,
 * description, background image and a season list. Picking a season, or the initial lowest one,
 * calls loadEpisodes. loadEpisodes uses the stored TMDb id, or first searches TMDb by a cleaned
 * series name, then requests that season's episodes through Retrofit and merges them into the
 * series' own sources. When no id or no episodes come back, the plain sources for that season are
 * shown instead. The movie field is shared by all these steps and is assigned in onCreate before
 * any of them run.
 */
package com.minenia.fasttvfree.SeriesDetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zhy.autolayout.AutoLayoutActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SeriesDetailActivity : AutoLayoutActivity() {

    private lateinit var imgBackground: ImageView
    lateinit var recyclerEpisodes: RecyclerView
    private lateinit var recyclerSeasons: RecyclerView
    lateinit var episodesAdapter: EpisodesAdapter
    private lateinit var seasonAdapter: SeasonAdapter

    /**
     * Assigned only when the native call returns non-empty JSON; loadEpisodes is reached only
     * after that assignment, so the later readers never see it uninitialized.
     */
    lateinit var movie: Movie
    private lateinit var txtTitle: TextView
    private lateinit var txtDescription: TextView

    private val apiKey = "YOUR_TMDB_API_KEY"
    private val language = "pt-BR"

    /**
     * Implemented natively through JNI; an empty result is treated as nothing to show, and the
     * screen stays blank.
     */
    external fun getSeries(itemId: String): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_detail)

        // API 30 and newer hide the bars through WindowInsetsController; older versions use the
        // legacy flags, where IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they
        // hide again.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        txtTitle = findViewById(R.id.txtSeriesTitle)
        txtDescription = findViewById(R.id.txtSeriesDescription)
        imgBackground = findViewById(R.id.imgSeriesBackground)
        recyclerEpisodes = findViewById(R.id.recyclerEpisodes)
        recyclerSeasons = findViewById(R.id.recyclerSeasons)

        recyclerEpisodes.layoutManager = LinearLayoutManager(this)
        recyclerSeasons.layoutManager = LinearLayoutManager(this)

        // Without this extra nothing is loaded and every view keeps its layout defaults.
        val idSerie = intent.getStringExtra("ITEM_ID")

        if (idSerie != null) {
            try {
                val jsonMovie = getSeries(idSerie)
                if (jsonMovie.isNotEmpty()) {
                    movie = Gson().fromJson(jsonMovie, Movie::class.java)
                    Log.e("GSON_LOG", jsonMovie)

                    txtTitle.text = movie.name
                    txtDescription.text = movie.description

                    Glide.with(this).load(movie.logo).into(imgBackground)

                    // Seasons are strings on each source; non-numeric ones are dropped, so seasons
                    // "2", "1", "2", "x" give [1, 2].
                    val seasonList = movie.sources
                        .mapNotNull { it.season.toIntOrNull() }
                        .distinct()
                        .sorted()

                    // The same sources give {1=1, 2=2}, which the season adapter receives
                    // alongside the season list.
                    val episodesPerSeason: Map<Int, Int> = movie.sources
                        .mapNotNull { it.season.toIntOrNull() }
                        .groupingBy { it }
                        .eachCount()


                    // The season number fills both of the first two constructor arguments, and the
                    // label is built from it.
                    val seasons = seasonList.map { seasonNum ->
                        Season(seasonNum, seasonNum, "Temporada $seasonNum", null, 0)
                    }

                    seasonAdapter = SeasonAdapter(seasons, episodesPerSeason) { selectedSeason ->
                        loadEpisodes(selectedSeason)
                    }
                    recyclerSeasons.adapter = seasonAdapter

                    // After sorting, the first entry is the lowest season, which is loaded without
                    // a tap; with no numeric seasons the episode list keeps no adapter.
                    if (seasonList.isNotEmpty()) {
                        loadEpisodes(seasonList.first())
                    }
                }
            } catch (e: Exception) {
                // Any failure in parsing or setup is only printed, leaving whatever views were
                // already filled.
                e.printStackTrace()
            }
        }
    }

    /**
     * A stored TMDb id skips the search; otherwise the search result decides between TMDb episodes
     * and the plain local list.
     */
    private fun loadEpisodes(seasonNumber: Int) {
        val tmdbId = movie.tmdb_id
        if (!tmdbId.isNullOrEmpty()) {
            loadEpisodesWithTmdbId(tmdbId, seasonNumber)
        } else {
            fetchTmdbIdByName(movie.name) { id, posterPath ->
                if (!id.isNullOrEmpty()) {
                    if (!posterPath.isNullOrEmpty()) {
                        // The search result's backdrop path is joined to the TMDb image base at
                        // width 1280 and replaces the logo loaded in onCreate.
                        val fullPosterUrl = "https://image.tmdb.org/t/p/w1280$posterPath"
                        Glide.with(this)
                            .load(fullPosterUrl)
                            .placeholder(R.drawable.noimage)
                            .into(imgBackground)
                    }
                    loadEpisodesWithTmdbId(id, seasonNumber)
                } else {
                    showOwnEpisodes(seasonNumber)
                }
            }
        }
    }

    /**
     * Retrofit on Android delivers enqueue callbacks on the main thread, so the callback may
     * update views directly; it receives nulls on HTTP errors, empty results or network failure.
     */
    private fun fetchTmdbIdByName(
        seriesName: String,
        callback: (tmdbId: String?, posterPath: String?) -> Unit
    ) {
        // A new Retrofit instance and service are built on every call, here and in
        // loadEpisodesWithTmdbId.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.themoviedb.org/3/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(TmdbService::class.java)
        val cleanName = cleanSeriesName(seriesName)

        service.searchSeries(cleanName, apiKey, language).enqueue(object :
            Callback<TmdbSearchResponse> {
            override fun onResponse(call: Call<TmdbSearchResponse>, response: Response<TmdbSearchResponse>) {
                if (response.isSuccessful) {
                    val results = response.body()?.results
                    if (!results.isNullOrEmpty()) {
                        // Only the first search result is used, so a name matching several shows
                        // takes whichever TMDb ranks first.
                        val tmdbId = results.first().id.toString()
                        val backdropPath = results.first().backdrop_path
                        callback(tmdbId, backdropPath)
                    } else {
                        callback(null, null)
                    }
                } else {
                    callback(null, null)
                }
            }

            override fun onFailure(call: Call<TmdbSearchResponse>, t: Throwable) {
                callback(null, null)
            }
        })
    }



    /**
     * Cuts a year suffix and everything after it: "Breaking Bad (2008) [HD]" becomes "Breaking
     * Bad" and "Dark - 2017 S1" becomes "Dark"; names without a year are only trimmed.
     */
    private fun cleanSeriesName(name: String): String =
        name.replace(Regex("""\s*\(\d{4}\).*|\s*-\s*\d{4}.*"""), "").trim()

    /**
     * Starts the first attempt in the activity's language, with fallback left false.
     */
    private fun loadEpisodesWithTmdbId(tmdbId: String, seasonNumber: Int) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.themoviedb.org/3/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(TmdbService::class.java)
        fetchEpisodes(service, tmdbId, seasonNumber, this, language)
    }

    /**
     * The activity is passed explicitly so the nested callback reaches its fields and methods.
     */
    private fun fetchEpisodes(
        service: TmdbService,
        tmdbId: String,
        seasonNumber: Int,
        activity: SeriesDetailActivity,
        lang: String,
        fallback: Boolean = false
    ) {
        // Each season is requested at most twice: first in the given language, then once in en-US
        // with fallback set, which stops further retries. When the en-US attempt fails too, the
        // season's own sources are shown.
        service.getSeasonDetails(tmdbId, seasonNumber, activity.apiKey, lang).enqueue(object :
            Callback<SeasonDetails> {
            override fun onResponse(call: Call<SeasonDetails>, response: Response<SeasonDetails>) {
                if (response.isSuccessful) {
                    val details = response.body()
                    if (details != null && details.episodes.isNotEmpty()) {
                        // Pega os sources do movie já cadastrados
                        val sourcesForSeason = activity.movie.sources.filter {
                            it.season.toIntOrNull() == seasonNumber
                        }

                        // Mescla API + fonte local
                        val mergedList = sourcesForSeason.map { source ->
                            val ep = details.episodes.find { it.episode_number == source.episode.toIntOrNull() }
                            if (ep != null) {
                                Source(
                                    address = source.address,
                                    episode = source.episode,
                                    season = source.season,
                                    subTitle = ep.name ?: source.subTitle,
                                    description = ep.overview ?: "Descrição não disponível.",
                                    air_date = ep.air_date,
                                    still_path = ep.still_path,
                                    runtime = ep.runtime
                                )
                            } else {
                                source
                            }
                        }

                        // A fresh adapter replaces the previous season's list each time a season
                        // finishes loading.
                        activity.episodesAdapter = EpisodesAdapter(mergedList, activity.movie.id)
                        activity.recyclerEpisodes.adapter = activity.episodesAdapter

                    } else if (!fallback) {
                        // TMDb sem episódios no idioma pedido => tenta novamente em en-US
                        fetchEpisodes(service, tmdbId, seasonNumber, activity, "en-US", true)
                    } else {
                        activity.showOwnEpisodes(seasonNumber)
                    }
                } else if (!fallback) {
                    fetchEpisodes(service, tmdbId, seasonNumber, activity, "en-US", true)
                } else {
                    activity.showOwnEpisodes(seasonNumber)
                }
            }

            override fun onFailure(call: Call<SeasonDetails>, t: Throwable) {
                // Network errors are printed and then follow the same retry-or-local path as HTTP
                // errors.
                t.printStackTrace()
                if (!fallback) {
                    fetchEpisodes(service, tmdbId, seasonNumber, activity, "en-US", true)
                } else {
                    // Fallback final: usa apenas sources locais
                    activity.showOwnEpisodes(seasonNumber)
                }
            }
        })
    }

    /**
     * Shows this season's sources without TMDb metadata; a season with no matching sources yields
     * an empty list.
     */
    private fun showOwnEpisodes(seasonNumber: Int) {
        val fallbackList: List<Source> = movie.sources
            .filter { it.season.toIntOrNull() == seasonNumber }
        episodesAdapter = EpisodesAdapter(fallbackList, movie.id)
        recyclerEpisodes.adapter = episodesAdapter
    }

}
