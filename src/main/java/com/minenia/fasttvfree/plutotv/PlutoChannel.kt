package com.minenia.fasttvfree.plutotv

/**
 * One channel of the Pluto TV list; a data class, so equal channels are found by indexOf.
 */
data class PlutoChannel(
    val name: String,
    val summary: String,
    val category: String,
    val logoUrl: String,
    val streamUrl: String
)
