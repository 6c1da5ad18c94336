/*
 * Passes each error it is given to the cart view model's handleError.
 */
package app.cart.ui

internal class ViewModelErrorForwarder(
    private val receiver: CartViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = receiver.handleError(error)
}
