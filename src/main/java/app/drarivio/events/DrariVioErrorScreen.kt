package app.drarivio.events

import analytics.core.TrackingKeyProvider

/**
 * The error never changes the tracked area or event name.
 */
data class DrariVioErrorScreen(
    val error: Throwable
) : TrackingKeyProvider {

    override fun getTrackedArea(): String = "coupon_book"

    override fun getTrackedEvent(): String = "error_shown"
}
