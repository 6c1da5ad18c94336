package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UatHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set, so every request carries exactly this one.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("dralera_app_uat", "*/*")
                .build()
        )
    }
}
