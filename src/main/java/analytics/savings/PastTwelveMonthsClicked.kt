/*
 * Savings event for "Past 12 month"; both keys can be overridden at construction.
 */
package analytics.savings

import analytics.core.TrackingKeyProvider

data class PastTwelveMonthsClicked(
    override val trackedArea: String = "savings",
    override val trackedEvent: String = "Past 12 month"
): TrackingKeyProvider
