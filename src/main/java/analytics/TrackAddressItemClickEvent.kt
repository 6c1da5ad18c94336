package analytics

import analytics.core.TrackingKeyProvider

/**
 * Sent when the user taps the current-location button on the address map screen.
 */
class TrackAddressItemClickEvent : TrackingKeyProvider {
    override val trackedArea: String = "address_map"
    override val trackedEvent: String = "address map current location clicked"
}
