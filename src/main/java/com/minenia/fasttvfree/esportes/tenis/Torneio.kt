/*
 * A tournament's id, name and the games grouped under it.
 */
package com.minenia.fasttvfree.esportes.tenis

data class Torneio(
    val id: Int,
    val nome: String,
    val jogos: List<Jogo>
)
