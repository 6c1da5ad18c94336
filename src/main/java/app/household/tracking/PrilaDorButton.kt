/*
 * Supplies the my_household area and the leave household button event as overridable constructor
 * defaults.
 */
package app.household.tracking

import analytics.core.TrackingKeyProvider

data class PrilaDorButton(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Leave household button"
) : TrackingKeyProvider
