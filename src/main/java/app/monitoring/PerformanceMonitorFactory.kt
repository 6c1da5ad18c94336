/*
 * Gives OkHttp a new PerformanceEventListener for each call, all sharing the one injected
 * PerformanceTracer.
 */
package app.monitoring

import app.performance.trace.PerformanceTracer
import javax.inject.Inject
import okhttp3.Call
import okhttp3.EventListener

class PerformanceMonitorFactory @Inject constructor(
    private val performanceMonitor: PerformanceTracer
) : EventListener.Factory {

    override fun create(call: Call): EventListener {
        return PerformanceEventListener(performanceMonitor)
    }
}
