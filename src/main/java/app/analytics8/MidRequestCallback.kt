package app.analytics8

import com.adobe.marketing.mobile.AdobeCallback

import java.util.concurrent.CountDownLatch

import y01.d0_2

class MidRequestCallback(

	private val owner: MidInterceptor,
	private val request: d0_2.a_2,
	private val latch: CountDownLatch

): AdobeCallback<String?> {

	override fun call(mid: String?) {
		owner.mid = mid!!
		request.c("mid", mid)
		// Counted down last, so waiters see mid already stored and set on the request.
		latch.countDown()
	}
}
