/*
 * Keeps Firebase Performance traces open by name. startTrace creates a trace, adds its attributes,
 * starts it and records it. stopTrace takes the trace out of the record, optionally tags the
 * result and stops it.
 */
package app.performance.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject

class PerformanceTraceManager @Inject constructor() : PerformanceTracer {

    /**
     * Holds at most one running trace per name. An entry exists only between a start and its
     * matching stop.
     */
    private val activeTraces = HashMap<String, Trace>()

    override fun startTrace(traceName: String, attributes: Map<String, String>?) {
        // A second start for a name that is still running is ignored, so the first trace keeps its
        // attributes and start time.
        if (activeTraces[traceName] != null) return
        FirebasePerformance.getInstance().newTrace(traceName).apply {
            attributes?.forEach { (key, value) ->
                putAttribute(key, value)
            }
            start()
        }.also {
            activeTraces[traceName] = it
        }
    }

    override fun stopTrace(traceName: String, resultType: String?) {
        // Removing the entry first means a repeated or unmatched stop finds nothing and does
        // nothing.
        activeTraces.remove(traceName)?.apply {
            resultType?.let { value -> putAttribute("response_type", value) }
            stop()
        }
    }
}
