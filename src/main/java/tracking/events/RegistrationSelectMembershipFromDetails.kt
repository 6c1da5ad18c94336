/*
 * Tracking event for choosing a membership from details, with an optional internal level and fixed
 * keys.
 */
package tracking.events

import analytics.core.TrackingKeyProvider

class RegistrationSelectMembershipFromDetails(
    internal val membershipLevel: String?,
) : TrackingKeyProvider {

    override val trackedArea = "transition_flow"
    override val trackedEvent = "registration_select_membership_from_details"
}
