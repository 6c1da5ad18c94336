package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed loyalty-card area and event name; callers may override either.
 */
data class LinkHouseholdCardBtnPressedAnalytcsEvent2(
    private val trackedArea: String = "household_loyalty_card",
    private val trackedEvent: String = "Link card button 2 (app)",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
