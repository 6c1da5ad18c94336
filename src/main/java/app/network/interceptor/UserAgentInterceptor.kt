package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This is read from the incoming request, so the check sees the caller's own Accept value.
        val acceptHeader = original.header("Accept")
        // The injected User-Agent always replaces whatever the caller set.
        val request = original.newBuilder()
            .header("User-Agent", userAgent)
            .apply {
                // The ADWS v2 media type is kept, any other Accept value becomes a wildcard
                if (acceptHeader != "application/vnd.adws.api.v2+json") {
                    header("Accept", "*/*")
                }
            }
            .build()

        return chain.proceed(request)
    }
}
