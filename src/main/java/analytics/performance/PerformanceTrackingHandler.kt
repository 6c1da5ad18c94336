/*
 * Sends performance analytics events to Dynatrace as user actions and keeps each open action in
 * activeActions until a matching leave or cancel event closes it. execute casts the wrapped event
 * to a performance event and routes it by trackedEvent to the parent or child handler, and each
 * handler switches on eventAction. Parent actions are stored with a null parentId. Child actions
 * are stored under their own id paired with the parent's id, which a child event carries in its
 * name. Closing a parent also closes every child recorded under it.
 */
package analytics.performance

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.module.LogSink
import be.dralera.analytics.api.performance.ChildPerformanceEvent
import tracking2.ParentEvent as ParentPerformanceEvent
import be.dralera.analytics.api.performance.PerformanceEvent
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace

class PerformanceTrackingHandler @Inject constructor(
    private val logger: LogSink,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Open Dynatrace actions keyed by id and parent id; an entry lives from its enter event until
     * a leave or cancel removes it.
     */
    private val activeActions = ConcurrentHashMap<ActionId, DTXAction>()

    data class ActionId(
        val id: String,
        val parentId: String?
    )

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        onCompleted: (() -> Unit)?
    ) {
        // Locking the whole map means that each multi-step update runs without interleaving with
        // another execute call, such as get-or-create followed by put, or filter followed by
        // removal. A trackedEvent other than "parent" or "child" does nothing, and onCompleted is
        // not called.
        synchronized(activeActions) {
            // fails fast on events that are not performance events
            event.event as PerformanceEvent
            logger.tag(TAG)
            when (event.event.trackedEvent) {
                "parent" -> handleParentEvent(event.event as ParentPerformanceEvent, onCompleted)
                "child" -> handleChildEvent(event.event as ChildPerformanceEvent, onCompleted)
            }
        }
    }

    private val dynatraceEnabled = true

    private fun handleChildEvent(event: ChildPerformanceEvent, onCompleted: (() -> Unit)?) {
        if (dynatraceEnabled) logger.tag(DYNATRACE_PERF)
        // The child's name doubles as the parent id: eventId "load" with name "home" is keyed as
        // ("load", "home").
        val actionId = ActionId(event.eventId, event.name)
        when (event.eventAction) {
            "leave_action" -> {
                // For an id that is not open, these steps do nothing, but the callback still runs.
                activeActions[actionId]?.leaveAction()
                activeActions.remove(actionId)
                onCompleted?.invoke()
            }
            "cancel_action" -> {
                activeActions[actionId]?.cancel()
                activeActions.remove(actionId)
                onCompleted?.invoke()
            }
            "enter_action" -> {
                val parentEntryId = ActionId(event.name, null)
                // A child can arrive before its parent. The parent ("home", null) is then created
                // as a Dynatrace action with that name and stored for later children.
                val parentEntry = activeActions.getOrPut(parentEntryId) {
                    Dynatrace.enterAction(event.name).also {
                        if (dynatraceEnabled) logger.tag(DYNATRACE_PERF)
                    }
                }
                activeActions[actionId] = parentEntry.enterAction(event.eventId)
                onCompleted?.invoke()
            }
        }
    }

    private fun handleParentEvent(event: ParentPerformanceEvent, onCompleted: (() -> Unit)?) {
        if (dynatraceEnabled) logger.tag(DYNATRACE_PERF)
        val eventId = event.eventId
        when (event.eventAction) {
            "leave_action" -> {
                val actionId = ActionId(eventId, null)
                activeActions[actionId]?.let { parentAction ->
                    // Find and handle child events
                    activeActions.filterKeys { it.parentId != null }
                        .filterKeys { it.parentId == eventId }
                        .forEach { (childId, action) ->
                            action.leaveAction()
                            activeActions.remove(childId)
                        }
                    // Handle parent event
                    parentAction.leaveAction()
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
                // A repeated enter for the same id replaces the earlier entry without leaving or
                // cancelling it.
                activeActions[parentActionId] = Dynatrace.enterAction(eventId)
                onCompleted?.invoke()
            }
        }
    }

    companion object {
        private val TAG: String = "PerformanceTracking"
        private val DYNATRACE_PERF: String = "DYNATRACE_PERF"
    }
}
