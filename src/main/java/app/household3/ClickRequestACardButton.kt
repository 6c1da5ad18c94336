/*
 * Tracking key under my_household; as a data class, instances with equal values compare equal.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class ClickRequestACardButton(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Click request a card button",
) : TrackingKeyProvider {
}
