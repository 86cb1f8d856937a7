package com.minenia.fasttvfree.esportes.tenisdemesa

/**
 * Representa um jogo de tênis de mesa.
 *
 * @property casa Nome do time da casa.
 * @property visitante Nome do time visitante.
 * @property timestamp Timestamp do jogo em segundos.
 * @property torneioId ID do torneio.
 * @property torneioNome Nome do torneio.
 * @property casaId ID do time da casa.
 * @property visitanteId ID do time visitante.
 * @property statusCode Código numérico do status do jogo.
 * @property statusDescricao Descrição textual do status do jogo.
 * @property currentPeriodStartTimestamp Timestamp do início do período atual do jogo.
 * @property placarCasa Placar do time da casa.
 * @property placarVisitante Placar do time visitante.
 */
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
