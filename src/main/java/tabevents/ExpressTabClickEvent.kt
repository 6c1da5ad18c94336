package tabevents

import analytics.core.TrackingKeyProvider

/**
 * The express tab of the delivery-option switch was picked.
 */
data class ExpressTabClickEvent(
    val isSelected: Boolean,
    val isOnboarding: Boolean,
    val source: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "delivery options"
    override val trackedEvent: String get() = "clicks on express tab"
}
