/*
 * Describes one search hit: an integer id and a backdrop path that may be null.
 */
package com.minenia.fasttvfree.SeriesDetails

data class TmdbSearchResult(
    val id: Int,
    val backdrop_path: String?
)
