/*
 * Holds one tournament's id, display name and its games.
 */
package com.minenia.fasttvfree.esportes.basquete

data class Torneio(
    val id: Int, // unique-tournament-id
    val nome: String,
    val jogos: List<Jogo>
)
