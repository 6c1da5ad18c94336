package app.household3

import analytics.core.TrackingKeyProvider

/**
 * Defaults give the fixed area and event name; passing values overrides them.
 */
data class ClickOnSendMeCardButton(
    private val trackedArea: String = "my_household",
    private val trackedEvent: String = "Click on Send me card",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String = trackedArea
    override fun getTrackedEvent(): String = trackedEvent
}
