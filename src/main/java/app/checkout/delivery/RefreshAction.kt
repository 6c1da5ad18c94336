/*
 * Calls showDeliveryTypes on the delivery-type view model when invoked.
 */
package app.checkout.delivery

class RefreshAction(private val viewModel: DeliveryTypeBaseViewModel) : () -> Unit {
    override fun invoke() { viewModel.showDeliveryTypes() }
}
