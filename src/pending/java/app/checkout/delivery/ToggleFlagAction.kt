package app.checkout.delivery

import app.address.routing.AddressNavigator

internal class ToggleFlagAction(@JvmField val viewModel: DeliveryTypeViewModel, @JvmField val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        // Passes the inverse of enabled, so enabled = true opens with false.
        AddressNavigator.AddressNavigatorDefaults.openAddAddressDeliverable(viewModel.addressNavigation, !enabled)
    }
}
