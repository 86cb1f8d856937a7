/*
 * Holds a team's current goals for the row's score text.
 */
package com.minenia.fasttvfree.apifutebol

data class Score(
    val current: Int,
)
