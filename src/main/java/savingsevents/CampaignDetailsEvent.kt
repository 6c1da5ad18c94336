package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The campaign details screen was opened, from the home tile when fromHome is true. A non-null
 * errorMessage reports that loading it failed.
 */
class CampaignDetailsEvent(
    val card: CampaignCard?,
    val errorMessage: String?,
    val fromHome: Boolean?
) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "campaign_details_screen_opened"
}
