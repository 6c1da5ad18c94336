/*
 * Calls hideLoading on the cart view model for any error; nothing else is done with the Throwable.
 */
package app.cart.ui

class ErrorDismissLambda(private val viewModel: CartViewModel) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    viewModel.hideLoading()
  }
}
