/*
 * Analytics event for a finished registration; all fields default to null or false, so it can be
 * built empty.
 */
package events.registration

import analytics.core.TrackingKeyProvider

data class RegistrationRegistered(
        val subscriptionCodes: MutableList<String>? = null,
        val customerType: String? = null,
        val registeredByEmail: Boolean = false
) : TrackingKeyProvider {
    override val trackedArea = "registration"
    override val trackedEvent = "registration_screen_registered"
}
