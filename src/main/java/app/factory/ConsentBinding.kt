package app.factory

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace

/**
 * Times one drop-in payment session as a Dynatrace action. start opens a new action and stop
 * leaves it; in between, the session's events and errors are reported on that action. Before
 * start and after stop there is no action, and reports go nowhere.
 */
class ConsentBinding {
    var currentAction: DTXAction? = null
        private set

    /** The action that events and errors of the running session go to. */
    val delegate: DTXAction?
        get() = currentAction

    fun start() {
        currentAction = Dynatrace.enterAction("Dropin payment")
    }

    fun stop() {
        currentAction?.leaveAction()
        currentAction = null
    }
}
