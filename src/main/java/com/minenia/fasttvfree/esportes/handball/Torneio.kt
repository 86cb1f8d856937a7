/*
 * Groups a tournament's id and display name with its games.
 */
package com.minenia.fasttvfree.esportes.handball

data class Torneio(val id: Int, val nome: String, val jogos: List<Jogo>)
