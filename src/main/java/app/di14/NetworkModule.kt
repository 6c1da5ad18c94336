/*
 * Assembles a preconfigured OkHttp client builder from the injected cache, connection spec, cookie
 * jar and interceptors, leaving the caller to add more and build it.
 */
package app.di14

import app.analytics8.MidInterceptor
import app.network.interceptor.CanaryCookieInterceptor
import app.network.interceptor.LanguageHeaderInterceptor
import app.network.interceptor.PerformanceTrackingInterceptor
import app.network.interceptor.TimeoutInterceptor
import app.network.interceptor.UserAgentInterceptor
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetworkModule {

    @JvmStatic
    fun createHttpClientBuilder(connectionSpec: ConnectionSpec,
            cache: Cache?,
            languageHeaderInterceptor: LanguageHeaderInterceptor,
            userAgentInterceptor: UserAgentInterceptor,
            midInterceptor: MidInterceptor,
            canaryCookieInterceptor: CanaryCookieInterceptor,
            performanceTrackingInterceptor: PerformanceTrackingInterceptor,
            interceptors: Set<Interceptor>,
            cookieJar: CookieJar,
            httpErrorsLoggingInterceptor: HttpErrorsLoggingInterceptor,
            timeoutInterceptor: TimeoutInterceptor): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // A null cache leaves response caching off.
            cache(cache)
            // Network interceptors run in the order added and only for requests that reach the
            // network, not for responses served from the cache.
            addNetworkInterceptor(userAgentInterceptor)
            addNetworkInterceptor(performanceTrackingInterceptor)
            // Connections are limited to this one spec, with no fallback to any other.
            connectionSpecs(listOf(connectionSpec))
            addNetworkInterceptor(languageHeaderInterceptor)
            addNetworkInterceptor(canaryCookieInterceptor)
            addNetworkInterceptor(midInterceptor)
            // Application interceptors run once per call in the order added: timeout first, then
            // the injected set, and error logging last, closest to the network.
            addInterceptor(timeoutInterceptor)
            cookieJar(cookieJar)
            interceptors.forEach { addInterceptor(it) }
            addInterceptor(httpErrorsLoggingInterceptor)
        }
    }
}
