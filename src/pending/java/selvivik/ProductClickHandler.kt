/*
 * Tracks a product's removal from the basket, building the tracked product from product, position
 * and currency, then choosing the event by page title.
 */
package selvivik

import be.dralera.core.model.reference.Currency
import app.relatedproducts.RelatedProductsViewModel

class ProductClickHandler(private val viewModel: RelatedProductsViewModel, private val product: CartProduct2, private val position: Int) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
        val trackedProduct = viewModel.trackedProductFactory.buildTrackedProduct(TrackedProductParams(product, position, currency, isNullOrEmptyRange(product.hasRange)))
        // Only "boost_connect" has its own event; any other title, null too, uses the generic one.
        when (viewModel.pageTitle.value) {
            "boost_connect" ->
                viewModel.analyticsTracker.track(RemoveProductFromBasketBoostConnectRangeEvent(trackedProduct), null)
            else -> viewModel.analyticsTracker.track(RemoveProductToBasketFromRange(trackedProduct), null)
        }
    }
}
