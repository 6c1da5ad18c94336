package receipts2

import analytics.core.TrackingKeyProvider

/**
 * Area and event keys are constant; only screenReceiptTypeState varies between instances.
 */
data class NavigateToDralaLorPreferenceScreen(
    val screenReceiptTypeState: String,
) : TrackingKeyProvider {
    override fun getTrackedArea(): String {
        return "digital_receipts"
    }

    override fun getTrackedEvent(): String {
        return "navigate_to_receipt_type_preference"
    }
}
