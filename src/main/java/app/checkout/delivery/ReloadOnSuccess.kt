package app.checkout.delivery

/**
 * Shows loading whenever invoked; the passed value is ignored.
 */
class ReloadOnSuccess(private val viewModel: DeliveryTypeViewModel2) : (cw0.c_2) -> Unit {
    override fun invoke(it: cw0.c_2) {
        viewModel.showLoading()
    }
}
