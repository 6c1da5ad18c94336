/*
 * Builds an OkHttpClient from injected providers, reading each provider slot as the type that the
 * binding chosen by caseIndex puts there. Both branches follow one path: fetch and cast every
 * slot, pass the connection spec, cache, interceptors, cookie jar and timeout interceptor to
 * NetworkModule.createHttpClientBuilder, then add one more interceptor, set the certificate pinner
 * and event listener factory, and build. The branches differ in which slot yields which object, in
 * the cache handed to the shared setup, and in the extra interceptor.
 */
package app.di14

import app.akamai.AkamaiBotInterceptor
import app.analytics8.MidInterceptor
import app.auth2.TokenAuthInterceptor
import app.monitoring.PerformanceMonitorFactory
import app.network.interceptor.CanaryCookieInterceptor
import app.network.interceptor.ContentEncodingInterceptor
import app.network.interceptor.LanguageHeaderInterceptor
import app.network.interceptor.PerformanceTrackingInterceptor
import app.network.interceptor.TimeoutInterceptor
import app.network.interceptor.UatHeaderInterceptor
import app.network.interceptor.UserAgentInterceptor
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the HTTP client for two bindings that share the provider slots. With [caseIndex] 0 every
 * slot holds what its name says; with any other value the slots hold the second binding's
 * dependencies in constructor order, so the names no longer match their contents.
 */
