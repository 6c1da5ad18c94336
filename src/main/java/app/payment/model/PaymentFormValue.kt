package app.payment.model

/**
 * What the payment form submits for one order.
 *
 * @property paymentBrand brand of the chosen card or code of the offline method, empty when none
 * @property userAddress the card details, null for offline payment
 * @property mediaType token of the stored card, null for a new card or offline payment
 * @property xRequestId true when a stored card is used
 * @property shippingAddressId true when the user asked to save the new card
 * @property acceptPrivacy true when the privacy terms were accepted (card path only)
 */
data class PaymentFormValue(
    val paymentBrand: String,
    val userAddress: PaymentCardDetails?,
    val mediaType: String?,
    val xRequestId: Boolean?,
    val shippingAddressId: Boolean?,
    val acceptPrivacy: Boolean
)
