package app.analytics.boost

import analytics.core.TrackingKeyProvider

class BoostConnectCarouselTileEvent(trackedType: String, variant: Int) : TrackingKeyProvider {
    override val trackedArea: String
    override val trackedEvent: String

    init {
        // variant 1 is the voucher activation in the offers overview, any other value the carousel tile click
        if (variant != 1) {
            // Any variant other than 1, including 0 or negatives, lands here.
            trackedArea = "boost_connect"
            trackedEvent = "home_screen_boost_connect_carousel_tile_click"
        } else {
            trackedArea = "offers_overview"
            trackedEvent = "activate_voucher"
        }
    }

    /**
     * The no-argument form uses variant 1, so it reports the voucher activation.
     */
    constructor() : this("", 1)
}
