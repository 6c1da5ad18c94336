/*
 * Analytics event value supplying area and event name to TrackingKeyProvider, both defaulted and
 * overridable.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class BasicMembershipDialogSelectClick(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "comm pref basic membership select clicked"
) : TrackingKeyProvider {

}
