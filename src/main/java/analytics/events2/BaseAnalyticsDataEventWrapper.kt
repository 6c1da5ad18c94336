/*
 * Pairs a tracked event with base analytics data and forwards the area and event keys unchanged
 * from the wrapped event.
 */
package analytics.events2

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.BaseAnalyticsData

data class BaseAnalyticsDataEventWrapper(
    val event: TrackingKeyProvider,
    val baseData: BaseAnalyticsData
) : TrackingKeyProvider {

    override val trackedArea: String? get() = event.trackedArea

    override val trackedEvent: String? get() = event.trackedEvent
}
