/*
 * Receives a mid value from an Adobe callback, stores it on the owning MidInterceptor, adds it to
 * the request as a "mid" header and releases the latch.
 */
package app.analytics8

import com.adobe.marketing.mobile.AdobeCallback

import java.util.concurrent.CountDownLatch
import okhttp3.Request


class MidRequestCallback(

	private val owner: MidInterceptor,
	private val request: Request.Builder,
	private val latch: CountDownLatch

): AdobeCallback<String?> {

	override fun call(mid: String?) {
		if (mid != null) {
			owner.mid = mid
			request.header("mid", mid)
		}
		// Counted down even when mid is null, so a waiting thread is always released; the header
		// is then left unset.
		latch.countDown()
	}
}
