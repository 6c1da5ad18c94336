package cart2

import app.cart.gift.ProductItem

/**
 * The dismiss action of the snackbar that a basket line's removal shows: the snackbar went
 * without an undo, so the removal stands and goes to the server.
 */
class AddToListRetryAction(private val presenter: CartProductViewModel, private val item: ProductItem) : () -> Unit {
    override fun invoke() = presenter.confirmRemoval(item)
}
