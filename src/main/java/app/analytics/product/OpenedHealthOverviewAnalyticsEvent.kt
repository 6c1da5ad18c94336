/*
 * Data event for nutriscore_opened where every field has a default, so it can be built with no
 * arguments.
 */
package app.analytics.product

import analytics.core.TrackingKeyProvider

data class OpenedHealthOverviewAnalyticsEvent(
    override val trackedArea: String = "nutriscore",
    override val trackedEvent: String = "nutriscore_opened",
    val isHmc: Boolean = false,
    val discount: String = ""
) : TrackingKeyProvider
