/*
 * Tracking key for the continue tap on the loyalty card number screen, with a constant area and
 * event name.
 */
package analytics.loyalty

import analytics.core.TrackingKeyProvider

/**
 * validCardNumber is carried with the event but does not change the area or the event name.
 */
class LoyaltyCardContinueEvent(val validCardNumber: Boolean) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "loyalty_card"
    }

    override val trackedEvent: String get() {
        return "tap_enter_card_number_continue_button"
    }
}
