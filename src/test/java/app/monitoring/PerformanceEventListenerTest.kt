/*
 * Checks that PerformanceMonitorFactory, installed as OkHttp's event listener factory, starts one
 * trace when a call starts and stops it when the call ends. The interceptor builds a 200 response
 * from the request without calling proceed, so no connection is opened.
 */
package app.monitoring

import android.app.Application
import app.performance.trace.PerformanceTracer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The client's call timing: the trace of a call starts when the call starts and stops when it
 * ends. An interceptor answers the call, so nothing goes over the network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerformanceEventListenerTest {

    @Test
    fun aCallIsTimedFromItsStartToItsEnd() {
        // Each tracer call is logged as a string, so one assertion checks both the order and the
        // attributes.
        val traces = mutableListOf<String>()
        val tracer = object : PerformanceTracer {
            override fun startTrace(traceName: String, attributes: Map<String, String>?) { traces += "start $attributes" }
            override fun stopTrace(traceName: String, resultType: String?) { traces += "stop" }
        }
        val client = OkHttpClient.Builder()
            .eventListenerFactory(PerformanceMonitorFactory(tracer))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // use closes the response after the body is read, and OkHttp ends the call only then.
        client.newCall(Request.Builder().url("https://shop.example/api/carts/12/entries").build()).execute().use { it.body!!.string() }
        // The expected attribute keeps only the path: /api/carts/12/entries becomes
        // /api/carts/entries, with the host and the numeric segment dropped.
        assertEquals(listOf("start {API_CALL_URL=/api/carts/entries}", "stop"), traces)
    }
}
