/*
 * Forwards every Throwable it is given to CartViewModel.handleError.
 */
package app.cart.ui

class CartErrorHandlerRef2(private val receiver: CartViewModel): (Throwable)-> Unit {
    override fun invoke(p1: Throwable) = receiver.handleError(p1)
}
