/*
 * Tracks a page title under fixed home-area teaser_clicks keys.
 */
package app.analytics.events3

import analytics.core.TrackingKeyProvider

class TeaserClickEvent(val pageTitle: String) : TrackingKeyProvider {

    override val trackedArea: String = "home"

    override val trackedEvent: String = "teaser_clicks"
}
