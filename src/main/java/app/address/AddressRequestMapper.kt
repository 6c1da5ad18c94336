/*
 * Maps address form data onto the request model for managing a user address, via the injectable
 * Mapper contract. map delegates to a private extension that copies each field across under the
 * request's names.
 */
package app.address

import app.address.form.AddressFormData
import be.dralera.feature.user.model.request.ManageAddressRequest
import javax.inject.Inject
import mapping.Mapper

class AddressRequestMapper @Inject constructor() : Mapper<AddressFormData, ManageAddressRequest> {
    override fun map(from: AddressFormData): ManageAddressRequest = from.toManageAddressRequest()

    companion object {
        private fun AddressFormData.toManageAddressRequest(): ManageAddressRequest {
            // Every request built here is flagged as a shipping address, whatever the form holds.
            return ManageAddressRequest(
                streetName = streetName,
                houseNumberName = houseNumber,
                box = boxNumber,
                postcode = postCode,
                city = cityName,

                country = country,
                firstName = firstName,
                lastName = lastName,
                shippingAddress = true
            )
        }
    }
}
