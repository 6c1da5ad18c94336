/*
 * Forwards every throwable unchanged to the snackbar view model's handleError.
 */
package app.cart.ui

class ProductErrorRef(val viewModel: CartSnackbarViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = viewModel.handleError(p1)
}
