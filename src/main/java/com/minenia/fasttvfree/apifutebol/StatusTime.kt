/*
 * Time in seconds from which a live row's clock counts.
 */
package com.minenia.fasttvfree.apifutebol

data class StatusTime(
    val timestamp: Long,
)
