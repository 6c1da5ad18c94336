package tracking2

import be.dralera.analytics.api.performance.PerformanceEvent

/**
 * An overall performance trace such as "[PERF] Overall: Login"; leaving or cancelling it also ends
 * the child traces started under its name.
 */
class ParentEvent(override val eventId: String, override val eventAction: String) : PerformanceEvent {
    override val trackedEvent: String get() = "parent"
}
