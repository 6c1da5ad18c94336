package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

/**
 * Default area is "payment_cards"; callers may override either key when constructing.
 */
data class SetAsDefaultPaymentCard(
        private val trackedArea: String = "payment_cards",
        private val trackedEvent: String = "set as default",
) : TrackingKeyProvider {

    override fun getTrackedEvent() = trackedEvent

    override fun getTrackedArea() = trackedArea
}
