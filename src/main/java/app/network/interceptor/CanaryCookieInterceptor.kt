/*
 * Adds canary cookies to requests when the stored canary flag is on. Otherwise it passes requests
 * through untouched.
 */
package app.network.interceptor

import app.storage.KeyValueStorage
import okhttp3.Interceptor
import okhttp3.Response

class CanaryCookieInterceptor(private val secureLocalStorage: KeyValueStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is read on every request, so changes apply without rebuilding the client. It is
        // off when unset.
        return if (secureLocalStorage.getBoolean("canary.mode.key", false)) {
            // addHeader appends, so five separate Cookie headers are sent, plus any Cookie header
            // already on the request.
            val request = chain.request().newBuilder()
                    .addHeader("Cookie", "CANARY_HYBRIS=true")
                    .addHeader("Cookie", "CANARY_SYNOMEX=true")
                    .addHeader("Cookie", "CANARY_GRAPHQL=true")
                    .addHeader("Cookie", "CANARY_BR=true")
                    .addHeader("Cookie", "CANARY_DELIVERY=true")
                    .build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
