package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * Confirming the stop-saving (opt-out) dialog of a campaign. A non-null errorMessage reports the
 * failure instead.
 */
class ErrorDialogEvent(val card: CampaignCard?, val errorMessage: String?) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "opt_out_confirm_button_click"
}
