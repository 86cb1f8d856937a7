/*
 * One tournament: its uniqueTournament id, name and fights in feed order.
 */
package com.minenia.fasttvfree.esportes.mma

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
