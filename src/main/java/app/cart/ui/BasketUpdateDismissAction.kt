package app.cart.ui

/** The action of the "basket updated" snackbar: the cart is loaded again. */
class BasketUpdateDismissAction(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadCartData()
    }
}
