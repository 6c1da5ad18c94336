/*
 * Forwards each Throwable it receives to the cart view model's handleError.
 */
package app.cart.ui

class ViewModelErrorReference2(private val viewModel: CartViewModel) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.handleError(p1)
  }
}
