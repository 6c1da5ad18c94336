/*
 * Keeps every address unless params ask for address-book filtering, then keeps only those passing
 * isTrueOrNull on visibleInAddressBook.
 */
package app.delivery

import app.misc.isTrueOrNull
import be.dralera.feature.address.model.retrofit.response.Address

class AddressBookFilter(
    private val params: GetAddressesUseCase.Params
) : (Address) -> Boolean {

    override fun invoke(address: Address): Boolean =
        if (params.filterForAddressBook) address.visibleInAddressBook.isTrueOrNull() else true

}
