package com.minenia.fasttvfree.FilmesDetails

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB movie API; the key and language are the ones the series screen uses.
 */
object TmdbApiClient {
    private const val API_KEY = "YOUR_TMDB_API_KEY"
    private const val LANGUAGE = "pt-BR"

    interface ApiService {
        @GET("movie/{movie_id}")
        fun getMovieDetails(
            @Path("movie_id") movieId: String,
            @Query("api_key") apiKey: String = API_KEY,
            @Query("language") language: String = LANGUAGE
        ): Call<TmdbMovieResponse>
    }

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl("https://api.themoviedb.org/3/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
