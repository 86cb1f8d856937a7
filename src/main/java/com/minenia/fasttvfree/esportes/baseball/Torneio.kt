/*
 * Groups a tournament's id and name with its games.
 */
package com.minenia.fasttvfree.esportes.baseball

data class Torneio(val id: Int, val nome: String, val jogos: List<Jogo>)
