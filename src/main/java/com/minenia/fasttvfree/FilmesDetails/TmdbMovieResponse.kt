package com.minenia.fasttvfree.FilmesDetails

/**
 * The fields of a TMDB movie that the detail screen shows.
 */
data class TmdbMovieResponse(
    val title: String,
    val overview: String,
    val release_date: String,
    val poster_path: String?,
    val backdrop_path: String?,
    val genres: List<Genre>
)
