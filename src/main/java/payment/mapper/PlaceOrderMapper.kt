package payment.mapper

import app.payment.model.AddressSelection
import be.dralera.feature.payment.model.request.PlaceOrderBody
import javax.inject.Inject

class PlaceOrderMapper @Inject constructor() {
    /**
     * Copies values straight from placeOrder and its paymentFormValue with no checks; addressId
     * goes to storedPaymentMethodId unchanged, null included. The body has no terms field: the
     * form only submits once the terms are accepted.
     */
    fun create(
        placeOrder: AddressSelection,
        addressId: String?
    ): PlaceOrderBody {

        val form = placeOrder.paymentFormValue
        return PlaceOrderBody(
            draleraPaymentType = placeOrder.paymentMethod,
            holderName = form.userAddress?.name,
            storedPaymentMethodId = addressId,
            encryptedCardNumber = form.userAddress?.number,
            savedPaymentCode = form.mediaType,
            useSavedPayment = form.xRequestId,
            saveInAccount = form.shippingAddressId
        )
    }
}
