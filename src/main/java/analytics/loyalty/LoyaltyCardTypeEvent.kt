package analytics.loyalty

import analytics.core.TrackingKeyProvider

class LoyaltyCardTypeEvent(step: Int) : TrackingKeyProvider {
    /**
     * Only steps 1 and 2 are distinct; every other value reports the choose card type screen.
     */
    private val trackedEvent: String = when (step) {
        1 -> "open_transfer_old_card_screen"
        2 -> "tap_scan_card_button"
        else -> "open_choose_card_type_screen"
    }

    override fun getTrackedArea(): String {
        return "loyalty_card"
    }

    override fun getTrackedEvent(): String {
        return trackedEvent
    }
}
