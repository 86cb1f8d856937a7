package com.minenia.fasttvfree.recarga

/**
 * The payer of a PixRequest; serialised as {"email": ...}.
 */
data class Payer(val email: String)
