/*
 * Wraps the list of episodes returned for one season's details.
 */
package com.minenia.fasttvfree.SeriesDetails

data class SeasonDetails(
    val episodes: List<Episode>
)
