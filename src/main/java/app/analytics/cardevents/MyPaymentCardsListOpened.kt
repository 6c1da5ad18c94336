/*
 * Tracking key for the payment card list event, payment cards area.
 */
package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

data class MyPaymentCardsListOpened(
        override val trackedArea: String = "payment_cards",
        override val trackedEvent: String = "list"
) : TrackingKeyProvider {

}
