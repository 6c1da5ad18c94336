package app.shop.home

import analytics.core.TrackingKeyProvider

/**
 * Tracked when the shop shows the out-of-stock options coming from the cart; the flags tell which
 * options were on offer and whether a delivery (time slot) was active.
 */
data class ShowOutOfStockFromCartAction(
    val isDeliveryActive: Boolean,
    val hasIngredientAlternatives: Boolean,
    val showLastOutOfStockOptions: Boolean,
    val outOfStockOptionsShown: Boolean
) : TrackingKeyProvider {
    override val trackedArea: String get() = "shop"
    override val trackedEvent: String get() = "out_of_stock_options_shown"
}
