/*
 * One video entry: display texts, a thumbnail address and the link opened on tap.
 */
package com.minenia.fasttvfree.esportes.futebol

data class Video(
    val title: String,
    val subtitle: String,
    val thumbnailUrl: String,
    val url: String,
)
