/*
 * Holds one tournament's id, display name and its matches.
 */
package com.minenia.fasttvfree.esportes.esports

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>,
)
