package app.payment.rows

import app.payment.model.Address2
import app.payment.model.OnlinePaymentMethod2

/**
 * Plain value holder; data class equality compares all three fields, including savedCard.
 */
data class PaymentAddCardData(
    val paymentCardData: Address2,
    val onlinePaymentMethod: OnlinePaymentMethod2?,
    val savedCard: Boolean
)
