/*
 * Data class that pairs a page title and a banner name with fixed home-area tracking keys.
 */
package app.analytics.events3

import analytics.core.TrackingKeyProvider

data class BannerClickEvent(
    val pageTitle: String,
    val bannerName: String,
) : TrackingKeyProvider {
    override val trackedArea: String = "home"

    override val trackedEvent: String = "banner_clicks"

    /**
     * Prints both fields under the shorter BannerClick label instead of the generated class name.
     */
    override fun toString(): String = "BannerClick(pageTitle=$pageTitle, bannerName=$bannerName)"
}
