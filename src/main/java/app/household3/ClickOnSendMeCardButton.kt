/*
 * Tracking key under my_household; either default can be replaced through the constructor.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class ClickOnSendMeCardButton(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Click on Send me card",
) : TrackingKeyProvider {
}
