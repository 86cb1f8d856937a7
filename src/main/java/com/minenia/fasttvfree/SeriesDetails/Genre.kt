/*
 * Groups a list of movies under a genre name.
 */
package com.minenia.fasttvfree.SeriesDetails

data class Genre(
    val name: String,
    val movies: List<Movie>
)
