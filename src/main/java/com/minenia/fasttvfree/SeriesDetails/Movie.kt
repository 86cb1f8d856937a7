/*
 * Holds a title's metadata together with its list of playable sources.
 */
package com.minenia.fasttvfree.SeriesDetails

data class Movie(
    val name: String,
    val description: String,
    val logo: String,
    val id: String,
    val background: String,
    val tmdb_id: String,
    val sources: List<Source>
)
