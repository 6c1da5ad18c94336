package app.cart.ui

/** Runs after the leave trace of the checkout start: its performance measure ends too. */
class CheckoutLeaveAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackCheckoutPerformance("leave_action")
    }
}
