/*
 * Passes each error it is given to the snackbar view model's handleError.
 */
package app.cart.ui

internal class CartErrorForwarder(
    private val receiver: CartSnackbarViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = receiver.handleError(error)
}
