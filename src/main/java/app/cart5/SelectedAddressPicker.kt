package app.cart5

import app.address3.AddressShortInfo

/**
 * Picks the address to use when the cart has none yet: the user's delivery address, otherwise the
 * first one of the loaded list. An empty list fails the chain with NoSuchElementException.
 */
object SelectedAddressPicker : (List<AddressShortInfo>) -> AddressShortInfo {
    override fun invoke(addresses: List<AddressShortInfo>): AddressShortInfo =
        addresses.firstOrNull { it.isDelivery } ?: addresses.first()
}
