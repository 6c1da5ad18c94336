package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The card scanner for sharing the campaign's stickers to another loyalty card was opened.
 */
class ShareViaCardScannerEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_via_card_screen_scanner_opened"
}
