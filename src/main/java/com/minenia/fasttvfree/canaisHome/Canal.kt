package com.minenia.fasttvfree.canaisHome

/**
 * A 4K live channel of canais.json: its tvbus address, category and logo.
 */
data class Canal(
    val name: String,
    val address: String,
    val categoria: String,
    val logoUrl: String
)
