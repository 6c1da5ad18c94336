/*
 * Forwards every throwable unchanged to the cart view model's handleError.
 */
package app.cart.ui

class CheckoutErrorRef(val viewModel: CartViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = viewModel.handleError(p1)
}
