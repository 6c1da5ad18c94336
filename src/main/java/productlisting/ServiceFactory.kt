/*
 * Builds one of 24 object kinds for dependency injection, chosen by an integer type code, each
 * from exactly two providers. The get method calls both providers on every invocation, casts their
 * values to the types that constructor expects and returns a new instance, so nothing is cached
 * here. Because the providers are untyped, a mismatch between the type code and the providers
 * passed in shows up only when get runs, as a ClassCastException. The companion helpers fix the
 * code and providers for types 21 and 11.
 */
package productlisting

import authorization.AuthCache
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.synorio.repository.SynoRioRepository
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper
import benefits.BenefitAvailabilityUseCase
import app.factory.core.SynoRioComponentMapper
import app.cart.facade.CartRepository
import checkout3.CheckoutService
import timeslot.MissingItemsBannerMapper
import timeslot.SlotNotSelectedErrorMapper
import checkout.timeslot.CheckoutCartUseCase
import app.data2.JsonReader2
import app.data2.LanguageMapper
import app.callables2.ConfigurationRepository
import dagger.internal.Factory
import app.scope.DateFormatting
import synomex.interactor.FavouriteToggleUseCase
import recipes.search2.SwitchFavouriteStatusUseCase
import app.cart.usecases.FreeGiftUseCase
import app.cart.usecases.DraneLioCoordinator
import app.cart.usecases.UpdateDraneLioStatusUseCase
import app.module.CrashReporter
import app.module.LogSink
import synomex.interactor2.LoginStateChecker
import benefits2.LoyaltyBenefitsProvider
import app.password.PasswordValidationMessages
import app.password.ResetPasswordViaMobileUseCase
import app.cart.mapper.CartEntryMapper
import app.cart.mapper.FullProductEntityToProductMapper
import app.cart.mapper.GiveAwayProductMapper
import app.cart.mapper.ProductUiMapper
import app.cart.mapper.ShortProductInfoMapper
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.cart.mapper.WarrantyDescriptionMapper
import app.di.instances.EntityToPromotionInfoMapper
import recipe.search.viewmodel.RecipeFilterController
import marketing.cloud.InAppTriggerEventHandler
import marketing.cloud.UserHashTagHandler
import salesforce.SalesforceEventRouter
import app.sms2.SmsVerificationErrorMapper
import app.platform.StringProvider
import autosuggest.AutoSuggestRepository
import search.suggest.AutoSuggestUseCase
import timeslot2.TimeSlotBannerMapper
import trackedcategory.ProductMapperProvider
import app.product.mapper.TrackedCategoryMapper
import app.account.UserRepository
import app.account.UserUpdateApi
import app.user.GetUserLanguageUseCase
import app.user.UpdateGuestUserUseCase
import app.user.UpdateUserUseCase2
import app.validation.rules.BoxRules
import app.validation.rules.EmailValidationRules
import app.validation.rules.HouseNumberValidator
import app.validation.rules.LastNameValidationRules
import javax.inject.Provider

/**
 * type selects which branch of get runs; it is fixed at construction and must agree with what
 * firstProvider and secondProvider supply, in that order.
 */
