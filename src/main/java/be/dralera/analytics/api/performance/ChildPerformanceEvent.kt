package be.dralera.analytics.api.performance

/**
 * A trace timed inside the overall trace called name, e.g. the HTTP part of "[PERF] Overall: Login".
 */
class ChildPerformanceEvent(
    override val eventId: String,
    val name: String,
    override val eventAction: String
) : PerformanceEvent {
    override val trackedEvent: String get() = "child"
}
