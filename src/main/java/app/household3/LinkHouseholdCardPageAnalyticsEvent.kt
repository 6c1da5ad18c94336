package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed area and event name; passing values overrides them.
 */
data class LinkHouseholdCardPageAnalyticsEvent(
    private val trackedArea: String = "household_loyalty_card",
    private val trackedEvent: String = "Link card page (app)",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
