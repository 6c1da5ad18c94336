package savingsevents

import analytics.core.TrackingKeyProvider

/**
 * The login or register button of the campaign's opt-in card was clicked.
 */
class LoginOrRegisterEvent(val card: CampaignCard) : TrackingKeyProvider {
    override val trackedArea = "digital_stickers"
    override val trackedEvent = "login_or_register_click"
}
