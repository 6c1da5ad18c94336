/*
 * Tracking key for opened coupons. Points follows two defaults, so callers pass it by name.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class CouponsOpened(
        override val trackedEvent: String = "coupons_opened",
        override val trackedArea: String = "offers_overview",
        val points: String
) : TrackingKeyProvider
