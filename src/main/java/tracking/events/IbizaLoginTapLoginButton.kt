package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Keys are constructor defaults, so a caller may override either one.
 */
data class IbizaLoginTapLoginButton(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "login_page_tap_login_button",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
