/*
 * Tournament with its id, display name and list of Jogo matches.
 */
package com.minenia.fasttvfree.esportes.futsal

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
