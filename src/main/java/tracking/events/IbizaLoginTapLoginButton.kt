/*
 * Tracking event for tapping the login button; callers may override either key through the
 * constructor.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class IbizaLoginTapLoginButton(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "login_page_tap_login_button",
) : TrackingKeyProvider {
}
