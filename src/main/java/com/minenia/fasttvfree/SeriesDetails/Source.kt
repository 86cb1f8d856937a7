/*
 * Carries an episode's address, its episode and season as strings and a subtitle; the remaining
 * details default to null when omitted.
 */
package com.minenia.fasttvfree.SeriesDetails

data class Source(
    val address: String,
    val episode: String,
    val season: String,
    val subTitle: String,
    val description: String? = null,
    val air_date: String? = null,
    val still_path: String? = null,
    val runtime: Int? = null,
)
