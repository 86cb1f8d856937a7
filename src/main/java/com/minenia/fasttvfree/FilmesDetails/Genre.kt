/*
 * Pairs a genre name with the Movie entries listed under it.
 */
package com.minenia.fasttvfree.FilmesDetails

import com.minenia.fasttvfree.SeriesDetails.Movie

data class Genre(val name: String, val movies: List<Movie>)
