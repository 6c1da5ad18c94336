/*
 * Holds an index and an address, so that a later call with no arguments selects that delivery
 * address on the view model.
 */
package app.checkout.delivery

import app.address3.AddressShortInfo

class DeliveryAddressSelectAction(
    private val viewModel: DeliveryTypeBaseViewModel, private val index: Int, private val deliveryAddress: AddressShortInfo
) : () -> Unit {

    override fun invoke() {
        viewModel.selectDeliveryAddress(index, deliveryAddress)
    }
}
