/*
 * Passes each error it receives to the cart view model's handleError.
 */
package app.cart.ui

class HandleErrorCallback(private val viewModel: CartViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }

}
