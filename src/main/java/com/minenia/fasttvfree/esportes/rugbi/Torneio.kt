/*
 * Holds a tournament's id and display name together with its parsed games.
 */
package com.minenia.fasttvfree.esportes.rugbi

data class Torneio(val id: Int, val nome: String, val jogos: List<Jogo>)
