/*
 * Times each OkHttp call with a trace named api_call_spent_time, started in callStart with the
 * call's URL path as an attribute and stopped in callEnd.
 */
package app.monitoring

import app.performance.trace.PerformanceTracer
import okhttp3.Call
import okhttp3.EventListener

class PerformanceEventListener(
    private val performanceMonitor: PerformanceTracer
) : EventListener() {

    override fun callEnd(call: Call) {
        performanceMonitor.stopTrace("api_call_spent_time", null)
    }

    override fun callStart(call: Call) {
        val urlString = call.request().url.toString()
        val pathOnly = urlString.substringAfter("shop.example")
        val parts = pathOnly.split("/")
        // Drop path segments that contain a digit
        val filteredParts = parts.filter { !Regex(".*\\d.*").matches(it) }
        val finalUrl = filteredParts.joinToString("/")

        val attributes = mapOf("API_CALL_URL" to finalUrl)
        performanceMonitor.startTrace("api_call_spent_time", attributes)
    }
}
