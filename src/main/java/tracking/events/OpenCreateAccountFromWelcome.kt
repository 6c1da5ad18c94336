/*
 * Tracking event for choosing create account on the welcome screen; both keys can be overridden
 * through the constructor.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class OpenCreateAccountFromWelcome(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "welcome_screen_create_account",
) : TrackingKeyProvider {
}
