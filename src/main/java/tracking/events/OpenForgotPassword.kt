/*
 * Tracking event for opening forgot password from the login page; callers may override either
 * default key.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

data class OpenForgotPassword(
    override val trackedArea: String = "transition_flow",
    override val trackedEvent: String = "login_page_forgot_password",
) : TrackingKeyProvider {
}
