/*
 * Holds one episode's data; still image path, air date and runtime may be null.
 */
package com.minenia.fasttvfree.SeriesDetails

data class Episode(
    val id: Int,
    val episode_number: Int,
    val name: String,
    val overview: String,
    val still_path: String?,
    val air_date: String?,
    val runtime: Int?
)
