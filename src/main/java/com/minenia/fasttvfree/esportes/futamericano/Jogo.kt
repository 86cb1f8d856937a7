/*
 * Holds one parsed game: team names and ids, start time, tournament, status, period start and the
 * nullable current scores.
 */
package com.minenia.fasttvfree.esportes.futamericano

data class Jogo(
    val casa: String,
    val visitante: String,
    val timestamp: Long,
    val torneioId: Int,
    val torneioNome: String,
    val casaId: Int,
    val visitanteId: Int,
    val statusCode: Int,
    val statusDescricao: String?,
    val currentPeriodStartTimestamp: Long?,
    val placarCasa: Int?,
    val placarVisitante: Int?
)
