/*
 * Wraps OrderDetailsViewModel.handleError as a (Throwable) -> Unit function that forwards each
 * throwable it receives.
 */
package orderdetails2

class HandleErrorFunction(private val viewModel: OrderDetailsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
