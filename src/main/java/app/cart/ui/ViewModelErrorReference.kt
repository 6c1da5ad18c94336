/*
 * Adapts CartProductViewModel.handleError to a function taking a Throwable and forwards each one
 * unchanged.
 */
package app.cart.ui

internal class ViewModelErrorReference(
    private val receiver: CartProductViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        receiver.handleError(throwable)
    }
}
