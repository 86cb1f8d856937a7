/*
 * Holds one parsed game: teams, start time, tournament and status. Null fields mark values absent
 * from the response.
 */
package com.minenia.fasttvfree.esportes.handball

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
