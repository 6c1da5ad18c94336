package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Keys are overridable defaults, and two instances with equal keys compare equal.
 */
data class OpenIbizaLogin(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "ibiza_login_page_opened",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
