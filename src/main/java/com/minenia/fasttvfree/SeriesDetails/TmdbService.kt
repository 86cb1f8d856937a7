package com.minenia.fasttvfree.SeriesDetails

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB TV API: series search by name and one season's episodes.
 */
interface TmdbService {
    @GET("search/tv")
    fun searchSeries(
        @Query("query") query: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String
    ): Call<TmdbSearchResponse>

    @GET("tv/{tv_id}/season/{season_number}")
    fun getSeasonDetails(
        @Path("tv_id") tmdbId: String,
        @Path("season_number") seasonNumber: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String
    ): Call<SeasonDetails>
}
