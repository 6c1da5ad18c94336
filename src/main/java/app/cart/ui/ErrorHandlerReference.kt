/*
 * Forwards each Throwable it receives to the view model's handleError.
 */
package app.cart.ui

class ErrorHandlerReference(val viewModel: CartViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
