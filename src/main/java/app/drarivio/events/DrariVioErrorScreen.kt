/*
 * Tracking event for a shown error. It holds the Throwable and reports fixed coupon_book and
 * error_shown keys.
 */
package app.drarivio.events

import analytics.core.TrackingKeyProvider

data class DrariVioErrorScreen(
    val error: Throwable
) : TrackingKeyProvider {

    override val trackedArea: String get() = "coupon_book"

    override val trackedEvent: String get() = "error_shown"
}
