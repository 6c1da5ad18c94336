/*
 * Tracks adding a product to the basket from a range list. It first reads whether the basket is
 * empty, then builds a tracked product for the three known page titles, and otherwise maps the
 * product into analytics data and sends an event named after the screen.
 */
package selvivik

import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.model.reference.Currency
import app.relatedproducts.RelatedProductsViewModel

class ProductTrackingHandler(private val viewModel: RelatedProductsViewModel, private val product: CartProduct2, private val position: Int) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
        // A missing quantities map counts as an empty basket.
        val isEmptyBasket = viewModel.quantitiesByCodeLiveData.value?.isEmpty() ?: true

        val trackedProduct = viewModel.trackedProductFactory.buildTrackedProduct(TrackedProductParams(product, position, currency, isNullOrEmptyRange(product.hasRange)))
        // A null page title matches none of the three cases and takes the else branch.
        when (viewModel.pageTitle.value) {
            "personalized-offers" ->
                viewModel.analyticsTracker.track(AddProductToBasketFromRange(trackedProduct, isEmptyBasket), null)

            "boost_connect" ->
                viewModel.analyticsTracker.track(AddProductBasketFromBoostConnectRangeEvent(trackedProduct, isEmptyBasket), null)

            "flash-offers" ->
                viewModel.analyticsTracker.track(FlashDealsAddToBasketEvent(trackedProduct, isEmptyBasket), null)
            else -> {
                val screenName = viewModel.pageTitle.value ?: ""
                val productInfo = product.product

                // The mapper gets a one-item list built from the product and its inner product
                // data, with isSelmeTro taking the same range check as the tracked-product path;
                // its result becomes the products of the screen event.
                viewModel.productToTrackedProductMapper
                        .map(listOf(AnalyticsProductData(
                                code = productInfo.code,
                                name = product.name,
                                quantity = position,
                                price = productInfo.price,
                                currency = currency.isoCode,
                                promoMessage = product.promotion?.promoMessage,
                                isSelmeTro = isNullOrEmptyRange(hasRange = product.hasRange),
                                category = productInfo.analyticsTrackedCategory)))
                        .let { productList ->
                            AddProductToBasketFromRangeScreen(screenName, products = productList, emptyBasket = isEmptyBasket)
                        }
                        .also { viewModel.analyticsTracker.track(it, null) }
            }
        }
    }
}
