/*
 * Hides the view model's loading state on any error, without reading the error itself.
 */
package orderdetails2

class ErrorRetryAction(
    private val viewModel: OrderDetailsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.hideLoading()
    }
}
