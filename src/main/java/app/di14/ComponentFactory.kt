/*
 * Builds a new object on each get() call, with the choice fixed by the index given at
 * construction. The first two dependencies come from javax Providers and the last two from Dagger
 * Factory instances. All four are fetched and cast again on every call, so a provider of the wrong
 * type throws ClassCastException there.
 */
package app.di14

import javax.inject.Provider as BindingProvider
import dagger.internal.Factory
import app.nutriscore.profile.IxvoRioStateFactory
import app.nutriscore.profile.NutriScoreBalanceMapper
import app.nutriscore.profile.NutriScoreDisclaimerUseCase
import app.nutriscore.profile.PermissionStateUseCase
import app.nutriscore.profile.ProfilePermissionTextMapper
import app.perf.log.SharedUtils
import app.monitoring.PerformanceMonitorFactory
import okhttp3.OkHttpClient as HttpClient
import app.network.interceptor.TimeoutInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor

/**
 * Same slot layout as ScopedFactory, but the last two slots are plain Factory values. Index 0
 * builds the HTTP client and any other index the IxvoRio state factory.
 */
class ComponentFactory(
    private val module: Any,

    private val firstProvider: BindingProvider<*>,
    private val secondProvider: BindingProvider<*>,
    private val thirdProvider: Factory<*>,
    private val fourthProvider: Factory<*>,
    private val index: Int
) : Factory<Any> {
    /**
     * The module must be a NetworkModule for index 0 and a SharedUtils for any other index, or its
     * cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (index) {
            0 -> {
                val NetworkModule = module as NetworkModule
                val StethoInterceptor = firstProvider.get() as StethoInterceptor
                val LoggingInterceptor = secondProvider.get() as LoggingInterceptor
                val eventsListenerFactory = thirdProvider.get() as PerformanceMonitorFactory
                val TimeoutInterceptor = fourthProvider.get() as TimeoutInterceptor
                // The client gets the timeout interceptor and the performance monitor's event
                // listener factory, as in the other factories.
                HttpClient.Builder()
                    .run {
                        addInterceptor(TimeoutInterceptor)
                        eventListenerFactory(eventsListenerFactory)
                        build()
                    }
            }
            else -> {
                val returned = module as SharedUtils
                val returned1= firstProvider.get() as NutriScoreDisclaimerUseCase
                val returned2 = secondProvider.get() as ProfilePermissionTextMapper
                val returned3 = thirdProvider.get() as PermissionStateUseCase
                val returned4 = fourthProvider.get() as NutriScoreBalanceMapper
                // The constructor takes the values in a different order than they are read:
                // second, fourth, first, then third provider.
                IxvoRioStateFactory(returned2,returned4,returned1,returned3)
            }
        }
    }
}
