package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The share-stickers confirmation dialog was opened for the campaign.
 */
class ShareStickersConfirmationEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "share_stickers_confirmation_popup_opened"
}
