/*
 * Fans each app lifecycle callback out to every injected AppLifecycleHandler so the set acts as
 * one handler. Calls follow the set's iteration order, and an exception from one handler ends the
 * loop and skips the rest.
 */
package feature.switching

import analytics.core.AppLifecycleHandler
import android.app.Activity
import android.app.Application
import javax.inject.Inject

class CompositeAnalyticsTracker @Inject constructor(
    private val analytics: Set<@JvmSuppressWildcards AppLifecycleHandler>
) : AppLifecycleHandler {

    override fun initialize(application: Application) {
        analytics.forEach { it.initialize(application) }
    }

    override fun onAppStart() {
        analytics.forEach { it.onAppStart() }
    }

    override fun onAppStop() {
        analytics.forEach { it.onAppStop() }
    }

    override fun onAppExit() {
        analytics.forEach { it.onAppExit() }
    }

    override fun onActivityCreated(activity: Activity) {
        analytics.forEach { it.onActivityCreated(activity) }
    }
}
