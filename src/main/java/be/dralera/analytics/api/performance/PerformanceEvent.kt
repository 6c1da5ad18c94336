package be.dralera.analytics.api.performance

import analytics.core.TrackingKeyProvider

/**
 * A step of a timed performance trace. eventId names the trace and eventAction is
 * "enter_action", "leave_action" or "cancel_action".
 */
interface PerformanceEvent : TrackingKeyProvider {
    val eventId: String
    val eventAction: String

    override val trackedArea: String get() = "performance"
}
