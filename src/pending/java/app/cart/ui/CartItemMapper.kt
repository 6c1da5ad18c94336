package app.cart.ui

class CartItemMapper(val viewModel: CartViewModel) : (Pair<*, *>) -> Any {
    override fun invoke(event: Pair<*, *>): Any {
        // Calls refresh() on every event, then hands the pair to p.
        return viewModel.timeSlotDeliveryTypeStateHandler.refresh().p(event)
    }
}
