package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

/**
 * Defaults give area "payment_cards"; either key can be overridden through the constructor.
 */
data class GarviTecOpened(
        private val trackedArea: String = "payment_cards",
        private val trackedEvent: String = "add a card"
) : TrackingKeyProvider {

    override fun getTrackedEvent() = trackedEvent

    override fun getTrackedArea() = trackedArea
}
