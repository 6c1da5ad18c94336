/*
 * Copies the first address of a lookup result into the guest-address form fields and records its
 * row id on the view model.
 */
package app.guestaddress

import app.address3.AddressShortInfo

/** Applies an address to the form state holder. */
class ApplyAddressFunction(private val presenter: GuestAddressViewModel) : (List<AddressShortInfo>) -> Unit {

    override fun invoke(addresses: List<AddressShortInfo>) {
        // Only element 0 is read, so an empty list throws IndexOutOfBoundsException.
        presenter.addressUid = addresses[0].rowId
        addresses[0].let {
            with(presenter.stateHolder) {
                streetName.value = it.streetName
                houseNumber.value = it.streetNumber
                city.value = it.city
                postalCode.value = it.postcode
                floor.value = it.floor
                // This reads the addressUid assigned above, so that assignment must come first.
                uidValue.value = presenter.addressUid
            }
        }
    }
}
