package app.checkout4

import app.payment.model.AddressSelection
import kotlin.jvm.internal.Lambda
import payment.card.ExpiryDateParser

class PaymentDateLambda(
    private val paymentFormatter: LoyaltyCardViewModelBase,
    private val paymentConfig: AddressSelection,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the argument is not an ExpiryDate.
        val date = p1 as ExpiryDateParser.ExpiryDate
        // Street and country become empty strings when no address is selected. The postal code is
        // passed on as null.
        return paymentFormatter.searchRemoteSource.searchProducts(
            paymentConfig.selected.address?.postalCode,
            paymentConfig.selected.address?.street.orEmpty(),
            date.year, date.month,
            paymentConfig.selected.address?.country.orEmpty()
        )
    }
}
