package app.checkout.delivery

internal class OnCartChangedLambda(@JvmField val viewModel: DeliveryTypeViewModel2) : (cw0.c_2?) -> Unit {
    /**
     * Shows loading each time it is called, whatever value is passed.
     */
    override fun invoke(p1: cw0.c_2?) {
        val disposable = p1
        viewModel.showLoading()
    }
}
