package analytics

import analytics.core.TrackingKeyProvider

/**
 * Sent when the user leaves the address map screen with its back button.
 */
class TrackAddressItemBackEvent : TrackingKeyProvider {
    override val trackedArea: String = "address_map"
    override val trackedEvent: String = "address map back clicked"
}
