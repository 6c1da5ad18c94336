/*
 * Passes each Throwable it receives to the view model's handleError.
 */
package app.cart.ui

class CartErrorHandlerRef(private val receiver: CartViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
