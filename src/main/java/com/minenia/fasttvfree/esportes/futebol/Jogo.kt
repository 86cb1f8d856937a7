/*
 * Holds one football match: home and away teams with their ids, a timestamp, its tournament, and a
 * status code with nullable description, period start and scores.
 */
package com.minenia.fasttvfree.esportes.futebol

data class Jogo(
    val id: Int,
    val casa: String,
    val visitante: String,
    val timestamp: Long,
    val torneioId: Int,
    val torneioNome: String,
    val casaId: Int,
    val visitanteId: Int,
    // Estado e placar da partida:
    val statusCode: Int,
    val statusDescricao: String?,
    val currentPeriodStartTimestamp: Long?,
    val placarCasa: Int?,
    val placarVisitante: Int?
)
