package unnamed

/**
 * One payment of a search answer: status is e.g. "pending", "approved" or "rejected".
 */
data class Payment(
    val status: String,
    val status_detail: String
)
