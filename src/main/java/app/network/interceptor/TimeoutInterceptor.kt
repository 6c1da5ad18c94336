/*
 * Applies one timeout, read from storage on each request, to the connect, read and write phases of
 * the call.
 */
package app.network.interceptor

import app.storage.KeyValueStorage
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor @Inject constructor(private val secureLocalStorage: KeyValueStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The 30-second default applies when nothing is stored or the value is not a whole number,
        // for example "abc" or "1.5".
        var timeout = 30

        try {
            secureLocalStorage.getValue(TIMEOUT_KEY)?.let {
                timeout = it.toInt()
            }
        } catch (e: NumberFormatException) {
            // ignore
        }

        // OkHttp rejects a negative duration here, so a stored -5 makes the call throw. A stored 0
        // means no timeout.
        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .withWriteTimeout(timeout, TimeUnit.SECONDS)
                .proceed(chain.request())
    }

    companion object {

        private const val TIMEOUT_KEY = "mobile.backend.timeout.seconds"
    }
}
