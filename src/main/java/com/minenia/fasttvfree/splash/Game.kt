package com.minenia.fasttvfree.splash

import com.minenia.fasttvfree.apifutebol.Team

// Modelo dos dados recebidos

data class Game(
    val date: String,
    val gameId: String,
    val gameState: String,
    val gameStatus: String,
    val gameTime: String,
    val isShow: Int,
    val matchId: Int,
    val matchLogo: String,
    val matchName: String,
    val score: String,
    val team_a: Team,
    val team_b: Team
)
