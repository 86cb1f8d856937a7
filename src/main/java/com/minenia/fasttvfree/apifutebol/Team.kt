package com.minenia.fasttvfree.apifutebol

// A side of an event: its id, short name and logo URL
data class Team(
    val id: Int,
    val shortName: String,
    val logo: String
)
