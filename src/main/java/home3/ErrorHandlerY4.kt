/*
 * Error callback that passes each Throwable straight to HomeViewModel.handleError.
 */
package home3

class ErrorHandlerY4(
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
