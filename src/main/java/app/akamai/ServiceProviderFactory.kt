/*
 * Builds one of thirty dependencies from two injected providers, choosing the constructor by an
 * integer id fixed at creation. Each call to get asks both providers for values, casts them to the
 * types that constructor needs and returns a new instance typed as Any. The id is the only state.
 * It decides both which class is built and how each provider's value is cast, so the id and the
 * two providers must be chosen together. Companion helpers fix the id for two of the cases.
 */
package app.akamai

import app.alternatives.AddAlternativeProductToBasketUseCase
import app.soltatro.CartItemMappers
import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository as FacadeCartRepository
import app.callables.SessionRepository
import app.callables.SessionSyncUseCase
import app.callables2.ConfigurationRepository
import app.charity.mapping.CharityDonationValueFormatter
import app.charity.mapping.CharityOfferMapper
import app.charity.mapping.CharitySearchMapper
import app.charity4.SearchCharitiesUseCase
import app.burn.errors.BurnErrorMapper
import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.data2.LocaleMappings
import app.data2.RetalixErrorMapper
import datetime.DateParser
import app.delivery2.DeliveryRepositories
import app.delivery2.LocalDeliveryRepository
import app.delivery2.RemoteDeliveryRepository
import app.events.LanguageSource
import app.events2.OrdersRepositoryImpl
import app.factory.misc.CategoryListMapper
import app.factory.misc.SavingsPeriodWrapperMapper
import app.cytera.impl.BurnOfferRepositoryImpl
import app.cytera.impl.SelmeTroRepository
import app.init.AnalyticsEventRouter
import app.language.UpdateLanguagesUseCase
import app.module.CrashReporter
import app.module.LogSink
import app.module.ModuleProvider
import app.module2.ActivateAllSelviVikUseCase
import app.nutriscore.HealthHeaderMapper
import app.nutriscore.NutriScoreCategoryImageMapper
import app.nutriscore.NutriScoreColorMapper
import app.nutriscore.ProfileHeaderMapper
import app.nutriscore.ScoreSummaryMapper
import app.nutriscore.profile.NutriProductsUseCase
import app.nutriscore.profile.NutriScoreBalanceMapper
import app.nutriscore.profile.NutriScoreLookupUseCase
import app.nutriscore.profile.NutriScoreProductsUseCases
import app.offers.points2.BurnOfferMapper
import app.offers.points2.CampaignBannerMapper
import app.offers.repository.CharitySearchSource
import app.offers.repository.OffersRepository
import app.performance.trace.PerformanceTracer
import app.platform.ColorResolver
import app.platform.StringProvider
import app.points3.GeneralBurnPointsUseCase
import points.history4.PointsHistoryRepositoryImpl
import app.validation2.AddressNicknameValidationProvider
import app.validation2.DeliveryInstructionsValidationProvider
import app.validation3.NotBlankRule
import app.manageaddress.PostalCodeValidator
import analytics.performance.PerformanceTrackingHandler
import analytics.performance.UserIdentificationTracker
import dallevex.DrariVioApi
import dallevex.DrariVioRepositoryImpl
import personal.offers.mapping.ActivatedOfferMapper
import campaign.cart.CampaignOfferActionUseCase
import cart.repository.CartRepository
import ag.SavingsErrorHandler
import be.dralera.core.data.network.retrofit.OrdersApi
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.personal.offers.data.network.BurnOffersApi
import be.dralera.data.points.history.data.network.retrofit.PointsBalanceHistoryApi
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Creates one of several dependencies, chosen by [providerId], from two providers.
 */
