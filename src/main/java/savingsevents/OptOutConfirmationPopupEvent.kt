package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The stop-saving (opt-out) confirmation dialog of the campaign was opened.
 */
class OptOutConfirmationPopupEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "opt_out_confirmation_popup_opened"
}
