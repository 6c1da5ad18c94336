/*
 * Loyalty_card tracking key whose event name is chosen once, at construction, from a step number.
 */
package analytics.loyalty

import analytics.core.TrackingKeyProvider

class LoyaltyCardOldNumberEvent(step: Int) : TrackingKeyProvider {
    /**
     * Only step 1 gives the open-screen event. Any other value, including 0 or a negative, gives
     * the button tap event.
     */
    override val trackedEvent: String = if (step == 1) {
        "open_enter_old_card_number_screen"
    } else "tap_physical_and_digital_button"

    override val trackedArea: String get() {
        return "loyalty_card"
    }

}
