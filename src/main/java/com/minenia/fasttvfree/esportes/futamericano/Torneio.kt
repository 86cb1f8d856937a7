/*
 * Holds one tournament: its id, display name and games.
 */
package com.minenia.fasttvfree.esportes.futamericano

data class Torneio(val id: Int, val nome: String, val jogos: List<Jogo>)
