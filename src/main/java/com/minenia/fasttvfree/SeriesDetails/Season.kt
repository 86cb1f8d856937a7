/*
 * Holds one season's summary. The poster path may be null.
 */
package com.minenia.fasttvfree.SeriesDetails

data class Season(
    val id: Int,
    val season_number: Int,
    val name: String,
    val poster_path: String?,
    val episode_count: Int
)
