package com.minenia.fasttvfree.recarga

// Estruturas de dados para a resposta
data class PixResponse(
    val point_of_interaction: PointOfInteraction
)
