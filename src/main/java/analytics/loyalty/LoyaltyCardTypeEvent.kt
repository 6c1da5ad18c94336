/*
 * Loyalty_card tracking key that picks its event name from a step number when it is built.
 */
package analytics.loyalty

import analytics.core.TrackingKeyProvider

class LoyaltyCardTypeEvent(step: Int = 0) : TrackingKeyProvider {
    /**
     * Steps 1 and 2 pick specific events. The default 0 and any unknown step fall back to the
     * choose-card-type screen event.
     */
    override val trackedEvent: String = when (step) {
        1 -> "open_transfer_old_card_screen"
        2 -> "tap_scan_card_button"
        else -> "open_choose_card_type_screen"
    }

    override val trackedArea: String get() {
        return "loyalty_card"
    }

}
