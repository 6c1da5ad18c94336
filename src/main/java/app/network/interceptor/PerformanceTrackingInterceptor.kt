/*
 * Times requests that carry a Perf header. It starts a trace named by the header value before the
 * call and stops it afterwards.
 */
package app.network.interceptor

import app.performance.trace.PerformanceTracer
import okhttp3.Interceptor
import okhttp3.Response

class PerformanceTrackingInterceptor(private val performanceTracer: PerformanceTracer) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without this header go through with no trace. The header itself stays on the
        // request that is sent.
        val performanceTracking = request.header("Perf")
        performanceTracking?.let { performanceTracer.startTrace(it, null) }
        try {
            return chain.proceed(request)
        } finally {
            // This runs whether proceed returns or throws, so the trace is always stopped.
            performanceTracking?.let {
                performanceTracer.stopTrace(it, null)
            }
        }
    }
}
