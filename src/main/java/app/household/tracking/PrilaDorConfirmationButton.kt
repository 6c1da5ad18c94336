/*
 * Supplies the my_household area and the pop-up confirmation button event as overridable
 * constructor defaults.
 */
package app.household.tracking

import analytics.core.TrackingKeyProvider

data class PrilaDorConfirmationButton(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Leave household confirmation button (pop up)"
) : TrackingKeyProvider
