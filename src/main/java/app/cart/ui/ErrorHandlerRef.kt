/*
 * Passes each received Throwable unchanged to the view model's handleError.
 */
package app.cart.ui

internal class ErrorHandlerRef(private val viewModel: CartViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
