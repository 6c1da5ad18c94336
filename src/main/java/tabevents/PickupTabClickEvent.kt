package tabevents

import analytics.core.TrackingKeyProvider

/**
 * The pickup tab of the delivery-option switch was picked.
 */
data class PickupTabClickEvent(
    val isSelected: Boolean,
    val isOnboarding: Boolean,
    val source: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "delivery options"
    override val trackedEvent: String get() = "clicks on pickup tab"
}
