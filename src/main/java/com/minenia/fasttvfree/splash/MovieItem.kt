/*
 * Holds one catalogue entry's ids, logo URL, name and description.
 */
package com.minenia.fasttvfree.splash

data class MovieItem(
    val chid: Int,
    val id: String,
    val logo: String, // URL da imagem
    val name: String,
    val description: String
)
