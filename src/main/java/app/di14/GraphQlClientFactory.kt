/*
 * Builds one of two network clients over a shared OkHttpClient, chosen by index. Index 0 builds an
 * Apollo GraphQL client, and every other index builds a Retrofit instance. The second and third
 * provider slots change type between the two branches. Each call builds a new client.
 */
package app.di14

import app.graphql.type.CustomScalar
import app.network.adapter.ApiCallAdapterFactory
import app.network.interceptor.GraphQlErrorFlowTransformer
import be.dralera.core.platform.EnvironmentConfig
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.google.gson.Gson
import dagger.internal.Factory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider
import dagger.internal.Provider as DaggerProvider

/**
 * Each slot is cast in get, so a provider of the wrong type for the chosen index throws at build
 * time.
 */
class GraphQlClientFactory(
    val module: NetworkModule,
    okHttpClient: DaggerProvider<*>,
    secondaryProvider: DaggerProvider<*>, // GQL: error interceptor | Retrofit: environmentConfig
    auxiliaryProvider: DaggerProvider<*>, // GQL: environmentConfig | Retrofit: gson
    val index: Int
) : Factory<Any> {
    val okHttpClient: Provider<*> = okHttpClient
    val secondaryProvider: Provider<*> = secondaryProvider
    val auxiliaryProvider: Provider<*> = auxiliaryProvider

    override fun get(): Any {
        return when (index) {
            0 -> {
                val okClient = okHttpClient.get() as OkHttpClient
                val network = secondaryProvider.get() as GraphQlErrorFlowTransformer
                val config = auxiliaryProvider.get() as EnvironmentConfig

                // The HTTP and WebSocket engines both wrap the same OkHttpClient, so both
                // transports share its configuration. The endpoint comes from gqlBaseUrl, and
                // CustomScalar values are converted by GraphQlScalarAdapter.
                ApolloClient.Builder()
                    .serverUrl(config.gqlBaseUrl)
                    .httpEngine(DefaultHttpEngine(okClient))
                    .webSocketEngine(DefaultWebSocketEngine(okClient))
                    .addInterceptor(network)
                    .addCustomScalarAdapter(CustomScalar.type, GraphQlScalarAdapter())
                    .build()
            }
            else -> {
                val okClient = okHttpClient.get() as OkHttpClient
                val config = secondaryProvider.get() as EnvironmentConfig
                val gson = auxiliaryProvider.get() as Gson

                // Retrofit rejects a base URL whose path does not end in a slash, so
                // config.baseUrl must satisfy that. Retrofit consults factories in the order they
                // are added, so ApiCallAdapterFactory and then the Gson converter handle calls and
                // bodies.
                Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(okClient)
                    .addCallAdapterFactory(ApiCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
        }
    }
}
