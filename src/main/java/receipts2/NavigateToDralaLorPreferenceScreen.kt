/*
 * Analytics event for opening the receipt type preference screen, carrying the screen's current
 * receipt type state under fixed area and event keys.
 */
package receipts2

import analytics.core.TrackingKeyProvider

data class NavigateToDralaLorPreferenceScreen(
    val screenReceiptTypeState: String,
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "digital_receipts"
    }

    override val trackedEvent: String get() {
        return "navigate_to_receipt_type_preference"
    }
}
