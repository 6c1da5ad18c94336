/*
 * Savings event; area and event names are overridable constructor defaults.
 */
package analytics.savings

import analytics.core.TrackingKeyProvider

data class LastPurchaseClicked(
    override val trackedArea: String = "savings",
    override val trackedEvent: String = "Last purchase"
): TrackingKeyProvider
