/*
 * A deferred action that, when run, selects the stored address at the stored index on the view
 * model.
 */
package app.checkout.delivery

import app.address3.AddressShortInfo

internal class SelectDeliveryAddressAction(@JvmField val viewModel: DeliveryTypeViewModel, @JvmField val index: Int, @JvmField val deliveryAddress: AddressShortInfo) : () -> Unit {
    override fun invoke() {
        val address = deliveryAddress
        viewModel.selectDeliveryAddress(index, address)
    }
}
