/*
 * A tournament, with its id used for the logo URL, its display name and its games.
 */
package com.minenia.fasttvfree.esportes.hockei

data class Torneio(val id: Int,val nome: String, val jogos: List<Jogo>)
