package app.checkout.delivery

class HandleErrorFunction(private val viewModel: Any) : (Throwable) -> Unit {
    /**
     * Throws ClassCastException unless given a DeliveryTypeBaseViewModel.
     */
    override fun invoke(t: Throwable) {
        (viewModel as DeliveryTypeBaseViewModel).handleError(t)
    }
}
