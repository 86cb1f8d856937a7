/*
 * Holds one tournament's id, display name and its games.
 */
package com.minenia.fasttvfree.esportes.tenisdemesa

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
