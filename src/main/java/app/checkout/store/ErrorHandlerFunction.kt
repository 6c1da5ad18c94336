/*
 * Function object that forwards any throwable to the view model's handleError.
 */
package app.checkout.store

class ErrorHandlerFunction(private val viewModel: SearchStoreViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
