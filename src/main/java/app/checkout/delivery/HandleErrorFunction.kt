package app.checkout.delivery

class HandleErrorFunction(private val viewModel: Any) : (Throwable) -> Unit {
    /**
     * Throws ClassCastException unless given a DeliveryTypeViewModel2.
     */
    override fun invoke(t: Throwable) {
        (viewModel as DeliveryTypeViewModel2).handleError(t)
    }
}
