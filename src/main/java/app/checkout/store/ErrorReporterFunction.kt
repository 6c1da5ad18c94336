/*
 * Forwards any throwable to the view model's handleError, exactly as ErrorHandlerFunction does.
 */
package app.checkout.store

class ErrorReporterFunction(private val viewModel : SearchStoreViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
