/*
 * A predicate that keeps payment methods flagged as online, except those whose Adyen code is
 * exactly "APPLE_PAY".
 */
package payment.mapper

import be.dralera.feature.payment.model.response.PaymentMethod

internal object OnlinePaymentFilter : (PaymentMethod) -> Boolean {
    override fun invoke(
        paymentMethod: PaymentMethod,
    ): Boolean {
        return paymentMethod.onlinePayment && paymentMethod.adyenPaymentMethodCode != "APPLE_PAY"
    }
}
