/*
 * Hands every throwable it is given to the view model's handleError.
 */
package listdetails

class ErrorHandlerReferenceCopy(private val viewModel: ListDetailsViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
