/*
 * Holds a category's name, numeric id and a type string.
 */
package com.minenia.fasttvfree.filmes

data class Category(
    val name: String,
    val id: Int,
    val type: String
)
