/*
 * Forwards any throwable it receives to the view model's error handling.
 */
package listdetails

class ErrorHandlerFunctionReference(private val viewModel: ListDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(retiedThrowable: Throwable) {
        viewModel.handleError(retiedThrowable)
    }
}
