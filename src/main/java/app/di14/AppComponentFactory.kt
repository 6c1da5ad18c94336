/*
 * Builds one of five unrelated objects on demand, chosen by the index fixed at construction: an
 * OkHttp client, a checkout DeepRedirectionUseCase, a phone-number validator, a
 * NutriScoreSwapMapper or a TaldeZoRepository. Each get() call reads the index, casts the module
 * and the four provider results to the types that case expects, and builds a new object from them.
 * The caller must pair each index with providers of matching types, because every cast is checked
 * only at run time. The repository case goes through a static companion method that can also be
 * called directly.
 */
package app.di14

import android.content.Context
import common.CommonUtils
import cart.factory.ListUtils
import app.data2.LocaleMappings
import app.events.LanguageSource
import app.taldezo.TaldeZoAnalytics
import app.taldezo.TaldeZoRepository
import app.taldezo.TaldeZoTrigger
import app.checkout.CodeRedirectRule
import app.checkout.DefaultRedirectionPolicy
import app.checkout.ForceOpenRedirectionRule
import app.checkout.ForcedRedirectionPolicy
import app.checkout.RedirectionChain
import checkout3.CheckoutService
import app.checkout5.DeepRedirectionUseCase
import javax.inject.Provider as BindingProvider
import dagger.internal.Factory
import app.misc.MiscUtils
import app.monitoring.PerformanceMonitorFactory
import okhttp3.OkHttpClient as HttpClient
import app.network.interceptor.TimeoutInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import app.nutriscore.NutriScoreIconMapper
import app.nutriscore.NutriScoreSwapMapper
import app.nutriscore.profile.ProfilePermissionTextMapper
import app.perf.log.SharedUtils
import app.platform.StringProvider
import app.validation.PhoneNumberPrefixValidator
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R
import com.facebook.stetho.okhttp3.StethoInterceptor
import refdata.RefDataSource

/**
 * Index values 0 to 3 select their own cases; every other value, including negatives, falls
 * through to the TaldeZo repository case.
 */
class AppComponentFactory(
    private val module: Any,
    private val firstProvider: BindingProvider<*>,
    private val secondProvider: BindingProvider<*>,
    private val thirdProvider: BindingProvider<*>,
    private val fourthProvider: BindingProvider<*>,
    private val index: Int
) : Factory<Any> {
    /**
     * All four providers are asked again on each call, so whether the parts are shared or new
     * depends on those providers. A provider that returns the wrong type throws ClassCastException
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (index) {
            0 -> {
                // If the module is of any other type, this cast throws before anything is built.
                val NetworkModule = module as NetworkModule
                val StethoInterceptor = firstProvider.get() as StethoInterceptor
                val LoggingInterceptor = secondProvider.get() as LoggingInterceptor
                val eventsListenerFactory = thirdProvider.get() as PerformanceMonitorFactory
                val TimeoutInterceptor = fourthProvider.get() as TimeoutInterceptor
                // The client gets the timeout interceptor as its only application interceptor,
                // plus the performance monitor as its event listener factory. All other settings
                // keep OkHttp's defaults.
                HttpClient.Builder()
                    .run {
                        addInterceptor(TimeoutInterceptor)
                        eventListenerFactory(eventsListenerFactory)
                        build()
                    }
            }
            1 -> {
                val checkoutModule = module as CommonUtils
                val orderDetailsStepCheck = firstProvider.get() as DefaultRedirectionPolicy
                val timeSlotStepCheck = secondProvider.get() as ForceOpenRedirectionRule
                val orderSummaryStepCheck = thirdProvider.get() as ForcedRedirectionPolicy
                val checkoutRepository = fourthProvider.get() as CheckoutService
                // The chain receives the checks in list order: DefaultRedirectionPolicy,
                // ForceOpenRedirectionRule, then ForcedRedirectionPolicy. It also receives a
                // CodeRedirectRule built from 1 and 3. The use case pairs the chain with the
                // checkout service.
                DeepRedirectionUseCase(
                    RedirectionChain(
                        ListUtils.asList(orderDetailsStepCheck,timeSlotStepCheck,orderSummaryStepCheck),
                        CodeRedirectRule(1, 3)
                    ),
                    checkoutRepository
                )
            }
            2 ->{
                val validationModule = module as MiscUtils
                val refDataRepository = firstProvider.get() as RefDataSource
                val stringRepository = secondProvider.get() as StringProvider
                val regexValidator = thirdProvider.get() as PasswordValidator
                val refDataMapper = fourthProvider.get() as LocaleMappings
                // Both error strings are resolved once, when this validator is built. A later
                // change of strings is not seen by this instance. The missing-number text goes to
                // NotBlankRule, and the invalid-number text is passed separately.
                PhoneNumberPrefixValidator(refDataRepository,refDataMapper,NotBlankRule(stringRepository.getString(R.string.loyalty_card_validation_phone_number_missing_error)),regexValidator,
                    stringRepository.getString(R.string.loyalty_card_validation_phone_number_invalid_error),"mobileTel")
            }
            // The mapper takes its four dependencies in the same order they are read from the
            // providers.
            3 -> {
                val nutriScoreModule = module as SharedUtils
                val envConfig = firstProvider.get() as EnvironmentConfig
                val imageMapper = secondProvider.get() as NutriScoreIconMapper
                val stringRepository = thirdProvider.get() as StringProvider
                val buttonTextUseCase = fourthProvider.get() as ProfilePermissionTextMapper
                NutriScoreSwapMapper(envConfig, imageMapper, stringRepository, buttonTextUseCase)
            }
            else -> provideTaldeZoRepository(
                module as ListUtils,
                firstProvider.get() as TaldeZoTrigger,
                secondProvider.get() as LanguageSource,
                thirdProvider.get() as Context,
                fourthProvider.get() as TaldeZoAnalytics
            )
        }
    }

    companion object {
        @JvmStatic
        fun provideTaldeZoRepository(
            module: ListUtils,
            taldeZoTrigger: TaldeZoTrigger,
            languageSource: LanguageSource,
            context: Context,
            taldeZoAnalytics: TaldeZoAnalytics
        ): TaldeZoRepository {
            // Context.filesDir is the app's internal files directory and is passed as
            // cacheDirectory. Whatever the repository writes there is not removed when the system
            // trims app caches.
            val filesDir = context.filesDir
            return TaldeZoRepository(
                taldeZoTrigger = taldeZoTrigger,
                taldeZoAnalyticsManager = taldeZoAnalytics,
                languageRepository = languageSource,
                cacheDirectory = filesDir
            )
        }
    }
}
