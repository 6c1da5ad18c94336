/*
 * Builds one network-layer object per providerId for a Dagger Factory, always from the single
 * injected provider. Ids 1 to 4, 6, 8 and 9 fetch a Retrofit and hand it, with module and an API
 * interface class, to RetrofitServices.create. Id 0 wraps an AuthorizationApi in a repository, 5
 * and 7 build interceptors, and every other id returns a user-agent string. The provider's value
 * must be the type the chosen branch casts to, or get() throws ClassCastException. get() keeps no
 * state, so each call reads the provider again and builds a new result.
 */
package app.di14

import android.content.Context
import app.errors.RetrofitServices
import app.events.StorageResourceHolder
import app.network.interceptor.LanguageHeaderInterceptor
import app.network.interceptor.PerformanceTrackingInterceptor
import app.inject.wiring.PaymentRetrofitApi
import app.performance.trace.PerformanceTracer
import app.localization.SydalioViews as ResourceStrings
import authorization.AuthorizationRepositoryImpl
import be.dralera.authorization.network.AuthorizationApi
import be.dralera.core.data.network.retrofit.CheckoutApi
import be.dralera.core.data.network.retrofit.DirectionsApi
import be.dralera.core.data.network.retrofit.OrdersApi
import be.dralera.core.data.network.retrofit.StoreApi
import be.dralera.data.cart.repository.remote.CartApi
import be.dralera.data.personal.offers.data.network.BurnOffersApi
import be.dralera.my.R
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class ApiSwitchProvider(
    val module: NetworkModule,
    val provider: Provider<*>,
    val providerId: Int,
) : Factory<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        when (providerId) {
            0 -> {
                return AuthorizationRepositoryImpl(
                    provider.get() as AuthorizationApi,
                )
            }

            // The result of RetrofitServices.create is cast to the requested interface, and the
            // two string literals are passed through unchanged.
            1 -> return RetrofitServices.create(
                module,
                provider.get() as Retrofit,
                "retrofit",
                BurnOffersApi::class.java,
                "create(...)",
            ) as BurnOffersApi

            2 -> return RetrofitServices.create(
                module,
                provider.get() as Retrofit,
                "retrofit",
                CartApi::class.java,
                "create(...)",
            ) as CartApi

            3 -> return RetrofitServices.create(
                module,
                provider.get() as Retrofit,
                "retrofit",
                CheckoutApi::class.java,
                "create(...)",
            ) as CheckoutApi

            4 -> return RetrofitServices.create(module, provider.get() as Retrofit, "retrofit", DirectionsApi::class.java, "create(...)") as DirectionsApi
            5 -> return LanguageHeaderInterceptor(
                provider.get() as StorageResourceHolder,
            )

            6 -> return RetrofitServices.create(
                module,
                provider.get() as Retrofit,
                "retrofit",
                OrdersApi::class.java,
                "create(...)",
            ) as OrdersApi

            7 -> return PerformanceTrackingInterceptor(
                provider.get() as PerformanceTracer,
            )

            8 -> return RetrofitServices.create(
                module,
                provider.get() as Retrofit,
                "retrofit",
                PaymentRetrofitApi::class.java,
                "create(...)",
            ) as PaymentRetrofitApi

            9 -> return RetrofitServices.create(module, provider.get() as Retrofit, "retrofit", StoreApi::class.java, "create(...)") as StoreApi
            else -> {
                // Any id outside 0 to 9, negatives included, lands here, and the provider's value
                // must then be an Android Context.
                val context = provider.get() as Context
                val builder = StringBuilder().append(ResourceStrings.getString(R.string.app_name_config, context))
                    .append("/2.36.0.0(1002) ")
                // System.getProperty returns null when http.agent is unset, so the elvis appends
                // nothing and the string ends with that trailing space.
                val property = System.getProperty("http.agent")
                val userAgent = builder.append(property ?: "").toString()
                Preconditions.checkNotNull(userAgent)
                return userAgent
            }
        }
    }
}
