package com.minenia.fasttvfree.recarga

// Estruturas de dados para a requisição
data class PixRequest(
    val transaction_amount: Double,
    val description: String,
    val payment_method_id: String = "pix",
    val external_reference: String,
    val payer: Payer
)
