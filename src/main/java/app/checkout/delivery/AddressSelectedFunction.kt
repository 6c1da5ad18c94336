/*
 * Reports a picked address by sending a FlaggedException to the view model's specific error
 * handler. The exception carries the address uid, or an empty string when the uid is null, and the
 * negated isDefault flag.
 */
package app.checkout.delivery

import app.address.error.AppException
import be.dralera.feature.address.model.retrofit.response.Address

class AddressSelectedFunction(
    private val viewModel: DeliveryTypeBaseViewModel,
    private val isDefault: Boolean
) : (Address) -> Unit {

    override fun invoke(p1: Address) {
        viewModel.specificErrorHandler.onError(AppException.FlaggedException(p1.addressUid ?: "", !isDefault))
    }
}
