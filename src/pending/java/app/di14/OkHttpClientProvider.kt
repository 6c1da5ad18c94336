/*
 * Assembles an OkHttpClient from injected interceptors, an authenticator, a connection spec and an
 * event listener factory. get() first resolves every provider, then configures a fresh
 * OkHttpClient.Builder in one chain and builds it, so each call returns a new client. The order of
 * the addInterceptor calls sets the order in which OkHttp runs the application interceptors. The
 * default-headers interceptor is registered as a network interceptor and runs after all of them.
 */
package app.di14

import authorization.AuthorizationInterceptor
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor
import be.dralera.core.data.network.interceptor.http.errors.logging.HttpErrorsLoggingInterceptor_Factory
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.internal.Factory
import events.EventsListenerFactory
import eventsfactories.EventsListenerFactoryFactory
import httplogging.LoggingInterceptor
import interceptors.AccessInterceptor
import interceptors.ApolloNameInterceptor
import interceptors.CanaryModeInterceptor
import interceptors.DefaultHeadersInterceptor
import interceptors.TimeOutInterceptor
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import timeoutfactories.TimeOutInterceptorFactory
import dagger.internal.Provider as DaggerProvider

class OkHttpClientProvider(
    val module: NetworkModule,
    loggingInterceptor: DaggerProvider<LoggingInterceptor>,
    authorizationInterceptor: DaggerProvider<AuthorizationInterceptor>,
    stethoInterceptor: DaggerProvider<StethoInterceptor>,
    authenticator: DaggerProvider<Authenticator>,
    connectionSpec: DaggerProvider<ConnectionSpec>,
    accessInterceptor: DaggerProvider<AccessInterceptor>,
    apolloNameInterceptor: DaggerProvider<ApolloNameInterceptor>,
    httpErrorsLoggingInterceptor: HttpErrorsLoggingInterceptor_Factory,
    eventsListenerFactory: EventsListenerFactoryFactory,
    defaultHeadersInterceptor: DaggerProvider<DefaultHeadersInterceptor>,
    canaryModeInterceptor: DaggerProvider<CanaryModeInterceptor>,
    timeOutInterceptor: TimeOutInterceptorFactory,
) : Factory<Any> {

    //region Interceptors
    val authorizationInterceptorProvider: Provider<AuthorizationInterceptor> = authorizationInterceptor
    val loggingInterceptorProvider: Provider<LoggingInterceptor> = loggingInterceptor
    val stethoInterceptorProvider: Provider<StethoInterceptor> = stethoInterceptor
    val authenticatorProvider: Provider<Authenticator> = authenticator
    val connectionSpecProvider: Provider<ConnectionSpec> = connectionSpec
    val accessInterceptorProvider: Provider<AccessInterceptor> = accessInterceptor
    val apolloNameInterceptorProvider: Provider<ApolloNameInterceptor> = apolloNameInterceptor
    /**
     * HttpErrorsLoggingInterceptor_Factory, EventsListenerFactoryFactory and
     * TimeOutInterceptorFactory are assigned to Provider fields, so they serve as providers of the
     * interceptor and listener factory types.
     */
    val httpErrorsLoggingInterceptorProvider: Provider<HttpErrorsLoggingInterceptor> = httpErrorsLoggingInterceptor
    val eventsListenerFactoryProvider: Provider<EventsListenerFactory> = eventsListenerFactory
    val defaultHeadersInterceptorProvider: Provider<DefaultHeadersInterceptor> = defaultHeadersInterceptor
    val canaryModeInterceptorProvider: Provider<CanaryModeInterceptor> = canaryModeInterceptor
    val timeOutInterceptorProvider: Provider<TimeOutInterceptor> = timeOutInterceptor

    //endregion
    override fun get(): Any {
        // The logging, Stetho and access interceptors are resolved but not added to the client.
        val myLoggingInterceptor: LoggingInterceptor = loggingInterceptorProvider.get()
        val myAuthorizationInterceptor: AuthorizationInterceptor = authorizationInterceptorProvider.get()
        val myStethoInterceptor: StethoInterceptor = stethoInterceptorProvider.get()
        val myAuthenticator: Authenticator = authenticatorProvider.get()
        val myLConnectionSpec: ConnectionSpec = connectionSpecProvider.get()
        val myAccessInterceptor: AccessInterceptor = accessInterceptorProvider.get()
        val myApolloNameInterceptor: ApolloNameInterceptor = apolloNameInterceptorProvider.get()
        val myHttpErrorsLoggingInterceptor: HttpErrorsLoggingInterceptor = httpErrorsLoggingInterceptorProvider.get()
        val myEventsListenerFactory: EventsListenerFactory = eventsListenerFactoryProvider.get()
        val myDefaultHeadersInterceptor: DefaultHeadersInterceptor = defaultHeadersInterceptorProvider.get()
        val myCanaryModeInterceptor: CanaryModeInterceptor = canaryModeInterceptorProvider.get()
        val myTimeOutInterceptor: TimeOutInterceptor = timeOutInterceptorProvider.get()

        // Each builder method returns this same builder, so every named intermediate below refers
        // to one object.
        val builderResult = OkHttpClient.Builder()

        // A single-element list replaces OkHttp's default connection specs, so the client only
        // opens connections that this one spec allows.
        val connectionSpecsListResult = listOf(myLConnectionSpec)
        val connectionSpecsListSetterResult =
            builderResult.connectionSpecs(connectionSpecsListResult)
        // Added first, the HTTP-errors logging interceptor is the outermost application
        // interceptor: it sees each request before the authorization, Apollo name, canary mode and
        // timeout interceptors, and it sees the response after them.
        val interceptorsAdderResult = connectionSpecsListSetterResult.addInterceptor(myHttpErrorsLoggingInterceptor)
        // As a network interceptor, the default-headers interceptor runs after every application
        // interceptor, once per network request, so headers it adds are not visible to the
        // application interceptors.
        val networkInterceptorsAdderResult = interceptorsAdderResult.addNetworkInterceptor(myDefaultHeadersInterceptor)
        val interceptorsAdderResult2 = networkInterceptorsAdderResult.addInterceptor(myAuthorizationInterceptor)
        val interceptorsAdderResult3 = interceptorsAdderResult2.addInterceptor(myApolloNameInterceptor)
        val interceptorsAdderResult4 = interceptorsAdderResult3.addInterceptor(myCanaryModeInterceptor)
        // The timeout interceptor is added last, so it is the innermost application interceptor
        // and runs just before OkHttp's own retry, bridge, cache and connect stages.
        val interceptorsAdderResult5 = interceptorsAdderResult4.addInterceptor(myTimeOutInterceptor)
        // OkHttp uses the factory to create one event listener for each call made through this
        // client.
        val setEventListenerFactoryResult =
            interceptorsAdderResult5.eventListenerFactory(myEventsListenerFactory)
        // OkHttp consults the authenticator when a response demands authentication, such as a 401;
        // it may return a new request to retry or null to give up.
        val authenticatorResult = setEventListenerFactoryResult.authenticator(myAuthenticator)
        // build() produces an immutable client from the builder's current settings; since every
        // get() call starts a new builder, every call yields a separate client.
        return authenticatorResult.build()
    }
}
