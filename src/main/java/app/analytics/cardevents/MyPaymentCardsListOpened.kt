package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

/**
 * Defaults give area "payment_cards"; constructor arguments can replace either tracked key.
 */
data class MyPaymentCardsListOpened(
        private val trackedArea: String = "payment_cards",
        private val trackedEvent: String = "list"
) : TrackingKeyProvider {

    override fun getTrackedEvent() = trackedEvent

    override fun getTrackedArea() = trackedArea
}
