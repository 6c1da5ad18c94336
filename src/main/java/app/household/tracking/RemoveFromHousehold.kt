/*
 * Supplies the my_household area and the remove-from-household event as overridable constructor
 * defaults.
 */
package app.household.tracking

import analytics.core.TrackingKeyProvider

data class RemoveFromHousehold(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Remove from household"
) : TrackingKeyProvider
