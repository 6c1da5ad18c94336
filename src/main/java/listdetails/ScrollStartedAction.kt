package listdetails

import app.cart.gift.ProductChange

/**
 * Runs when the user starts dragging the list: the focused product row lets go of its focus, so
 * an open quantity picker closes instead of scrolling away with the list.
 */
class ScrollStartedAction(private val viewModel: ListDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.productHandler.selectedProduct.value = ProductChange(null, false)
    }
}
