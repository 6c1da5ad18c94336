package app.checkout4

import app.payment.model.AddressSelection
import kotlin.jvm.internal.Lambda
import payment.card.ExpiryDateParser

class PaymentDateLambda(
    private val paymentFormatter: PlaceOrderUseCase,
    private val paymentConfig: AddressSelection,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the argument is not an ExpiryDateParser.Date.
        val date = p1 as ExpiryDateParser.Date
        // Encrypts the entered card: CVV, number, expiry year and month, holder name. Fields of a
        // form without card details become empty strings.
        val card = paymentConfig.paymentFormValue.userAddress
        return paymentFormatter.olpRepository.searchProducts(
            card?.cvv.orEmpty(),
            card?.number.orEmpty(),
            date.year, date.month,
            card?.name.orEmpty()
        )
    }
}
