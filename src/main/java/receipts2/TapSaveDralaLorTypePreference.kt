/*
 * Analytics event for saving the receipt type preference, carrying the state the screen opened
 * with and the state being saved, under fixed area and event keys.
 */
package receipts2

import analytics.core.TrackingKeyProvider

class TapSaveDralaLorTypePreference(
    val initialScreenReceiptTypeState: String,
    val saveReceiptTypeState: String,
) : TrackingKeyProvider {
    override val trackedArea: String get() {
        return "digital_receipts"
    }

    override val trackedEvent: String get() {
        return "tap_save_digital_receipts_type_preference"
    }
}
