package com.minenia.fasttvfree.futebol.events

// Status de um evento
data class EventStatus(
    val code: Int,
    val description: String,
    val type: String
)
