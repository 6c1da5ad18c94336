package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed area and event name; equality compares both values.
 */
data class ScanCardAnalyticEvent(
    private val trackedArea: String = "household_loyalty_card",
    private val trackedEvent: String = "Scan card (app)",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
