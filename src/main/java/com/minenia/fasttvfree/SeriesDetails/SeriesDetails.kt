/*
 * Holds a series' id and name, poster and backdrop paths that may be null, and its list of
 * seasons.
 */
package com.minenia.fasttvfree.SeriesDetails

data class SeriesDetails(
    val id: Int,
    val name: String,
    val poster_path: String?,
    val backdrop_path: String?,
    val seasons: List<Season>
)
