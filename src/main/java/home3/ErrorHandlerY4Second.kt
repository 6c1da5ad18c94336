/*
 * Error callback that forwards the given Throwable to HomeViewModel.handleError.
 */
package home3

class ErrorHandlerY4Second(
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
