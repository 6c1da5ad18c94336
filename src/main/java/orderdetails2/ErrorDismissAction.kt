/*
 * Hides the view model's loading state and ignores both the order value and the error, either of
 * which may be null.
 */
package orderdetails2

class ErrorDismissAction(
    private val viewModel: OrderDetailsViewModel
) : Function2<Any?, Throwable?, Unit> {

    override fun invoke(
        order: Any?,
        error: Throwable?
    ) {
        viewModel.hideLoading()
    }
}
