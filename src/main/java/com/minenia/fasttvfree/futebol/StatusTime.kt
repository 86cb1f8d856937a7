/*
 * A data holder for a single Long timestamp.
 */
package com.minenia.fasttvfree.futebol

data class StatusTime(
    val timestamp: Long
)
