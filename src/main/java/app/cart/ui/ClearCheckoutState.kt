package app.cart.ui

/** Leaving the cart ends any checkout or quantity change it had started. */
object ClearCheckoutState : (CartViewModel) -> Unit {
    override fun invoke(viewModel: CartViewModel) {
        viewModel.isCheckoutStarted = false
        viewModel.isChangingQuantity = false
        viewModel.isQuantityChanged = false
    }
}
