/*
 * Adds a "mid" header to outgoing OkHttp requests once the mid property holds a value. While mid
 * is null, it asks Adobe Identity for the Experience Cloud ID and blocks the calling thread for up
 * to two seconds before the request is sent.
 */
package app.analytics8

import app.module.CrashReporter
import com.adobe.marketing.mobile.Identity
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class MidInterceptor @Inject constructor(
    val logger: CrashReporter
): Interceptor {

    var mid: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        (chain as RealInterceptorChain).let {
            val newRequest = it.request().newBuilder()
            // A local copy lets the null check and the header use the same value even if mid
            // changes meanwhile.
            val currentMid = mid
            if (currentMid == null) {
                try {
                    val countDownLatch = CountDownLatch(1)
                    Identity.getExperienceCloudId(MidRequestCallback(this, newRequest, countDownLatch))
                    // Wait at most 2 seconds for the ID
                    countDownLatch.await(2, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    // Failures are only reported, and the request is still sent.
                    logger.report(e)
                }
            } else {
                newRequest.header("mid", currentMid)
            }
            // The request proceeds whether or not the wait timed out, because the result of await
            // is ignored.
            it.proceed(newRequest.build())
        }
}
