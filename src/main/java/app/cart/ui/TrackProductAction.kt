/*
 * Handles a keep click on a missing product: it tracks a keep event, then asks the product handler
 * to sync the product lists.
 */
package app.cart.ui

import app.cart.gift.ProductItem
import app.missingproducts.MissingProductKeepClickEvent

internal class TrackProductAction(private val missingFragment: MissingProductsFragment) : (ProductItem, Int) -> Unit {
    override fun invoke(product: ProductItem, position: Int) {
        // A position of -1 ends the call with no event and no sync.
        if (position == -1) {
            return
        }
        val cartProductViewModel = missingFragment.viewModel.productHandler
        val quantity = product.count

        // The event is built from the row's count and tracked before the lists sync.
        val event = MissingProductKeepClickEvent(cartProductViewModel.createTrackedProduct(quantity, product, null))
        missingFragment.viewModel.analyticsTracker.track(event, null)
        cartProductViewModel.syncProductLists(product)
    }
}
