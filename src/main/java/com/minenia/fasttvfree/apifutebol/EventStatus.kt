/*
 * Match status: description picks the row label, while type and code drive the screen filters.
 */
package com.minenia.fasttvfree.apifutebol

data class EventStatus(
    val code: Int,
    val description: String,
    val type: String,
)
