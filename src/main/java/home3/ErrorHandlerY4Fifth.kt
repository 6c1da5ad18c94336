/*
 * Error callback that sends every Throwable it receives to HomeViewModel.handleError.
 */
package home3

class ErrorHandlerY4Fifth(
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
