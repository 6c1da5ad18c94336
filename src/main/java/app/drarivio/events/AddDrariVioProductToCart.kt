/*
 * Tracking event for adding one product to the cart. It records whether the basket was empty,
 * takes its three offer flags from ProductDrariVioEvent, and reports fixed area and event strings.
 */
package app.drarivio.events

import be.dralera.core.data.analytics.TrackedProduct

data class AddDrariVioProductToCart(
    val isBasketEmpty: Boolean,
    val product: TrackedProduct,
    override val isOfferCarouselItem: Boolean,
    override val isOfferFlash: Boolean,
    override val isOfferRange: Boolean
) : ProductDrariVioEvent {

    private val screenName = "coupon_book"
    private val eventName = "add_product_to_cart"

    override val trackedArea: String get() = screenName

    override val trackedEvent: String get() = eventName
}
