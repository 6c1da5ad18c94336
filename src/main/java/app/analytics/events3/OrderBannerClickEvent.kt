/*
 * Holds a nullable page title and banner name under fixed home-area order-banner keys, and
 * isEnabled is always true.
 */
package app.analytics.events3

import analytics.core.TrackingKeyProvider

class OrderBannerClickEvent(
    val pageTitle: String?,
    val bannerName: String?,
) : TrackingKeyProvider {
    val isEnabled: Boolean = true

    override val trackedArea: String = "home"

    override val trackedEvent: String = "order_banner_click"
}
