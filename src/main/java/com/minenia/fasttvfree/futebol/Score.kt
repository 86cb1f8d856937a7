/*
 * A data holder for one integer score, named current.
 */
package com.minenia.fasttvfree.futebol

data class Score(
    val current: Int
)
