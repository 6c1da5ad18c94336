/*
 * Analytics event value with the default profile_menu area and the bundle screen opened name.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class TelleNoBundleOpened(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "my advantages bundle screen opened"
) : TrackingKeyProvider {

}
