/*
 * Tracking key for the "set as default" event in the payment cards area.
 */
package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

data class SetAsDefaultPaymentCard(
        override val trackedArea: String = "payment_cards",
        override val trackedEvent: String = "set as default",
) : TrackingKeyProvider {

}
