/*
 * Forwards any throwable to HomeViewModel.handleError, so the handler can be passed as a function
 * value.
 */
package home3

class PlainErrorHandlerRef(val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
