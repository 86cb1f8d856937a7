package com.minenia.fasttvfree.apifutebol

// Data class to model an event/fixture from the API
data class Event(
    val tournament: TournamentDetails,
    val status: EventStatus,
    val homeTeam: Team,
    val awayTeam: Team,
    val homeScore: Score,
    val awayScore: Score,
    val id: Int,
    val startTimestamp: Long,
    val finalResultOnly: Boolean,
    val transmissao: String,
    val statusTime: StatusTime
)
