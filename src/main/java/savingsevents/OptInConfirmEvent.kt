package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * Confirming the start-saving (opt-in) dialog of a campaign. A non-null errorMessage reports the
 * failure instead.
 */
class OptInConfirmEvent(val card: CampaignCard?, val errorMessage: String?) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "opt_in_confirm_button_click"
}
