/*
 * Tracking key under my_household whose default event string is the link-a-card button.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class SelnoDorOpenedAnalyticsEvent(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Link a card button"
) : TrackingKeyProvider {
}
