package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * membershipLevel may be null; the reported area and event never change.
 */
class RegistrationMembershipMoreInfo(
    private val membershipLevel: String?,
) : TrackingKeyProvider {

    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

    private val trackedArea = "transition_flow"
    private val trackedEvent = "registration_membership_more_info"
}
