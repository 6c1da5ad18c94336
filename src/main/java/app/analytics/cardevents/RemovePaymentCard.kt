/*
 * Tracking key for the "remove a card" event in the payment cards area.
 */
package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

data class RemovePaymentCard(
        override val trackedArea: String = "payment_cards",
        override val trackedEvent: String = "remove a card"
) : TrackingKeyProvider {

}
