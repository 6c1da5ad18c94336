/*
 * Sends analytics for a cart quantity change on the product details screen, then a Criteo
 * add-to-cart event, once invoke receives the currency. The sign of quantityChange picks the
 * analytics event: positive sends an add event, negative a remove event, and zero sends none. The
 * Criteo event goes out in every case, zero and negative changes included. All other inputs are
 * the captured product header, the currency's ISO code and view model state read at the moment
 * invoke runs.
 */
package app.productdetails

import analytics.product.AppAddProductsToBasket
import app.analytics.events.AddProductList as AddProductBasketEvent
import app.analytics.events.RemoveProductFromBasket as RemoveProductFromBasketEvent
import app.analytics.mapper.AnalyticsProductMapper
import app.misc.MiscUtils
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.reference.Currency
import be.dralera.feature.criteo.data.model.CriteoEvent
import cart.factory.ListUtils
import productdetails.ProductDetailsViewModel

/**
 * The signed quantity delta, header and view model are fixed at construction, while the currency
 * arrives later through invoke, so an instance can be handed to anything expecting a (Currency) ->
 * Unit callback.
 */
class AddToCartTracker(
    val quantityChange: Int,
    val productHeader: ProductDetailsHeader,
    val viewModel: ProductDetailsViewModel
) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
                // For example, +2 takes the add path, -3 takes the remove path with quantity 3,
                // and 0 skips straight to the Criteo event.
                if (quantityChange > 0) {
                        viewModel.analyticsTracker.execute(
                                if (viewModel.isAddingToList) {
                                        // When the view model is adding to a list, the list-style
                                        // event is used; its basket-empty flag, like those of the
                                        // other two events, is derived from quantitiesLiveData at
                                        // this moment rather than after the change is applied.
                                        AddProductBasketEvent(
                                                MiscUtils.isTrueOrNull(viewModel.quantitiesLiveData.value?.isEmpty()),
                                                viewModel.currentProductMeta?.pageTitle,
                                                product = viewModel.analyticsProductDataMapper.toTrackedProduct(
                                                        ProductDetailsViewModel.toAnalyticsProductData(productHeader, currency.isoCode, quantityChange)
                                                ),
                                                null
                                        )
                                } else {
                                        // The single product is wrapped in a list so the shared
                                        // mapAll mapper can build the products field; the screen
                                        // name is fixed and isAddToCartLocation mirrors
                                        // viewModel.isAddingToCart.
                                        AppAddProductsToBasket(
                                                screen = "product-details",
                                                products = viewModel.analyticsProductDataMapper.mapAll(
                                                        ListUtils.wrapInList(
                                                                ProductDetailsViewModel.toAnalyticsProductData(productHeader, currency.isoCode, quantityChange)
                                                        )
                                                ),
                                                basketEmpty = MiscUtils.isTrueOrNull(viewModel.quantitiesLiveData.value?.isEmpty()),
                                                isAddToCartLocation = viewModel.isAddingToCart
                                        )
                                },
                                null
                        )
                } else if (quantityChange < 0) {
                        // Removal builds TrackedProduct directly instead of going through the
                        // mapper: Math.abs turns -3 into 3, the promotion type comes from the
                        // first potential promotion or is null when there are none, the image flag
                        // is true only when the gallery is non-empty, and the eighth argument is
                        // always false.
                        viewModel.analyticsTracker.execute(
                                RemoveProductFromBasketEvent(
                                        basketEmpty = MiscUtils.isTrueOrNull(viewModel.quantitiesLiveData.value?.isEmpty()),
                                        product = TrackedProduct(
                                                productHeader.productInfo.code,
                                                productHeader.name,
                                                Math.abs(quantityChange),
                                                productHeader.productInfo.price,
                                                currency.isoCode,
                                                productHeader.potentialPromotions?.firstOrNull()?.promotionType,
                                                !productHeader.galleryImages.isEmpty(),
                                                false,
                                                productHeader.productInfo.analyticsTrackedCategory
                                        ),
                                        categoryTree = null
                                ),
                                null
                        )
                }
                // Prefers the discounted unit price and falls back to the regular price only when
                // the discounted one is null.
                val price = productHeader.mainData.discountedUnitPrice ?: productHeader.mainData.price
                val productCode = productHeader.mainData.code
                // Quantity is sent as the signed delta in text form, so a removal of three is
                // reported as "-3" in an add-to-cart event.
                viewModel.trackCriteoEvent(
                        CriteoEvent.AddToCartEvent(
                                pageId = "viewItemApiApp",
                                productId = productCode,
                                price = price,
                                quantity = quantityChange.toString(),
                                pageUid = viewModel.pendingProductCode
                        )
                )
    }
}
