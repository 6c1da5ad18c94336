package app.network.interceptor

import app.performance.trace.PerformanceTracer
import okhttp3.Interceptor
import okhttp3.Response

class PerformanceTrackingInterceptor(private val performanceTracer: PerformanceTracer) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val performanceTracking = request.header("Perf")
        // Requests without a Perf header are not traced. The header value names the trace.
        performanceTracking?.let { performanceTracer.startTrace(it, null) }
        val response = chain.proceed(request)
        // This runs only after proceed returns; if proceed throws, the trace is not stopped.
        performanceTracking?.let {
            performanceTracer.stopTrace(it, null)
        }
        return response
    }
}
