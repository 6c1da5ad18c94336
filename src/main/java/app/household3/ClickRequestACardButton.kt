package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed area and event name; equality compares both values.
 */
data class ClickRequestACardButton(
    private val trackedArea: String = "my_household",
    private val trackedEvent: String = "Click request a card button",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
