/*
 * Bundles entered card details, an optional online payment method and whether the card should be
 * saved.
 */
package app.payment.rows

import app.payment.model.PaymentCardDetails
import app.payment.model.OnlinePaymentMethodItem

data class PaymentAddCardData(
    val paymentCardData: PaymentCardDetails,
    val onlinePaymentMethod: OnlinePaymentMethodItem?,
    val savedCard: Boolean
)
