/*
 * Analytics event value with the default profile_menu area and the communication preferences
 * opened name.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class JalreNoOpened(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "communication preferences opened"
) : TrackingKeyProvider {

}
