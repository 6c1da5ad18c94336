package app.cart.ui

/** A failed refresh ends loading and is shown like the cart's other errors. */
class SnsCartErrorReceiver(private val viewModel: CartViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.hideLoading()
        viewModel.handleError(error)
    }
}
