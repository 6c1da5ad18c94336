/*
 * Tracking event for tapping skip for now on the welcome page; both keys can be overridden.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class WelcomeTapSkipForNow(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "welcome_page_skip_for_now_button",
) : TrackingKeyProvider {
}
