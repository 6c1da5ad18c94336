package app.payment.model

/**
 * The card details sent with an order. A stored card carries only the CVC, the secure-token flag
 * and its reference ([refUi]); a new card carries the holder [name], the card [number], the [cvv]
 * and the [expiry] typed in the form.
 */
data class PaymentCardDetails(
    val name: String? = null,
    val number: String? = null,
    val cvv: String? = null,
    val expiry: String? = null,
    val secureToken: Boolean = false,
    val refUi: String? = null
)
