/*
 * Tracking key for the get coupons button click; both default names can be overridden.
 */
package app.analytics.offers2

import analytics.core.TrackingKeyProvider

data class ClickGetCouponsButton(
        override val trackedArea: String = "offers_overview",
        override val trackedEvent: String = "click:coupons:get coupons"
) : TrackingKeyProvider
