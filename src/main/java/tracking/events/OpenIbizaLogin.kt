/*
 * Tracking event for opening the Ibiza login page; both default keys can be overridden.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class OpenIbizaLogin(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "ibiza_login_page_opened",
) : TrackingKeyProvider {
}
