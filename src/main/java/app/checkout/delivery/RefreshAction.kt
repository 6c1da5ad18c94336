package app.checkout.delivery

class RefreshAction(private val viewModel: DeliveryTypeViewModel2) : () -> Unit {
    /**
     * This gives a no-argument callback that reloads the delivery type list.
     */
    override fun invoke() { viewModel.showDeliveryTypes() }
}
