package apimodules

import app.di14.GraphQlClientFactory
import app.di14.NetworkComponentFactory
import app.di14.NetworkFactory
import app.di14.NetworkModule
import app.di14.OkHttpClientFactory
import android.content.Context
import be.dralera.core.platform.EnvironmentConfig
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import dagger.internal.InstanceFactory
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network bindings of DaggerAppComponent: the HTTP clients, the Retrofit clients and Apollo.
 */
class ApiModule {

    /**
     * The main client, built by the first binding of OkHttpClientFactory. The interceptors are
     * passed untyped because that factory casts each slot to the type it expects. No interceptor
     * contributes to the analytics set, so it stays empty.
     */
    fun provideOkHttpClient(
        gzipInterceptor: Any,
        cache: Cache,
        tokenAuthInterceptor: Any,
        languageInterceptor: Any,
        userAgentInterceptor: Any,
        midInterceptor: Any,
        canaryCookieInterceptor: Any,
        performanceInterceptor: Any,
        uatHeaderInterceptor: Any,
        cookieJar: CookieJar,
        performanceMonitorFactory: Any,
        httpErrorsLoggingInterceptor: Any,
        timeoutInterceptor: Any,
    ): OkHttpClient = OkHttpClientFactory(
        NetworkModule,
        Provider { gzipInterceptor },
        Provider { cache },
        Provider { NetworkComponentFactory(NetworkModule, 2).get() },
        Provider { tokenAuthInterceptor },
        Provider { languageInterceptor },
        Provider { StethoInterceptor() },
        Provider { NetworkFactory(NetworkModule, 1).get() },
        Provider { NetworkFactory(NetworkModule, 2).get() },
        Provider { userAgentInterceptor },
        Provider { midInterceptor },
        Provider { canaryCookieInterceptor },
        Provider { performanceInterceptor },
        Provider { emptySet<Any>() },
        Provider { uatHeaderInterceptor },
        Provider { cookieJar },
        Provider { performanceMonitorFactory },
        Provider { httpErrorsLoggingInterceptor },
        Provider { timeoutInterceptor },
        0,
    ).get()

    // Responses are cached in the app's cache directory, which Android may clear when space runs low.
    fun provideCache(context: Context): Cache = Cache(context.cacheDir, CACHE_SIZE_BYTES)

    /**
     * The main Retrofit client. Its base URL is the environment's baseUrl from R.raw.environments
     * (or the stored choice under be.dralera.my.environment), as GraphQlClientFactory builds it.
     */
    fun provideMainRetrofit(client: OkHttpClient, environment: EnvironmentConfig, gson: Gson): Retrofit =
        GraphQlClientFactory(
            NetworkModule,
            InstanceFactory.create(client),
            InstanceFactory.create(environment),
            InstanceFactory.create(gson),
            1,
        ).get() as Retrofit

    /**
     * The GraphQL client on the same HTTP client, with the error transformer of
     * NetworkComponentFactory, against the environment's gqlBaseUrl.
     */
    fun provideApolloClient(client: OkHttpClient, environment: EnvironmentConfig): Any =
        GraphQlClientFactory(
            NetworkModule,
            InstanceFactory.create(client),
            InstanceFactory.create(NetworkComponentFactory(NetworkModule, 1).get()),
            InstanceFactory.create(environment),
            0,
        ).get()

    // The retail-media client keeps the fixed Criteo host that ModuleFactory case 1 gives it.
    fun provideCriteoRetrofit(client: OkHttpClient, gson: Gson): Retrofit =
        externalRetrofit("https://d.eu.criteo.com/", client, gson)

    // The maps client keeps the fixed Google host that DataModuleFactory case 2 gives it.
    fun provideDirectionsRetrofit(client: OkHttpClient, gson: Gson): Retrofit =
        externalRetrofit("https://maps.googleapis.com/", client, gson)

    private fun externalRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    private companion object {
        const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
