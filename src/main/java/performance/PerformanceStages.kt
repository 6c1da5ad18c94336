package performance

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.analytics.api.performance.ChildPerformanceEvent
import tracking2.ParentEvent

/**
 * Ends the child trace stage (inside the overall trace overall) and, once the trackers are done,
 * hands finishOverall the step that ends the overall trace with the same action, so the caller
 * decides when (or whether) the overall measurement stops.
 */
fun trackStageCompleted(
    tracker: AsyncAction<in TrackingKeyProvider>,
    stage: String,
    overall: String,
    action: String,
    finishOverall: (() -> Unit) -> Unit
) {
    tracker.execute(ChildPerformanceEvent(stage, overall, action)) {
        finishOverall { tracker.execute(ParentEvent(overall, action), null) }
    }
}

/**
 * Ends the child trace stage inside the overall trace overall; the overall trace keeps running.
 */
fun trackStageFinished(
    tracker: AsyncAction<in TrackingKeyProvider>,
    stage: String,
    overall: String,
    action: String
) {
    tracker.execute(ChildPerformanceEvent(stage, overall, action), null)
}
