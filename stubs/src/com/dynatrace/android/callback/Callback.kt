// Stand-in for the Dynatrace-style APM agent, which no registry serves: the hooks that the agent's build step puts around listeners; here they only count.
package com.dynatrace.android.callback

import android.app.Application
import android.view.MenuItem
import android.view.View
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each ENTER hook is paired with its EXIT hook in a finally block of the listener. The stand-in
 * measures nothing; it counts the user actions that were entered, for a test to read.
 */
object Callback {

    @JvmStatic
    val enteredActions = AtomicInteger()

    @JvmStatic
    fun onApplicationCreate(application: Application) {}

    @JvmStatic
    fun onClickEnter(view: View?) {
        enteredActions.incrementAndGet()
    }

    @JvmStatic
    fun onClickExit() {}

    @JvmStatic
    fun onItemClickEnter(view: View?) {
        enteredActions.incrementAndGet()
    }

    @JvmStatic
    fun onItemClickExit() {}

    @JvmStatic
    fun onRefreshEnter() {
        enteredActions.incrementAndGet()
    }

    @JvmStatic
    fun onRefreshExit() {}

    @JvmStatic
    fun onOptionsItemSelected_ENTER(item: MenuItem?) {
        enteredActions.incrementAndGet()
    }

    @JvmStatic
    fun onOptionsItemSelected_EXIT() {}
}