class ServiceProviderFactory(
    val provider1: Provider<*>,
    val provider2: Provider<*>,
    val providerId: Int,
) : Factory<Any> {

    /**
     * Every run calls get on both providers and constructs a new object, so nothing is cached
     * here. Whether the provided inputs are shared depends on the providers themselves.
     */
    override fun get(): Any {
        // A provider value of the wrong type for the chosen id fails with ClassCastException here,
        // when get runs, not when the factory is created.
        return when (providerId) {
            // Id 0 wires the token-request interceptor with the bot-protection manager first and
            // the crash reporter second.
            0 -> AkamaiBotInterceptor(
                provider1.get() as AkamaiBotProtectionManager,
                provider2.get() as CrashReporter
            )

            1 -> AnalyticsEventRouter(
                provider1.get() as UserIdentificationTracker,
                provider2.get() as PerformanceTrackingHandler
            )

            2 -> DeliveryRepositories(
                provider1.get() as RemoteDeliveryRepository,
                provider2.get() as LocalDeliveryRepository
            )

            // Ids 3, 11, 20 and 21 each pair an API with the ErrorMapper type that id 6 builds,
            // always with the API from provider1.
            3 -> OrdersRepositoryImpl(
                provider1.get() as OrdersApi,
                provider2.get() as ErrorMapper
            )

            4 -> UpdateLanguagesUseCase(
                provider1.get() as LanguageSource,
                provider2.get() as PerformanceTracer
            )

            // Id 5 is the id createWithDefaults fixes, so in that path the log sink comes from the
            // module's shared instance.
            5 -> SessionSyncUseCase(
                provider1.get() as SessionRepository,
                provider2.get() as LogSink
            )

            // Ids 6, 7 and 22 take the same pair of inputs, a JSON reader then a crash reporter.
            // Swapping their ids still casts cleanly and changes only the class that is built.
            6 -> ErrorMapper(
                provider1.get() as JsonReader2,
                provider2.get() as CrashReporter
            )

            7 -> RetalixErrorMapper(
                provider1.get() as JsonReader2,
                provider2.get() as CrashReporter
            )

            8 -> {
                // Provider1 supplies the constructor's second argument here. It is fetched into a
                // local first, so provider1.get still runs before provider2.get.
                val configurationRepository = provider1.get() as ConfigurationRepository
                AddressNicknameValidationProvider(
                    provider2.get() as StringProvider,
                    configurationRepository
                )
            }

            9 -> {
                // Same order as id 8: the configuration repository comes from provider1 but is
                // passed second.
                val configurationRepository = provider1.get() as ConfigurationRepository
                DeliveryInstructionsValidationProvider(
                    provider2.get() as StringProvider,
                    configurationRepository
                )
            }

            // Id 10 is the id the companion create method fixes.
            10 -> PlaceholderProductMapper(
                provider1.get() as DateParser,
                provider2.get() as LocaleMappings
            )

            11 -> DrariVioRepositoryImpl(
                provider1.get() as DrariVioApi,
                provider2.get() as ErrorMapper
            )

            12 -> CampaignOfferActionUseCase(
                provider1.get() as StringProvider,
                provider2.get() as CartRepository
            )

            13 -> {
                // As with ids 8 and 9, provider1's value is fetched first but passed as the second
                // constructor argument.
                val environmentConfig = provider1.get() as EnvironmentConfig
                CampaignBannerMapper(
                    provider2.get() as StringProvider,
                    environmentConfig
                )
            }

            14 -> BurnOfferMapper(
                provider1.get() as DateParser,
                provider2.get() as EnvironmentConfig
            )

            // Ids 12, 15, 18, 23, 24 and 28 also take a StringProvider, but not always from the
            // same provider slot, so check the order per id before rewiring.
            15 -> CharityOfferMapper(
                provider1.get() as StringProvider,
                provider2.get() as CharityDonationValueFormatter
            )

            16 -> SearchCharitiesUseCase(
                provider1.get() as CharitySearchSource,
                provider2.get() as CharitySearchMapper
            )

            17 -> GeneralBurnPointsUseCase(
                provider1.get() as BurnErrorMapper,
                provider2.get() as OffersRepository
            )

            18 -> ActivatedOfferMapper(
                provider1.get() as StringProvider,
                provider2.get() as ColorResolver
            )

            19 -> ActivateAllSelviVikUseCase(
                provider1.get() as SelmeTroRepository,
                provider2.get() as StringProvider
            )

            20 -> BurnOfferRepositoryImpl(
                provider1.get() as BurnOffersApi,
                provider2.get() as ErrorMapper
            )

            21 -> PointsHistoryRepositoryImpl(
                provider1.get() as PointsBalanceHistoryApi,
                provider2.get() as ErrorMapper
            )

            22 -> SavingsErrorHandler(
                provider1.get() as JsonReader2,
                provider2.get() as CrashReporter
            )

            23 -> CategoryListMapper(
                provider1.get() as StringProvider,
                provider2.get() as EnvironmentConfig
            )

            24 -> SavingsPeriodWrapperMapper(
                provider1.get() as StringProvider,
                provider2.get() as EnvironmentConfig
            )

            25 -> NutriScoreBalanceMapper(
                provider1.get() as HealthHeaderMapper,
                provider2.get() as ProfileHeaderMapper
            )

            26 -> NutriScoreProductsUseCases(
                provider1.get() as NutriScoreLookupUseCase,
                provider2.get() as NutriProductsUseCase
            )

            27 -> ScoreSummaryMapper(
                provider1.get() as NutriScoreCategoryImageMapper,
                provider2.get() as NutriScoreColorMapper
            )

            28 -> PostalCodeValidator(
                provider1.get() as NotBlankRule,
                provider2.get() as StringProvider
            )

            else -> {
                // Any id outside 0 to 28, negative or too large, falls through to this branch. An
                // unknown id therefore builds the basket use case instead of failing.
                AddAlternativeProductToBasketUseCase(
                    provider1.get() as FacadeCartRepository,
                    provider2.get() as CartItemMappers
                )
            }
        }
    }

    /**
     * Both helpers hard-code their id, so the providers passed in must match that id's casts.
     */
    companion object {
        /**
         * Creates the factory for provider id 10.
         */
        fun create(provider1: dagger.internal.Provider<*>, provider2: dagger.internal.Provider<*>): ServiceProviderFactory {
            // With id 10, provider1 must yield a DateParser and provider2 must yield
            // LocaleMappings, or get throws at the cast.
            return ServiceProviderFactory(
                provider1,
                provider2,
                10,
            )
        }

        /**
         * Creates the factory for provider id 5, with the module's log sink as second provider.
         */
        fun createWithDefaults(provider1: dagger.internal.Provider<*>): ServiceProviderFactory {
            // Only provider1 is supplied, and it must yield a SessionRepository. The shared
            // INSTANCE is cast to LogSink when get runs.
            return ServiceProviderFactory(
                provider1,
                ModuleProvider.InstanceHolder.INSTANCE,
                5,
            )
        }
    }
}
