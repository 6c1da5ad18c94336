/*
 * Savings event; as a data class, instances with equal keys compare equal.
 */
package analytics.savings

import analytics.core.TrackingKeyProvider

data class SavingsScreenOpened(
    override val trackedArea: String = "savings",
    override val trackedEvent: String = "Savings screen opened"
): TrackingKeyProvider