class OkHttpClientFactory(
    private val clientModule: NetworkModule,
    private val gzipResponseInterceptorProvider: Provider<*>,
    private val cacheProvider: Provider<*>,
    private val loggingInterceptorProvider: Provider<*>,
    private val authorizationInterceptorProvider: Provider<*>,
    private val languageInterceptorProvider: Provider<*>,
    private val stethoInterceptorProvider: Provider<*>,
    private val certificatePinnerProvider: Provider<*>,
    private val connectionSpecProvider: Provider<*>,
    private val defaultHeadersInterceptorProvider: Provider<*>,
    private val omnitureInterceptorProvider: Provider<*>,
    private val canaryModeInterceptorProvider: Provider<*>,
    private val performanceHeadersInterceptorProvider: Provider<*>,
    private val analyticsInterceptorsProvider: Provider<*>,
    private val accessInterceptorProvider: Provider<*>,
    private val cookieJarProvider: Provider<*>,
    private val eventsListenerFactoryProvider: Provider<*>,
    private val httpErrorsLoggingInterceptorProvider: Provider<*>,
    private val timeOutInterceptorProvider: Provider<*>,
    private val caseIndex: Int
) : Factory<OkHttpClient> {

    /**
     * Every call reads all providers again and builds a new client from the builder that
     * createHttpClientBuilder returns, so the factory itself keeps no client.
     */
    override fun get(): OkHttpClient {
        // Zero picks the first binding; every other value, negative ones included, takes the else
        // branch.
        return when (caseIndex) {
            0 -> {
                // Each cast is checked at run time: a provider that yields another type makes
                // get() throw ClassCastException before any builder is created.
                val gZipInterceptor = gzipResponseInterceptorProvider.get() as ContentEncodingInterceptor
                val cache = cacheProvider.get() as Cache
                val loggingInterceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
                val authInterceptor = authorizationInterceptorProvider.get() as TokenAuthInterceptor
                val languageInterceptor = languageInterceptorProvider.get() as LanguageHeaderInterceptor
                val stethoInterceptor = stethoInterceptorProvider.get() as StethoInterceptor
                val certificatePinner = certificatePinnerProvider.get() as CertificatePinner
                val connectionSpec = connectionSpecProvider.get() as ConnectionSpec
                val userAgent = defaultHeadersInterceptorProvider.get() as UserAgentInterceptor
                val omniture = omnitureInterceptorProvider.get() as MidInterceptor
                val canaryCookie = canaryModeInterceptorProvider.get() as CanaryCookieInterceptor
                val performanceHeaders = performanceHeadersInterceptorProvider.get() as PerformanceTrackingInterceptor
                // Only the Set itself is checked here; its elements are not, since the element
                // type is erased, so a non-interceptor element would fail later where it is used
                // as one.
                val analytics = analyticsInterceptorsProvider.get() as Set<Interceptor>
                val accessInterceptor = accessInterceptorProvider.get() as UatHeaderInterceptor
                val cookie = cookieJarProvider.get() as CookieJar
                val monitorFactory = eventsListenerFactoryProvider.get() as PerformanceMonitorFactory
                val errorsLogger = httpErrorsLoggingInterceptorProvider.get() as HttpErrorsLoggingInterceptor
                val timeOut = timeOutInterceptorProvider.get() as TimeoutInterceptor

                // The shared setup takes its arguments by position, so the order of these eleven
                // values has to match createHttpClientBuilder's parameters; both branches pass the
                // same kinds in the same order.
                val builder = NetworkModule.createHttpClientBuilder(
                    connectionSpec,
                    cache,
                    languageInterceptor,
                    userAgent,
                    omniture,
                    canaryCookie,
                    performanceHeaders,
                    analytics,
                    cookie,
                    errorsLogger,
                    timeOut
                )
                // OkHttp calls application interceptors in the order they are added, so the token
                // interceptor runs after any that the shared setup added with addInterceptor.
                builder.addInterceptor(authInterceptor)
                // Setting the pinner on the builder replaces any pinner the shared setup may have
                // set.
                builder.certificatePinner(certificatePinner)
                // The event listener factory is set after the shared builder setup and before the
                // client is built, in both branches.
                builder.eventListenerFactory(monitorFactory)
                builder.build()
            }
            else -> {
                val gZipInterceptor = gzipResponseInterceptorProvider.get() as ContentEncodingInterceptor
                val cache = cacheProvider.get() as Cache
                val loggingInterceptor = loggingInterceptorProvider.get() as HttpLoggingInterceptor
                // From this slot on, names and contents part ways:
                // authorizationInterceptorProvider yields the language interceptor,
                // canaryModeInterceptorProvider the analytics set, eventsListenerFactoryProvider
                // the anti-bot interceptor and httpErrorsLoggingInterceptorProvider the monitor
                // factory; only the gzip, cache, logging and timeout slots match their names.
                val languageInterceptor = authorizationInterceptorProvider.get() as LanguageHeaderInterceptor
                val stethoInterceptor = languageInterceptorProvider.get() as StethoInterceptor
                val certificatePinner = stethoInterceptorProvider.get() as CertificatePinner
                val connectionSpec = certificatePinnerProvider.get() as ConnectionSpec
                val userAgent = connectionSpecProvider.get() as UserAgentInterceptor
                val omniture = defaultHeadersInterceptorProvider.get() as MidInterceptor
                val performanceHeaders = omnitureInterceptorProvider.get() as PerformanceTrackingInterceptor
                val analytics = canaryModeInterceptorProvider.get() as Set<Interceptor>
                val accessInterceptor = performanceHeadersInterceptorProvider.get() as UatHeaderInterceptor
                // The canary cookie interceptor comes later in this binding's slot order than in
                // the first, after the access interceptor, yet it is still passed in the same
                // argument position.
                val canaryCookie = analyticsInterceptorsProvider.get() as CanaryCookieInterceptor
                val cookie = accessInterceptorProvider.get() as CookieJar
                val errorsLogger = cookieJarProvider.get() as HttpErrorsLoggingInterceptor
                val antiBot = eventsListenerFactoryProvider.get() as AkamaiBotInterceptor
                val monitorFactory = httpErrorsLoggingInterceptorProvider.get() as PerformanceMonitorFactory
                val timeOut = timeOutInterceptorProvider.get() as TimeoutInterceptor

                // The cache argument is null here, where the first branch passes the Cache from
                // cacheProvider, so this client's shared setup receives no cache.
                val builder = NetworkModule.createHttpClientBuilder(
                    connectionSpec,
                    null,
                    languageInterceptor,
                    userAgent,
                    omniture,
                    canaryCookie,
                    performanceHeaders,
                    analytics,
                    cookie,
                    errorsLogger,
                    timeOut
                )
                // The second binding hands the anti-bot interceptor to addInterceptor where the first
                // hands the token interceptor. Neither branch passes both.
                builder.addInterceptor(antiBot)
                // The pinner here comes from the stethoInterceptorProvider slot.
                builder.certificatePinner(certificatePinner)
                builder.eventListenerFactory(monitorFactory)
                builder.build()
            }
        }
    }
}
