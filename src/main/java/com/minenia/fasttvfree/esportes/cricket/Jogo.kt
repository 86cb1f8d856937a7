/*
 * Holds one scheduled cricket event as parsed from the API; nullable fields stay null when the
 * response lacks them.
 */
package com.minenia.fasttvfree.esportes.cricket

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
