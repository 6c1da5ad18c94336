package app.checkout.delivery

internal class OnCartUpdateAction(@JvmField val viewModel: DeliveryTypeViewModel2) : (cw0.c_2?) -> Unit {
    /**
     * Shows loading on every call. The passed value is not stored.
     */
    override fun invoke(p1: cw0.c_2?) {
        val disposable = p1
        viewModel.showLoading()
    }
}
