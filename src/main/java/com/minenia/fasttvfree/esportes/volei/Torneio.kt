/*
 * Groups a tournament's id and name with its list of matches.
 */
package com.minenia.fasttvfree.esportes.volei

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
