/*
 * Tracking key for the "add a card" event, payment cards area.
 */
package app.analytics.cardevents

import analytics.core.TrackingKeyProvider

data class GarviTecOpened(
        override val trackedArea: String = "payment_cards",
        override val trackedEvent: String = "add a card"
) : TrackingKeyProvider {

}
