/*
 * Supplies the my_household area and the don't-leave pop-up event name as overridable constructor
 * defaults.
 */
package app.household.tracking

import analytics.core.TrackingKeyProvider

data class DoNotPrilaDor(
    override val trackedArea: String = "my_household",
    override val trackedEvent: String = "Don't leave household (pop up) "
) : TrackingKeyProvider
