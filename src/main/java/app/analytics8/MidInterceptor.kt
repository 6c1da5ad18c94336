package app.analytics8

import app.module.CrashReporter
import com.adobe.marketing.mobile.Identity
import d11.f_2
import y01.h0_2
import y01.x_2
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MidInterceptor @Inject constructor(
    val logger: CrashReporter
): x_2 {

    var mid: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: x_2.a_2): h0_2 =
        (chain as f_2).let {
            val newRequest = it.e.b()
            // Read once, so a concurrent write to mid cannot change it between the null check and
            // its use.
            val currentMid = mid
            if (currentMid == null) {
                try {
                    val countDownLatch = CountDownLatch(1)
                    // Blocks the calling thread for up to 2 seconds; the await result is ignored,
                    // so after a timeout this request proceeds anyway.
                    Identity.a(MidRequestCallback(this, newRequest, countDownLatch))
                    // Wait at most 2 seconds for the ID
                    countDownLatch.await(2, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    // A failure is only reported; the request still goes out below.
                    logger.report(e)
                }
            } else {
                newRequest.c("mid", currentMid)
            }
            it.a(newRequest.b())
        }
}
