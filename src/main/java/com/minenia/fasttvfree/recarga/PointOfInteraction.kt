/*
 * Wraps the transaction data nested inside a payment response.
 */
package com.minenia.fasttvfree.recarga

data class PointOfInteraction(
    val transaction_data: TransactionData
)
