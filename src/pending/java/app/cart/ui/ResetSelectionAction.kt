/*
 * Sets the cart navigation selection to -1 each time it is invoked.
 */
package app.cart.ui

class ResetSelectionAction(private val viewModel: CartViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.cartNavigation.setSelection(-1)
  }
}
