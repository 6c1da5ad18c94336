/*
 * Adapter with three delegates built from the five contracts: one for the add contract, one for
 * the default, edit and wrong-address contracts together, and one for the error contract.
 */
package address4

import address.AddressAdapter
import adapter.ItemDelegate
import app.catalog.CatalogActivity
import app.sollaro.ContractDelegate
import listdiff.ListDiffCallback

class AddressScreenAdapter(
    defaultAddressesContract: AddressContract,
    addAddressContract: AddressContract,
    editAddressContract: AddressContract,
    errorScreenContract: AddressContract,
    wrongAddressContract: AddressContract
) : CatalogActivity(6) {

    /**
     * One callback instance is reused for every diff this adapter runs.
     */
    private val diffCallback = AddressDiffCallback()

    init {
        addDelegate(ContractDelegate(addAddressContract))
        addDelegate(AddressAdapter(defaultAddressesContract, editAddressContract, wrongAddressContract))
        addDelegate(ItemDelegate(errorScreenContract))
    }

    override fun getDiffHelper(): ListDiffCallback = diffCallback
}
