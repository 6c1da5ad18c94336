/*
 * Every method here ends in trackAction, which wraps format, name and action in one
 * ChildPerformanceEvent and passes it, with the callback, to the tracker's execute. The other
 * methods only forward their arguments unchanged, and the simple forms pass an empty callback.
 */
package tracking2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.analytics.api.performance.ChildPerformanceEvent

/**
 * Sends child performance traces: format names the child trace, name the overall trace it belongs
 * to, and action is "enter_action", "leave_action" or "cancel_action". callback runs once the
 * trackers are done with the event.
 */
object TrackingUtils {

    /**
     * The result is whatever tracker.execute returns. No trace state is kept here, so matching
     * each enter with its leave or cancel is left to the callers.
     */
    @JvmStatic
    fun trackAction(
        tracker: AsyncAction<in TrackingKeyProvider>,
        format: String,
        name: String,
        action: String,
        callback: () -> Unit
    ) = tracker.execute(ChildPerformanceEvent(format, name, action), callback)

    /**
     * The callback is empty, so nothing runs after the trackers finish.
     */
    @JvmStatic
    fun trackActionSimple(tracker: AsyncAction<in TrackingKeyProvider>, format: String, name: String, action: String) =
        trackAction(tracker, format, name, action) {}

    /**
     * Same as trackAction, argument for argument.
     */
    @JvmStatic
    fun trackChildAction(
        tracker: AsyncAction<in TrackingKeyProvider>,
        format: String,
        name: String,
        action: String,
        callback: () -> Unit
    ) = trackAction(tracker, format, name, action, callback)

    @JvmStatic
    fun trackPerformanceThen(
        tracker: AsyncAction<in TrackingKeyProvider>,
        format: String,
        name: String,
        action: String,
        callback: () -> Unit
    ) = trackAction(tracker, format, name, action, callback)

    /**
     * Also forwards straight to trackAction.
     */
    @JvmStatic
    fun trackCheckoutServiceStopResultRemaining(
        tracker: AsyncAction<in TrackingKeyProvider>,
        format: String,
        name: String,
        action: String,
        callback: () -> Unit
    ) = trackAction(tracker, format, name, action, callback)

    @JvmStatic
    fun startChildTrace(tracker: AsyncAction<in TrackingKeyProvider>, format: String, name: String, action: String) =
        trackActionSimple(tracker, format, name, action)

    /**
     * Same as trackActionSimple, so no callback runs.
     */
    @JvmStatic
    fun trackPerformance(tracker: AsyncAction<in TrackingKeyProvider>, format: String, name: String, action: String) =
        trackActionSimple(tracker, format, name, action)
}
