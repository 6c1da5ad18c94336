package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The start-saving (opt-in) confirmation dialog of the campaign was opened.
 */
class OptInConfirmationPopupEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "opt_in_confirmation_popup_opened"
}
