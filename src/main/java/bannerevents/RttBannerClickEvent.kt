package bannerevents

import analytics.core.TrackingKeyProvider

/**
 * A click on the real-time order tracking banner of the home page.
 */
data class RttBannerClickEvent(
    val bannerType: Int
) : TrackingKeyProvider {
    override val trackedArea: String get() = "home"
    override val trackedEvent: String get() = "clicks on live order tracking banner"
}
