/*
 * Tracking event for a membership more-info action, holding an optional level with fixed keys.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

/**
 * As a plain class, two instances compare by identity, not by level.
 */
class RegistrationMembershipMoreInfo(
    internal val membershipLevel: String?,
) : TrackingKeyProvider {

    override val trackedArea = "transition_flow"
    override val trackedEvent = "registration_membership_more_info"
}
