/*
 * Tracking key whose area is fixed to contact_us and whose event name the caller supplies.
 */
package analytics.contactus

import analytics.core.TrackingKeyProvider

data class ContactUsEvent(
    override val trackedEvent: String
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "contact_us"
    }

}
