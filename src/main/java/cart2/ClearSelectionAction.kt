package cart2

import app.cart.gift.ProductItem

/**
 * The undo of the snackbar that a basket line's removal shows: the snackbar's going no longer
 * confirms the removal, and the product comes back to the basket.
 */
class ClearSelectionAction(private val presenter: CartProductViewModel, private val item: ProductItem) : () -> Unit {
    override fun invoke() {
        // The action's tap dismisses the snackbar too; without its dismiss action that confirms nothing.
        CartSnackbarDismissRunnable(presenter, 1).run()
        presenter.undoRemoval(item)
    }
}
