/*
 * Sets hasDefaultAddress to true when an address row flagged shouldShowBALDRLocationWarning is the
 * billing or delivery default, and to false otherwise. It assigns value directly, so it must run
 * on the main thread.
 */
package address4

import app.address3.AddressShortInfo
import listitem.ListItem2

class AddressSelectionUpdater(private val presenter: AddressViewModel) : (List<ListItem2>) -> Unit
    {
    override fun invoke(addresses: List<ListItem2>) {
        presenter.hasDefaultAddress.value =
            addresses.filterIsInstance<AddressShortInfo>().filter{it.shouldShowBALDRLocationWarning}.firstOrNull { it.isBilling || it.isDelivery } != null
    }
}
