/*
 * Groups a tournament's id, which is used for its logo URL, with its name and matches.
 */
package com.minenia.fasttvfree.esportes.cricket

data class Torneio(val id: Int, val nome: String, val jogos: List<Jogo>)
