package app.cart.ui

class CartItemMapper(val viewModel: CartViewModel) : (Pair<*, *>) -> Any {
    override fun invoke(event: Pair<*, *>): Any {
        // Refreshes the delivery type state on every event, then emits the pair once that is done.
        return viewModel.timeSlotDeliveryTypeStateHandler.refreshState().toSingleDefault(event)
    }
}
