package analytics.performance

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.module.LogSink
import be.dralera.analytics.api.performance.ChildPerformanceEvent
import be.dralera.analytics.api.performance.ParentPerformanceEvent
import be.dralera.analytics.api.performance.PerformanceEvent
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import ok0.l_2
import ok0.m_2
import ok0.r_2
import ok0.s_2

class PerformanceTrackingHandler @Inject constructor(
    private val logger: LogSink,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Parent entries use a null parentId. Child entries carry the event name as parentId, and that
     * name must equal the parent's eventId.
     */
    private val activeActions = ConcurrentHashMap<ActionId, l_2>()

    data class ActionId(
        val id: String,
        val parentId: String?
    )

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        onCompleted: (() -> Unit)?
    ) {
        // The whole map is locked so each event's check-then-act steps run as one step: getOrPut
        // then put, or iterate then remove.
        synchronized(activeActions) {
            // fails fast on events that are not performance events
            event.event as PerformanceEvent
            logger.log(TAG)
            // A trackedEvent other than "parent" or "child" is ignored, and onCompleted is then
            // not invoked.
            when (event.event.trackedEvent) {
                "parent" -> handleParentEvent(event.event as ParentPerformanceEvent, onCompleted)
                "child" -> handleChildEvent(event.event as ChildPerformanceEvent, onCompleted)
            }
        }
    }

    private val dynatraceEnabled = true

    private fun handleChildEvent(event: ChildPerformanceEvent, onCompleted: (() -> Unit)?) {
        if (dynatraceEnabled) logger.log(DYNATRACE_PERF)
        val actionId = ActionId(event.eventId, event.name)
        when (event.eventAction) {
            "leave_action" -> {
                // An unknown id is skipped, yet onCompleted still fires.
                activeActions[actionId]?.a()
                activeActions.remove(actionId)
                onCompleted?.invoke()
            }
            "cancel_action" -> {
                activeActions[actionId]?.cancel()
                activeActions.remove(actionId)
                onCompleted?.invoke()
            }
            "enter_action" -> {
                // A child that arrives before its parent creates the parent entry under the
                // child's name, so later children share that entry.
                val parentEntryId = ActionId(event.name, null)
                val parentEntry = activeActions.getOrPut(parentEntryId) {
                    (if (!r_2.b.get()) s_2.a else m_2.m(event.name, null)).also {
                        if (dynatraceEnabled) logger.log(DYNATRACE_PERF)
                    }
                }
                // When r_2.b.get() is false, or the parent entry is s_2, the child stores s_2.a
                // instead of calling m_2.m.
                activeActions[actionId] = if (r_2.b.get() && parentEntry !is s_2) {
                    m_2.m(event.eventId, parentEntry)
                } else {
                    s_2.a
                }
                onCompleted?.invoke()
            }
        }
    }

    private fun handleParentEvent(event: ParentPerformanceEvent, onCompleted: (() -> Unit)?) {
        if (dynatraceEnabled) logger.log(DYNATRACE_PERF)
        val eventId = event.eventId
        when (event.eventAction) {
            "leave_action" -> {
                val actionId = ActionId(eventId, null)
                // Children are handled before the parent. filterKeys returns a new map, so
                // removing entries inside forEach does not disturb the iteration.
                activeActions[actionId]?.let { parentAction ->
                    // Find and handle child events
                    activeActions.filterKeys { it.parentId != null }
                        .filterKeys { it.parentId == eventId }
                        .forEach { (childId, action) ->
                            action.a()
                            activeActions.remove(childId)
                        }
                    // Handle parent event
                    parentAction.a()
                    activeActions.remove(actionId)
                }
                onCompleted?.invoke()
            }
            "cancel_action" -> {
                val actionId = ActionId(eventId, null)
                activeActions[actionId]?.let { parentAction ->
                    // Find and handle child events
                    activeActions.filterKeys { it.parentId != null }
                        .filterKeys { it.parentId == eventId }
                        .forEach { (childId, action) ->
                            action.cancel()
                            activeActions.remove(childId)
                        }
                    // Handle parent event
                    parentAction.cancel()
                    activeActions.remove(actionId)
                }
                onCompleted?.invoke()
            }
            "enter_action" -> {
                val parentActionId = ActionId(eventId, null)
                // A repeated enter for the same id replaces the earlier entry without calling a()
                // or cancel() on it.
                activeActions[parentActionId] = if (!r_2.b.get()) s_2.a else m_2.m(eventId, null)
                onCompleted?.invoke()
            }
        }
    }

    companion object {
        private val TAG: String = "PerformanceTracking"
        private val DYNATRACE_PERF: String = "DYNATRACE_PERF"
    }
}
