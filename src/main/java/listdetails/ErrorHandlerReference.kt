/*
 * Passes each received throwable on to the view model's handleError.
 */
package listdetails

class ErrorHandlerReference(private val viewModel: ListDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
