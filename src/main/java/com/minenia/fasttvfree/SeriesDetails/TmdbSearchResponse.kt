/*
 * Wraps a list of search results, each holding an id and a backdrop path.
 */
package com.minenia.fasttvfree.SeriesDetails

data class TmdbSearchResponse(
    val results: List<TmdbSearchResult>
)
