/*
 * Lets a CartViewModel's handleError be passed where a Throwable callback is expected.
 */
package app.cart.ui

internal class CartErrorRelay(
    private val receiver: CartViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
