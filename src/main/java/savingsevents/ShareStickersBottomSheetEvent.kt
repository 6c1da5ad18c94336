package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The bottom sheet offering the ways to share the campaign's stickers was opened.
 */
class ShareStickersBottomSheetEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_stickers_bottom_sheet_opened"
}
