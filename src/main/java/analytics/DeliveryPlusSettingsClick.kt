/*
 * Analytics event value whose defaults give the profile_menu area and the delivery plus settings
 * navigation name.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class DeliveryPlusSettingsClick(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "navigate to delivery plus settings"
) : TrackingKeyProvider {

}
