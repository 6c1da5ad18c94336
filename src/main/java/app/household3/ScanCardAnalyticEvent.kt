/*
 * Tracking key in household_loyalty_card for card scanning, with overridable defaults.
 */
package app.household3

import analytics.core.TrackingKeyProvider

data class ScanCardAnalyticEvent(
    override val trackedArea: String = "household_loyalty_card",
    override val trackedEvent: String = "Scan card (app)",
) : TrackingKeyProvider {
}
