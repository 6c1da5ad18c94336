/*
 * Supplies the my_household area and the leave-household page event as overridable constructor
 * defaults.
 */
package app.household.tracking

import analytics.core.TrackingKeyProvider

data class LeaveThisHouseholdPage(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Leave this household page (app)"
) : TrackingKeyProvider
