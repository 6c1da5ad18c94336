/*
 * Produces network objects selected by the index fixed at construction, all drawn from the single
 * injected provider. For most indices that provider must yield a Retrofit instance, and get()
 * returns retrofit.create for one API interface. For indices 1, 4 and 6 the same provider must
 * yield a Context, a String or an AuthorizationApi instead. Any index outside 0 to 11 falls
 * through to the time-slot API.
 */
package app.di14

import android.content.Context

import be.dralera.authorization.network.AuthorizationApi
import be.dralera.core.data.network.retrofit.InitialInfoApi
import be.dralera.core.data.network.retrofit.PromoApi
import be.dralera.core.data.network.retrofit.SearchApi
import be.dralera.core.data.network.retrofit.ShopApi
import be.dralera.core.data.network.retrofit.TimeSlotApi
import be.dralera.core.model.retrofit.response.configuration.ConfigurationApi
import be.dralera.data.loyalty.entity.retrofit.api.LoyaltyApi
import be.dralera.feature.address.network.AddressApi

import provider.Factory
import cache.FileCache
import app.network.interceptor.UserAgentInterceptor
import authorization.AuthorizationInvalidator
import features.FeatureApi
import payment.offline.OfflineMobilePaymentApi

import retrofit2.Retrofit

import java.io.File

import javax.inject.Provider

@Suppress("unused", "UNCHECKED_CAST", "LocalVariableName", "ForbiddenComment", "MaxLineLength")
class ApiServiceProvider(
    val component: NetworkModule,
    val retrofitProvider: Provider<*>,
    val index: Int,
) : Factory<Any> {

    /**
     * Each cast throws ClassCastException if the provider yields a type other than the branch
     * expects, and retrofit.create is called again on every get(), so results are not cached here.
     */
    override fun get(): Any {
        when (index) {
            0 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(AddressApi::class.java)
            }

            1 -> {
                // The file cache is rooted at the app's cache directory taken from the Context,
                // where Android may delete files when storage runs low.
                val context: Context = retrofitProvider.get() as Context
                val cacheDir: File = context.cacheDir
                return FileCache(cacheDir)
            }

            2 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(ShopApi::class.java)
            }

            3 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(ConfigurationApi::class.java)
            }

            4 -> {
                // Here the provider supplies the app name String, which becomes the user-agent
                // interceptor's only input.
                val appName: String = retrofitProvider.get() as String
                return UserAgentInterceptor(appName)
            }

            5 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(InitialInfoApi::class.java)
            }

            6 -> {
                // Here the provider yields an already built AuthorizationApi rather than Retrofit,
                // and the invalidator wraps it.
                val authorizationApi: AuthorizationApi = retrofitProvider.get() as AuthorizationApi
                return AuthorizationInvalidator(authorizationApi)
            }

            7 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(LoyaltyApi::class.java)
            }

            8 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(FeatureApi::class.java)
            }

            9 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(OfflineMobilePaymentApi::class.java)
            }

            10 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(PromoApi::class.java)
            }

            11 -> {
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(SearchApi::class.java)
            }

            else -> {
                // Reached for index 12 and for any unmatched index, including negatives, so a
                // wrong index returns a time-slot API instead of failing.
                val retrofit = retrofitProvider.get() as Retrofit
                return retrofit.create(TimeSlotApi::class.java)
            }
        }
    }
}
