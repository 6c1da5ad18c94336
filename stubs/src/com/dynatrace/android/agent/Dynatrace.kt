// Stand-in for the Dynatrace-style APM agent, which no registry serves: starts the agent, opens actions and names the user.
package com.dynatrace.android.agent

import android.app.Application

/**
 * Nothing is sent to a beacon. Actions only record their own timing and state, and the user tag
 * is kept for the session; before startup the agent hands out actions all the same.
 */
object Dynatrace {

    @Volatile
    var applicationId: String? = null
        private set

    @Volatile
    var beaconUrl: String? = null
        private set

    @Volatile
    var identifiedUser: String? = null
        private set

    @JvmStatic
    fun startup(application: Application, applicationId: String?, beaconUrl: String?) {
        this.applicationId = applicationId
        this.beaconUrl = beaconUrl
    }

    @JvmStatic
    fun enterAction(name: String): DTXAction = Action(name)

    /** An empty tag ends the identification. */
    @JvmStatic
    fun identifyUser(userTag: String?) {
        identifiedUser = userTag?.takeIf { it.isNotEmpty() }
    }

    /** A session lasts from the first identified user until the process ends. */
    @JvmStatic
    fun isSessionActive(): Boolean = identifiedUser != null

    private class Action(override val name: String) : DTXAction {
        val startMillis = System.currentTimeMillis()

        @Volatile
        var endMillis: Long? = null

        /** Reported events and errors are kept in the order they came, and sent nowhere. */
        val reports: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

        override fun enterAction(childName: String): DTXAction = Action(childName)

        override fun reportEvent(eventName: String) {
            reports.add(eventName)
        }

        override fun reportError(errorName: String, throwable: Throwable) {
            reports.add("$errorName: $throwable")
        }

        override fun leaveAction() {
            if (endMillis == null) endMillis = System.currentTimeMillis()
        }

        override fun cancel() {
            if (endMillis == null) endMillis = startMillis
        }
    }
}
