package com.minenia.fasttvfree.apifutebol

// One value of fetchJogos' map: the tournament and its events of the day
data class TournamentWithEvents(
    val tournament: TournamentDetails,
    val events: List<Event>
)
