/*
 * Holds one match's data: both sides with their ids, start time, tournament, status code and text,
 * current period start and optional scores.
 */
package com.minenia.fasttvfree.esportes.tenis

data class Jogo(
    val casa: String,
    val visitante: String,
    val timestamp: Long,
    val torneioId: Int,
    val torneioNome: String,
    val casaId: Int,
    val visitanteId: Int,
    val statusCode: Int,
    val statusDescricao: String?, // Descrição do status
    val currentPeriodStartTimestamp: Long?, // Início do período em timestamp
    val placarCasa: Int?,
    val placarVisitante: Int?
)
