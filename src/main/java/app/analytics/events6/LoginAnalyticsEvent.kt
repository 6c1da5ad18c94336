/*
 * Login analytics event that reports the fixed area "log_in" and event "logged_in" to tracking.
 */
package app.analytics.events6

import analytics.core.TrackingKeyProvider

class LoginAnalyticsEvent(val loggedIn: Boolean) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "log_in"

    override val trackedEvent: String
        get() = "logged_in"
}
