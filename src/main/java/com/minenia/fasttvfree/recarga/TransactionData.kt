/*
 * Holds the qr_code text from a payment response's transaction data.
 */
package com.minenia.fasttvfree.recarga

data class TransactionData(val qr_code: String)
