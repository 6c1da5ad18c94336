package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * membershipLevel accepts null; the keys are private constants that callers cannot change.
 */
class RegistrationSelectMembershipFromDetails(
    private val membershipLevel: String?,
) : TrackingKeyProvider {

    /**
     * These getters read properties declared below, which is fine once construction has finished.
     */
    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

    private val trackedArea = "transition_flow"
    private val trackedEvent = "registration_select_membership_from_details"
}
