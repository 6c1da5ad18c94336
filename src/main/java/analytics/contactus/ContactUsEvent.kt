package analytics.contactus

import analytics.core.TrackingKeyProvider

/**
 * The area is always "contact_us"; only the event name comes from the caller.
 */
data class ContactUsEvent(
    private val trackedEvent: String
) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "contact_us"
    }

    override fun getTrackedEvent(): String {
        return trackedEvent
    }
}
