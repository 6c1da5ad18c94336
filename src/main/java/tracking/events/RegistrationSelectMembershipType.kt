package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * The keys are private constants, so every instance reports the same area and event.
 */
class RegistrationSelectMembershipType(
    private val membershipLevel: String?,
) : TrackingKeyProvider {

    override fun getTrackedArea(): String? = trackedArea
    override fun getTrackedEvent(): String? = trackedEvent

    private val trackedArea = "transition_flow"
    private val trackedEvent = "registration_select_membership_type"
}
