package unnamed

/**
 * Answer of the payments search; property names mirror the response JSON keys.
 */
data class PaymentResponse(
    val results: List<Payment>?
)
