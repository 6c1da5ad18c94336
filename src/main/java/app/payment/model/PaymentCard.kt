package app.payment.model

/**
 * A saved card offered on the payment screen. id is the masked card number and idDescription the
 * card holder; selected marks the card the user picked.
 */
data class PaymentCard(
    val method: String,
    val paymentCode: String,
    val icon: String?,
    val miniIcon: String?,
    val storedPaymentMethodLabel: String,
    val id: String,
    val idDescription: String,
    val cvcRequired: Boolean,
    val cardExpired: Boolean,
    val isDefault: Boolean,
    val recurringDetailReference: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val selected: Boolean = false,
)
