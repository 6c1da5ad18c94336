/*
 * Forwards every throwable it receives to the view model's handleError.
 */
package app.cart.ui

class HandleErrorFunction(private val viewModel: CartViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }

}
