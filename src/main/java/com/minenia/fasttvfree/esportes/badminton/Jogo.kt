package com.minenia.fasttvfree.esportes.badminton

// Data class completa para o jogo, incluindo placar e status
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
