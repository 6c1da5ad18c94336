/*
 * Builds one of three objects on each get() call, chosen by the index given at construction: an
 * OkHttp client, a checkout DeepRedirectionUseCase or a GetProfileMenuUseCase. All four
 * dependencies come from javax Providers. They are fetched again on every call and cast to the
 * types the chosen case needs, and a mismatch throws ClassCastException at that point. Cases 0 and
 * 1 build the same objects in the same way as AppComponentFactory. The one difference is that case
 * 1 here expects a SharedUtils module rather than a CommonUtils one.
 */
package app.di14

import app.account.UserRepository
import app.callables2.ConfigurationRepository
import app.checkout.CodeRedirectRule
import app.checkout.DefaultRedirectionPolicy
import app.checkout.ForceOpenRedirectionRule
import app.checkout.ForcedRedirectionPolicy
import app.checkout.RedirectionChain
import checkout3.CheckoutService
import app.checkout5.DeepRedirectionUseCase
import cart.factory.ListUtils
import javax.inject.Provider as BindingProvider
import dagger.internal.Factory
import app.monitoring.PerformanceMonitorFactory
import okhttp3.OkHttpClient as HttpClient
import app.network.interceptor.TimeoutInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import app.perf.log.SharedUtils
import app.platform.StringProvider
import profilemenu.GetProfileMenuUseCase
import profile.repository.ProfileMenuRepository
import com.facebook.stetho.okhttp3.StethoInterceptor

/**
 * magicIndex picks the case: 0 builds the client, 1 builds the redirection use case, and every
 * other value builds the profile menu use case.
 */
class ScopedFactory(
    private val module: Any,

    private val firstProvider: BindingProvider<*>,
    private val secondProvider: BindingProvider<*>,
    private val thirdProvider: BindingProvider<*>,
    private val fourthProvider: BindingProvider<*>,
    private val magicIndex: Int,
    ) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (magicIndex) {
            0 -> {
                // If the module is not a NetworkModule, this cast throws before the client is
                // built.
                val NetworkModule = module as NetworkModule
                val StethoInterceptor = firstProvider.get() as StethoInterceptor
                val LoggingInterceptor = secondProvider.get() as LoggingInterceptor
                val eventsListenerFactory = thirdProvider.get() as PerformanceMonitorFactory
                val TimeoutInterceptor = fourthProvider.get() as TimeoutInterceptor
                HttpClient.Builder()
                    .run {
                        addInterceptor(TimeoutInterceptor)
                        eventListenerFactory(eventsListenerFactory)
                        build()
                    }
            }
            1 -> {
                val returned = module as SharedUtils
                val returned1 = firstProvider.get() as DefaultRedirectionPolicy
                val returned2 = secondProvider.get() as ForceOpenRedirectionRule
                val returned3 = thirdProvider.get() as ForcedRedirectionPolicy
                val returned4 = fourthProvider.get() as CheckoutService
                // The chain receives the checks in read order: first, second, then third provider.
                // The CodeRedirectRule is built from the fixed values 1 and 3.
                DeepRedirectionUseCase(
                    RedirectionChain(
                        ListUtils.asList(returned1,returned2,returned3),
                        CodeRedirectRule(1, 3)
                    ),
                    returned4
                )
            }
            else -> {
                val returned5 = module as SharedUtils
                val returned6= firstProvider.get() as ProfileMenuRepository
                val returned7 = secondProvider.get() as UserRepository
                val returned8 = thirdProvider.get() as StringProvider
                val returned9 = fourthProvider.get() as ConfigurationRepository
                // The use case takes its four dependencies in the same order the providers are
                // read.
                GetProfileMenuUseCase(returned6,returned7,returned8,returned9)
            }
        }
    }
}
