/*
 * Holds one tournament's id, name and the matches listed under it.
 */
package com.minenia.fasttvfree.esportes.badminton

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
