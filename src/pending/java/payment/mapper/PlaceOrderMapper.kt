package payment.mapper

import app.payment.model.AddressSelection
import be.dralera.feature.payment.model.request.PlaceOrderBody
import javax.inject.Inject

class PlaceOrderMapper @Inject constructor() {
    /**
     * Copies values straight from placeOrder and its paymentFormValue with no checks; addressId
     * goes to paymentMethodId unchanged, null included.
     */
    fun create(
        placeOrder: AddressSelection,
        addressId: String?
    ): PlaceOrderBody {

        return PlaceOrderBody(
            cardHolderName = placeOrder.paymentFormValue.cardholderName,
            paymentMethodId = addressId,
            termsAccepted = placeOrder.termsAccepted,
            encodedPaymentValidationData = placeOrder.paymentFormValue.cardNumber,
            encodedPaymentValidationStamp = placeOrder.paymentFormValue.saveCard,
            encodedRequestId = placeOrder.paymentFormValue.isNewCard
        )
    }
}
