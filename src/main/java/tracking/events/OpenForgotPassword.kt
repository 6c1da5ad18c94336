package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * Both keys are defaults, so the no-argument constructor reports this fixed pair.
 */
data class OpenForgotPassword(
    private val trackedArea: String = "transition_flow",
    private val trackedEvent: String = "login_page_forgot_password",
) : TrackingKeyProvider {
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

}
