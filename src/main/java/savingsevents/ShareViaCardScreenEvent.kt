package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The screen sharing the campaign's stickers to another loyalty card was opened.
 */
class ShareViaCardScreenEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_via_card_screen_opened"
}
