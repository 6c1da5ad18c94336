package analytics.loyalty

import analytics.core.TrackingKeyProvider

/**
 * The event name stays the same whether or not the number was valid.
 */
class LoyaltyCardContinueEvent(val validCardNumber: Boolean) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "loyalty_card"
    }

    override fun getTrackedEvent(): String {
        return "tap_enter_card_number_continue_button"
    }
}
