package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The digital savings tile on the home screen was clicked. A non-null errorMessage reports that the
 * tile failed to load instead; without a card only the homepage fields are sent.
 */
class HomeScreenTileEvent(val card: CampaignCard?, val errorMessage: String?) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "home_screen_tile_click"
}
