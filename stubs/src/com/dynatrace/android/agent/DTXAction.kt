// Stand-in for the Dynatrace-style APM agent, which no registry serves: a timed user action, which may hold child actions.
package com.dynatrace.android.agent

/** Leaving or cancelling an action a second time has no effect. */
interface DTXAction {
    val name: String

    fun enterAction(childName: String): DTXAction

    fun reportEvent(eventName: String)

    fun reportError(errorName: String, throwable: Throwable)

    fun leaveAction()

    fun cancel()
}
