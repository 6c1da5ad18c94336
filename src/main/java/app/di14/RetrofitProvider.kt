/*
 * Builds a new object on each get() call, chosen by the index: a Retrofit instance or an OkHttp
 * client. Index 0 combines a client and a Gson from the two providers with a fixed base URL, an
 * RxJava 2 call adapter and a Gson converter. Any other index builds a client around a canary
 * cookie interceptor.
 */
package app.di14

import javax.inject.Provider as BindingProvider
import dagger.internal.Factory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient as HttpClient
import app.network.interceptor.CanaryCookieInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit
import com.google.gson.Gson

class RetrofitProvider(
    private val module: NetworkModule,
    private val firstProvider: BindingProvider<*>,
    private val secondProvider: BindingProvider<*>,
    private val index: Int
) : Factory<Any> {
    /**
     * Both providers are fetched and cast on every call. For index 0 they must supply a client and
     * a Gson; otherwise they must supply a logging interceptor and a canary interceptor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when(index){
            0->{
                val okHttpClient = firstProvider.get() as HttpClient
                val gson = secondProvider.get() as Gson
                Retrofit.Builder()
                    .apply {
                        // Retrofit's build() throws if no base URL has been set. Relative endpoint
                        // paths resolve against this host.
                        baseUrl("https://d.eu.criteo.com/")
                        client(okHttpClient)
                        // Services return RxJava 2 types; response bodies are read with the given
                        // Gson.
                        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        addConverterFactory(GsonConverterFactory.create(gson))
                    }.build()
            }
            else ->{
                val loggingInterceptor = firstProvider.get() as LoggingInterceptor
                val canaryModeInterceptor = secondProvider.get() as CanaryCookieInterceptor
                HttpClient.Builder()
                    .run {
                        // Only the canary interceptor is added; the logging interceptor is read but
                        // not used.
                        addInterceptor(canaryModeInterceptor)
                        build()
                    }
            }
        }
    }
}
