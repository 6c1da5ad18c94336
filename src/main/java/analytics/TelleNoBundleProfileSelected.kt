/*
 * Analytics event value whose profile type has no default and may be null, while area and name
 * default.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class TelleNoBundleProfileSelected(
    val selectedLoyaltyProfileType: String?,
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "my advantages bundle profile selected"
) : TrackingKeyProvider {

}
