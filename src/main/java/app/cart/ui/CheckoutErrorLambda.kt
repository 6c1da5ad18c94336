/*
 * Hides loading after a value-or-error callback, ignoring both arguments whichever is set.
 */
package app.cart.ui

class CheckoutErrorLambda(val viewModel: CartViewModel) : Function2<Any?, Throwable?, Unit> {
    override fun invoke(p1: Any?, p2: Throwable?): Unit = viewModel.hideLoading()
}
