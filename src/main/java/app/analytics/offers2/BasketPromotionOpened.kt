/*
 * Tracking key for an opened basket promotion. Points comes after two defaults, so callers pass it
 * by name.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class BasketPromotionOpened(
        override val trackedEvent: String = "basket_promotion_opened",
        override val trackedArea: String = "offers_overview",
        val points: String
) : TrackingKeyProvider
