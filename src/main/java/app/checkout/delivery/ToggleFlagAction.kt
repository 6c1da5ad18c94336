/*
 * Opens the add-address screen with false, true and the inverse of the stored flag.
 */
package app.checkout.delivery


internal class ToggleFlagAction(@JvmField val viewModel: DeliveryTypeViewModel, @JvmField val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        viewModel.addressNavigation.openAddAddress(false, true, !enabled)
    }
}
