/*
 * Sets the apollographql-client-name header on every request. header() replaces any existing value
 * instead of adding a second one.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ApolloClientNameInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("apollographql-client-name", "be-dll-mobile-android")
                .build()
        )
    }
}
