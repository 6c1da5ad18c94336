/*
 * Tracking event for opening the welcome page; both default keys can be overridden.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class OpenWelcome(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "welcome_page_opened",
) : TrackingKeyProvider {
}
