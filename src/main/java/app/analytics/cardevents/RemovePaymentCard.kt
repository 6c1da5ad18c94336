package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

/**
 * Shares the "payment_cards" area default; both keys can be overridden when constructed.
 */
data class RemovePaymentCard(
        private val trackedArea: String = "payment_cards",
        private val trackedEvent: String = "remove a card"
) : TrackingKeyProvider {

    override fun getTrackedEvent() = trackedEvent

    override fun getTrackedArea() = trackedArea
}
