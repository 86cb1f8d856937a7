/*
 * Holds one row of a league table. Unlike the other counts, goal difference is kept as a String.
 */
package com.minenia.fasttvfree.esportes.futebol

data class StandingRow(
    val position: Int,
    val teamName: String,
    val matches: Int,
    val wins: Int,
    val draws: Int,
    val losses: Int,
    val scoresFor: Int,
    val scoresAgainst: Int,
    val goalDiff: String,
    val points: Int
)
