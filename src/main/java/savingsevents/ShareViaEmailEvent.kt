package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The screen sharing the campaign's stickers by email was opened.
 */
class ShareViaEmailEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_via_email_screen_opened"
}
