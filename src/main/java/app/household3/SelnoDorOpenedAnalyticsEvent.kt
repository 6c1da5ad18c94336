package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed household area and event name; callers may override either.
 */
data class SelnoDorOpenedAnalyticsEvent(
    private val trackedArea: String = "my_household",
    private val trackedEvent: String = "Link a card button"
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
