/*
 * Holds one offer's price text and plan label, both displayed verbatim.
 */
package com.minenia.fasttvfree.recarga

data class Offer(
    val valor: String,
    val mensagem: String
)