class ServiceFactory(private val firstProvider: Provider<*>,
                     private val secondProvider: Provider<*>,
                     private val type: Int) : Factory<Any> {
    /**
     * Every call reads fresh values from both providers and constructs a new object; whether those
     * dependencies are shared depends on how the providers themselves are scoped.
     */
    override fun get(): Any {
        // Codes 0 to 22 have explicit branches; any other value, including a negative one, falls
        // through to else and builds a SalesforceEventRouter.
        when (type) {
            0 -> return AccountDetailsInteractor(firstProvider.get() as SynoRioRepository,
                    secondProvider.get() as SynoRioComponentMapper)
            1 -> return AutoSuggestUseCase(firstProvider.get() as AutoSuggestRepository,
                    secondProvider.get() as EnvironmentConfig)
            2 -> return SmsVerificationErrorMapper(firstProvider.get() as JsonReader2,
                    secondProvider.get() as CrashReporter)
            3 -> return DraneLioCoordinator(firstProvider.get() as FreeGiftUseCase,
                    secondProvider.get() as UpdateDraneLioStatusUseCase)
            4 -> return MissingItemsBannerMapper(firstProvider.get() as StringProvider,
                    secondProvider.get() as CheckoutService)
            // The first provider is read into a local before the second is read, so the providers
            // are still called first then second even though the constructor takes the
            // StringProvider first; note the providers are in the reverse order from type 4.
            5 -> {
                val checkoutService = firstProvider.get() as CheckoutService
                return SlotNotSelectedErrorMapper(secondProvider.get() as StringProvider,
                        checkoutService)
            }
            6 -> return CheckoutCartUseCase(firstProvider.get() as CheckoutService, secondProvider.get() as CartRepository)
            7 -> return TimeSlotBannerMapper(firstProvider.get() as StringProvider,
                    secondProvider.get() as DateFormatting)
            8 -> return GetUserLanguageUseCase(firstProvider.get() as UserRepository, secondProvider.get() as LanguageMapper)
            9 -> return UpdateUserUseCase2(firstProvider.get() as UserUpdateApi,
                    secondProvider.get() as UpdateUserToRequestMapper)
            10 -> return UpdateGuestUserUseCase(firstProvider.get() as UserUpdateApi, secondProvider.get() as AuthCache)
            11 -> return BenefitAvailabilityUseCase(firstProvider.get() as LoyaltyBenefitsProvider,
                    secondProvider.get() as UserRepository)
            12 -> return ResetPasswordViaMobileUseCase(firstProvider.get() as UserUpdateApi,
                    secondProvider.get() as PasswordValidationMessages)
            // Types 13 to 16 share one pattern: ConfigurationRepository comes from the first
            // provider and StringProvider from the second, while each rule class takes
            // StringProvider as its first argument.
            13 -> {
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                return BoxRules(secondProvider.get() as StringProvider,
                        configurationRepository)
            }
            14 -> {
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                return EmailValidationRules(secondProvider.get() as StringProvider,
                        configurationRepository)
            }
            15 -> {
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                return LastNameValidationRules(secondProvider.get() as StringProvider,
                        configurationRepository)
            }
            16 -> {
                val configurationRepository = firstProvider.get() as ConfigurationRepository
                return HouseNumberValidator(secondProvider.get() as StringProvider,
                        configurationRepository)
            }
            17 -> return SwitchFavouriteStatusUseCase(firstProvider.get() as LoginStateChecker,
                    secondProvider.get() as FavouriteToggleUseCase)
            // RecipeFilterController receives only the LogSink through its constructor; the
            // UnifiedErrorHandler is assigned as a property right after construction, before the
            // instance is returned.
            18 -> return RecipeFilterController(firstProvider.get() as LogSink).apply {
                errorHandler = secondProvider.get() as UnifiedErrorHandler }
            // Type 19 takes a GiveAwayProductMapper from its second provider, the same class that
            // type 20 constructs.
            19 -> return CartEntryMapper(firstProvider.get() as FullProductEntityToProductMapper, secondProvider.get() as GiveAwayProductMapper)
            20 -> return GiveAwayProductMapper(firstProvider.get() as EntityToPromotionInfoMapper, secondProvider.get() as ShortProductInfoMapper)
            21 -> return MainDataToShortProductInfoMapper(firstProvider.get() as TrackedCategoryMapper, secondProvider.get() as WarrantyDescriptionMapper)
            22 -> return ProductUiMapper(firstProvider.get() as EnvironmentConfig, secondProvider.get() as WarrantyDescriptionMapper)
            else -> return SalesforceEventRouter(firstProvider.get() as UserHashTagHandler, secondProvider.get() as InAppTriggerEventHandler)
        }
    }

    /**
     * Each helper pairs specific providers with a fixed type code, so callers cannot pick a code
     * that disagrees with the providers' types.
     */
    companion object {
        /**
         * ProductMapperProvider.InstanceHolder.instance is passed as the first provider, so the
         * type 21 branch requires its get to yield a TrackedCategoryMapper.
         */
        @JvmStatic
        fun createWithDefaults(p1: dagger.internal.Provider<WarrantyDescriptionMapper>): ServiceFactory {
            // Type 21 builds MainDataToShortProductInfoMapper from the shared ProductMapperProvider
            // instance and the given warranty mapper.
            return ServiceFactory(ProductMapperProvider.InstanceHolder.instance, p1, 21)
        }

        /**
         * Binds the loyalty-provider and user-repository providers to type 11, so get yields a
         * BenefitAvailabilityUseCase; the argument order matches that branch's casts.
         */
        @JvmStatic
        fun create(p1: dagger.internal.Provider<LoyaltyBenefitsProvider>, p2: dagger.internal.Provider<UserRepository>): ServiceFactory {
            return ServiceFactory(p1, p2, 11)
        }
    }
}
