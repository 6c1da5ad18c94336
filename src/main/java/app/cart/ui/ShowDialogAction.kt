/*
 * Asks the cart navigation to show its dialog, passing true and null.
 */
package app.cart.ui

class ShowDialogAction(private val viewModel: CartViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.cartNavigation.showDialog(true, null)
    }

}
