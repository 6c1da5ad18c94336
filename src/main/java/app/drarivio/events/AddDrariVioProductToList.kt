/*
 * Tracking event for adding one product to a list. It has the same offer flags as the cart event
 * but no basket state, and its area and event keys are fixed strings.
 */
package app.drarivio.events

import be.dralera.core.data.analytics.TrackedProduct

data class AddDrariVioProductToList(
    val product: TrackedProduct,
    override val isOfferCarouselItem: Boolean,
    override val isOfferFlash: Boolean,
    override val isOfferRange: Boolean
) :  ProductDrariVioEvent{

    private val screenName = "coupon_book"
    private val eventName = "add_product_to_list"

    override val trackedArea: String get() = screenName

    override val trackedEvent: String get() = eventName

}
