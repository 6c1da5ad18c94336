package app.di14

import javax.inject.Provider as BindingProvider
import dagger.internal.Factory
import app.network.converter.ConverterFactory
import okhttp3.OkHttpClient as HttpClient
import app.network.interceptor.CanaryCookieInterceptor
import app.network.json.GsonConverter
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import retrofit2.Retrofit
import com.google.gson.Gson

/**
 * Index 0 builds a Retrofit instance from an HTTP client and Gson. Any other index builds an HTTP
 * client.
 */
class RetrofitProvider(
    private val module: NetworkModule,
    private val firstProvider: BindingProvider<*>,
    private val secondProvider: BindingProvider<*>,
    private val index: Int
) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when(index){
            0->{
                val okHttpClient = firstProvider.get() as HttpClient
                val gson = secondProvider.get() as Gson
                Retrofit.Builder()
                    .apply {
                        baseUrl("https://d.eu.criteo.com/")
                        client = okHttpClient
                        // ConverterFactory is registered before the Gson converter. Swapping these
                        // lines changes their positions in converterFactories.
                        addConverterFactory(ConverterFactory())
                        converterFactories.add(GsonConverter(gson))
                    }.build()
            }
            else ->{
                val loggingInterceptor = firstProvider.get() as LoggingInterceptor
                val canaryModeInterceptor = secondProvider.get() as CanaryCookieInterceptor
                HttpClient.Builder()
                    .run {
                        // The canary interceptor is appended straight to the builder's interceptor
                        // list.
                        interceptors.add(canaryModeInterceptor)
                        HttpClient(this)
                    }
            }
        }
    }
}
