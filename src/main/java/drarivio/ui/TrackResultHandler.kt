/*
 * Tracks an add-to-basket event from the ProductInfo's tracked product and its basket-empty flag.
 */
package drarivio.ui

import app.analytics.offers2.AddProductToBasketEvent

class TrackResultHandler(val viewModel: OffersOverviewViewModel) : (OffersOverviewViewModel.ProductInfo) -> Unit {
    override fun invoke(item: OffersOverviewViewModel.ProductInfo) {
        val product = AddProductToBasketEvent(item.product, item.isBasketEmpty)
        viewModel.analyticsTracker.track(product, null)
    }
}
