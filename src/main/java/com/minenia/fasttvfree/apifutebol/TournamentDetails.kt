package com.minenia.fasttvfree.apifutebol

// The "tournament" object of fetchJogos; its uniqueTournament.name is the key of the grouped map
data class TournamentDetails(
    val uniqueTournament: UniqueTournament
)

data class UniqueTournament(
    val id: Int,
    val name: String
)
