package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The screen confirming that the campaign's stickers were shared was opened.
 */
class ShareStickersCompletedEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_stickers_completed_screen_opened"
}
