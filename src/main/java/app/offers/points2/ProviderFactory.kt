/*
 * One Dagger factory class serves twelve object types, chosen by an integer kind, and each type is
 * built from exactly six providers. Whoever creates an instance must pass providers in the order
 * that kind's constructor expects, because get resolves each provider and casts it without
 * checking. A wrong order or type only shows up as a ClassCastException when get runs. For the
 * three view-model kinds, the sixth provider is not a constructor argument. Its value is assigned
 * to errorHandler after the object is built.
 */
package app.offers.points2

import app.address.error.ErrorMapper
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import receipts.ReceiptsComponent
import synomex.interactor2.LoginStateChecker
import app.callables.SessionUseCases
import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.cart5.FastDeliveryCheckout
import app.checkout2.SupportPhoneNumberUseCase
import app.config3.ConfigurationLoader
import app.configuration.GetBooleanConfigUseCase
import app.delivery.GetDefaultBillingAddressUseCase
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModelFactory
import dagger.internal.Factory
import app.di.instances.PromotionListToInfoMapper
import app.di.instances.PromotionParamsToInfoListMapper
import app.dralalor.DralaLorOnlyUseCase
import app.feature.location.LocationMapFeatureToggle
import app.featuretoggles.FeatureToggleFlowByType
import app.home.HomeUseCases
import app.home.dashboard2.AbPlusWalletItemMapper
import app.home.dashboard2.BurnableOffersItemMapper
import app.home.dashboard2.HomeDashboardMapper
import app.home.dashboard2.SelviVikItemMapper
import app.home.dashboard2.PointsItemMapper
import app.home.dashboard2.SavingsItemMapper
import app.home.navigation2.HomeNavigator
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.language.UpdateLanguagesUseCase
import legal.LoadLegalPageContentUseCase
import app.loyalty.household.BuildCardParamsUseCase
import app.renmeno.RenmeNoInteractor
import app.loyalty.household.RenmeNoConfigUseCase
import app.loyalty.household.RemoveHouseholdMemberUseCase
import app.loyalty4.LoyaltyProfileSource
import app.loyalty9.RequestPriroTroCardUseCase
import app.module.LogSink
import navigation.screens.MainNavigator
import app.nutriscore.ProductMapperBundle
import app.platform.ColorResolver
import app.platform.StringProvider
import app.places.PlacesRepository
import app.checkout.RecentPageStack
import checkout.timeslot.RedirectionDependencies
import home2.DralaLorTeaserUseCase
import app.recipes.navigation.RecipesNavigation
import app.recipesearch.RecipeSuggestionSearchViewModel
import app.restart.RestartCounterFactory
import app.scope.DateFormatting
import interactor.RecipeSearchInteractor
import app.shop.home.ShopHomeViewModel
import app.storage.KeyValueStorage
import app.ui.base.BaseViewModel
import app.ui.messages.MessageDisplay
import app.user.GetGeneralUserInfoUseCase
import app.user.UserInfoLoader
import app.user.UserInfoUpdateCheckUseCase
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.places.data.PlacesKeysRepository
import datetime.DateParser
import domain.auth.GuestStatusUseCase
import homepage.DralaLorTeaserMapper
import javax.inject.Provider
import loyalty.LoyaltyUseCases
import places.entrypoints.GetLocationEntryPointsUseCase
import places.entrypoints.PlacesEntryPointsDependencies
import pricing.NullableFormatter
import digital.receipts.ReceiptsStreamUseCase
import shop.category.CategoriesInteractor
import shop.category.CategoriesViewModel

/**
 * kind is fixed at construction, so one instance always yields the same type. Each get call runs a
 * constructor and so returns a new object, while each provider's own scoping decides whether the
 * dependencies it hands out are shared.
 */
class ProviderFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val fifthProvider: Provider<*>,
    private val sixthProvider: Provider<*>,
    private val kind: Int
) : Factory<Any> {
    // Builds the instance selected by kind from the six providers, read in order.
    override fun get(): Any = when (kind) {
        // Kind 0 passes the six providers in PointsOfferMapper's parameter order: strings,
        // environment config, date formatting, points formatter, disclaimer mapper and date
        // parser.
        0 -> PointsOfferMapper(firstProvider.get() as StringProvider, secondProvider.get() as EnvironmentConfig, thirdProvider.get() as DateFormatting, fourthProvider.get() as NullableFormatter, fifthProvider.get() as DisclaimerMapper, sixthProvider.get() as DateParser)
        1 -> ProductMapperBundle(firstProvider.get() as MainDataToShortProductInfoMapper, secondProvider.get() as PromotionListToInfoMapper, thirdProvider.get() as PromotionParamsToInfoListMapper, fourthProvider.get() as EnvironmentConfig, fifthProvider.get() as AvailableFromFormatter, sixthProvider.get() as ColorResolver)
        // Kinds 1 to 7 all map the six providers one-to-one onto the six constructor parameters.
        // Only the casts differ from kind to kind.
        2 -> DralaLorTeaserUseCase(firstProvider.get() as ReceiptsComponent, secondProvider.get() as ReceiptsStreamUseCase, thirdProvider.get() as DralaLorOnlyUseCase, fourthProvider.get() as GuestStatusUseCase, fifthProvider.get() as FeatureToggleFlowByType, sixthProvider.get() as DralaLorTeaserMapper)
        3 -> LoyaltyUseCases(firstProvider.get() as GetDefaultBillingAddressUseCase, secondProvider.get() as RequestPriroTroCardUseCase, thirdProvider.get() as SupportPhoneNumberUseCase, fourthProvider.get() as GetLoyaltyUseCase, fifthProvider.get() as SaveLoyaltyUseCase, sixthProvider.get() as LoyaltyProfileSource)
        4 -> RenmeNoInteractor(firstProvider.get() as RenmeNoConfigUseCase, secondProvider.get() as BuildCardParamsUseCase, thirdProvider.get() as LoadLegalPageContentUseCase, fourthProvider.get() as GetLoyaltyUseCase, fifthProvider.get() as RemoveHouseholdMemberUseCase, sixthProvider.get() as ConfigurationLoader)
        5 -> ChooseDeliveryMethodViewModelFactory(firstProvider.get() as RedirectionDependencies, secondProvider.get() as RecentPageStack, thirdProvider.get() as LogSink, fourthProvider.get() as UnifiedErrorHandler, fifthProvider.get() as MainNavigator, sixthProvider.get() as MessageDisplay)
        6 -> HomeDashboardMapper(firstProvider.get() as StringProvider, secondProvider.get() as PointsItemMapper, thirdProvider.get() as SelviVikItemMapper, fourthProvider.get() as BurnableOffersItemMapper, fifthProvider.get() as AbPlusWalletItemMapper, sixthProvider.get() as SavingsItemMapper)
        7 -> PlacesEntryPointsDependencies(firstProvider.get() as PlacesKeysRepository, secondProvider.get() as PlacesRepository, thirdProvider.get() as GetLocationEntryPointsUseCase, fourthProvider.get() as RestartCounterFactory, fifthProvider.get() as UpdateLanguagesUseCase, sixthProvider.get() as LocationMapFeatureToggle)
        8 -> {
            // Kind 8 takes five constructor arguments. The AsyncAction cast checks only the raw
            // type, because its generic argument is erased at runtime.
            val viewModel: BaseViewModel = ShopHomeViewModel(firstProvider.get() as HomeNavigator, secondProvider.get() as HomeUseCases, thirdProvider.get() as AsyncAction<TrackingKeyProvider>, fourthProvider.get() as LogSink, fifthProvider.get() as FastDeliveryCheckout)
            // The handler is set on the BaseViewModel-typed reference before the object is
            // returned, so the view model has it from the first use. It relies on errorHandler
            // being a writable property of BaseViewModel.
            viewModel.errorHandler = sixthProvider.get() as UnifiedErrorHandler
            viewModel
        }
        9 -> {
            // Kind 9 follows the same pattern as kind 8: five constructor arguments, with the
            // sixth provider becoming the error handler.
            val viewModel: BaseViewModel = CategoriesViewModel(firstProvider.get() as CategoriesInteractor, secondProvider.get() as SessionUseCases, thirdProvider.get() as LogSink, fourthProvider.get() as HomeNavigator, fifthProvider.get() as AsyncAction<TrackingKeyProvider>)
            viewModel.errorHandler = sixthProvider.get() as UnifiedErrorHandler
            viewModel
        }
        // Kind 10 is a plain six-argument construction, with no handler assigned afterwards.
        10 -> UserInfoLoader(firstProvider.get() as GetGeneralUserInfoUseCase, secondProvider.get() as GuestStatusUseCase, thirdProvider.get() as GetBooleanConfigUseCase, fourthProvider.get() as UserInfoUpdateCheckUseCase, fifthProvider.get() as KeyValueStorage, sixthProvider.get() as ErrorMapper)
        else -> {
            // Any kind outside 0 to 10, including a negative one, falls through to this branch and
            // builds RecipeSuggestionSearchViewModel rather than failing.
            val viewModel: BaseViewModel = RecipeSuggestionSearchViewModel(firstProvider.get() as LogSink, secondProvider.get() as RecipeSearchInteractor, thirdProvider.get() as LoginStateChecker, fourthProvider.get() as RecipesNavigation, fifthProvider.get() as AsyncAction<TrackingKeyProvider>)
            // As with kinds 8 and 9, the sixth provider supplies the error handler after
            // construction.
            viewModel.errorHandler = sixthProvider.get() as UnifiedErrorHandler
            viewModel
        }
    }
}
