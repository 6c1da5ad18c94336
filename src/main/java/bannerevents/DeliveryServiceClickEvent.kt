package bannerevents

import analytics.core.TrackingKeyProvider

/**
 * A click on the delivery-service banner of the home page.
 */
data class DeliveryServiceClickEvent(
    val bannerType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "clicks on delivery service banner"
}
