/*
 * Tracking event for selecting a membership type during registration, with an optional internal
 * level and fixed keys.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

class RegistrationSelectMembershipType(
    internal val membershipLevel: String?,
) : TrackingKeyProvider {

    override val trackedArea = "transition_flow"
    override val trackedEvent = "registration_select_membership_type"
}
