/*
 * Holds a removal from the basket on the boost connect range screen, carrying only the product and
 * fixed tracking keys.
 */
package app.analytics.events

import be.dralera.core.data.analytics.TrackedProduct

import analytics.core.TrackingKeyProvider

data class RemoveProductFromBasketBoostConnectRangeScreen(
    val product: TrackedProduct
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "boost_connect"
    override val trackedEvent: String
        get() = "remove_product_from_basket_boost_connect_range"
}
