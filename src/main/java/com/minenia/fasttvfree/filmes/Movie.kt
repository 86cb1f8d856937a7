/*
 * Holds one movie entry that Gson fills from the native JSON.
 */
package com.minenia.fasttvfree.filmes

data class Movie(
    val chid: Int,
    val id: String,
    val level: Int,
    val logo: String,
    val name: String
)
