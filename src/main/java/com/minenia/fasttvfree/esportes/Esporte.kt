/*
 * Holds one sport's counts as read from the event-count response: its key, how many events are
 * live now, and the total.
 */
package com.minenia.fasttvfree.esportes

data class Esporte(
    val nome: String,
    val aoVivo: Int,
    val total: Int
)
