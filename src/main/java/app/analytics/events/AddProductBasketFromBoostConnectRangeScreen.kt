/*
 * Holds an add-to-basket event from the boost connect range screen; its area and event name are
 * fixed getters, not constructor values.
 */
package app.analytics.events

import be.dralera.core.data.analytics.TrackedProduct

import analytics.core.TrackingKeyProvider

data class AddProductBasketFromBoostConnectRangeScreen(
    val isBasketEmpty: Boolean,
    val product: TrackedProduct
) : TrackingKeyProvider {
    override val trackedArea: String
        get() = "boost_connect"
    override val trackedEvent: String
        get() = "add_to_basket_from_boost_connect_range"
}
