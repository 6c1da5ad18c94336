/*
 * Turns an integer index into one of thirty dependency objects, each built from whatever the same
 * three providers yield. get() reads the index fixed at construction, pulls one value from each
 * provider and casts it to the type that branch needs. It then builds an object from the three
 * values and returns a new object on every call. Index 0 routes its values through a generic
 * error-action factory, index 20 sets a field after construction, and the other branches pass the
 * values straight to a constructor, sometimes reordered. The companion factory only produces index
 * 0 instances.
 */
package app.di14

import app.account.UserRepository
import address.manage.AddressLoadUseCase
import app.address5.AddressRepository
import app.delivery.GetAddressesUseCase
import app.navigation16.ErrorDialogPresenter
import app.navigation16.ErrorDialogPresenterImpl
import domain.auth.GuestStatusUseCase
import authorization.UniqueIdProvider
import app.cart3.FastDeliveryBannerUseCase
import benefits.BenefitAvailabilityChecker
import app.burn.errors.BurnErrorMapper
import app.ui.callbacks2.StatusListener
import campaign.cart.CampaignDataUseCase
import app.cart.facade.CartRepository
import cart.repository.CartRepository as CampaignCartRepository
import app.checkout.summary.CartItemPromoMapper
import app.checkout.summary.PointsWarningMapper
import app.checkout.summary.ProductTileMapper
import app.cart4.CartSource
import app.charity4.CharityDetailsDependencies
import app.charity4.LoadCharityDetailsUseCase
import app.callables2.ConfigurationRepository
import dallevex.DrariVioRepository
import ixmenix.DrariVioListInfoMapper
import app.drarivio.GetDrariVioListUseCase
import app.criteo.banner.CriteoCommonDataUseCase
import app.velsario.mapper.VelsaRioCardMapper
import app.velsario.mapper.ProductDetailMapper
import app.address.error.ErrorMapper
import a9.ErrorActionDispatcher
import app.fastdelivery.FastDeliveryStatusViewModel
import lanmetra.FeatureProviderImpl
import app.featuretoggles.FeatureToggleFlowByType
import zenretor.presentation.ActivateZenreTorUseCase
import app.cytera.impl.ZenreTorRepository
import app.scope.DateFormatting
import app.checkout3.HarvestEligibilityUseCase
import home2.CompleteProfileBannerUseCase
import home2.FenriVexUseCase
import home2.TaldeZoLoginGate
import app.home.mapping.CompleteMyProfileMapper
import app.home.mapping.HomeHeroMapper
import app.homepage.api.HomepageDataSource
import app.loyalty.household.PrilaDorContentUseCase
import app.loyalty.household.PrilaDorUseCase
import app.loyalty.household.PrilaDorViewModel
import app.loyalty.household.RemoveHouseholdMemberUseCase
import app.household2.HouseholdRepository
import app.taldezo.TaldeZoManager
import app.language.GetSelectedLanguageUseCase
import legal.LoadLegalPageContentUseCase
import app.list2.ListCallbacks
import app.data2.LocaleMappings
import app.module.CrashReporter
import app.module.LogSink
import app.misc.ConfigLoader
import app.navigation10.Navigator
import app.nutriscore.profile.NutriScoreInputs
import app.offers.points2.BurnOfferMapper
import app.offers.points2.PointsOfferMapper
import app.offers.repository.OffersRepository
import app.order.AmendOrderUseCase
import homepage.LastActiveOrderMapper
import homepage.OrderStatusDateTextMapper
import app.offers.usecase.PartnerOfferActivationUseCase
import app.platform.ColorResolver
import app.platform.StringProvider
import app.points3.GeneralBurnOfferProvider
import app.points3.PointsBalanceProvider
import app.cart.mapper.ProductDetailsMapper
import app.cart.ui.ProductQuantityViewModel
import product.repository.ProductSearchRepository
import cart2.PromoCodeUseCase
import app.di.factory7.PromotionRepositoryHolder
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import product.QuantityCalculator
import refdata.RefDataSource
import refdata2.ReferenceDataLoader
import app.factory.misc.SavingsLastOrderResponseMapper
import app.factory.misc.SavingsLastOrderWrapperMapper
import sdk.connection.SdkManager
import address.manage.AddressFullInfoMapper
import mappers.AddressInfoMapper
import app.checkout2.SupportPhoneNumberUseCase
import app.toggles.FeatureToggles
import pelmeto.WebNavigator
import be.dralera.core.data.repository.orders.OrdersRepository
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.errorscreen.GenericErrorAction
import be.dralera.core.model.dto.errorscreen.GenericErrorItem
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Provider

/**
 * Creates the binding selected by [index] from the three given providers.
 */
@Suppress(
    "unused",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "ForbiddenComment",
    "MaxLineLength",
)
/**
 * The parameter names describe only what index 0 expects; for every other index the same three
 * positions carry unrelated dependencies, so each provider's position, not its name, decides what
 * it must yield.
 */
class SwitchingProvider(
    val alertMessageNavigatorProvider: Provider<*>,
    val errorHandlingNavigatorProvider: Provider<*>,
    val supportPhoneProvider: Provider<*>,
    val index: Int,
) : Factory<Any> {
    /**
     * Each branch calls the providers' get() first, second, third, and every cast throws
     * ClassCastException if the provider in that position yields another type, so the wiring for
     * an index must match that branch's order exactly. Nothing is cached here.
     */
    override fun get(): Any {
        when (index) {
            // Only here do the providers match their names: an error-dialog presenter, a status
            // listener and a support-phone use case, passed to the factory in that order.
            0 -> {
                val alertMessageNavigator =
                    alertMessageNavigatorProvider.get() as ErrorDialogPresenter
                val errorHandlingNavigator = errorHandlingNavigatorProvider.get() as StatusListener
                val supportPhoneUseCase = supportPhoneProvider.get() as SupportPhoneNumberUseCase
                // The six GenericErrorItem values are spread with * into the errorItems vararg, so
                // the factory receives them as separate arguments in this order; the dispatcher is
                // built around the single action the factory returns.
                return ErrorActionDispatcher(
                    GenericErrorAction.Factory.create(
                        alertMessageNavigator,
                        errorHandlingNavigator,
                        supportPhoneUseCase,
                        errorItems =
                            *arrayOf<ErrorItem>(
                                GenericErrorItem.THIRD_PARTY_ERROR,
                                GenericErrorItem.LOYALTY_ACCOUNT_BUSY_ERROR,
                                GenericErrorItem.LOYALTY_CARD_INVALID_ERROR,
                                GenericErrorItem.CAMPAIGN_NOT_ACTIVE_ERROR,
                                GenericErrorItem.CAMPAIGN_NOT_FOUND_ERROR,
                                GenericErrorItem
                                    .CAMPAIGN_USER_NOT_OPTED_IN_ERROR,
                            ),
                    ),
                )
            }

            // Cart repository, feature toggles and user repository come from the first, second and
            // third providers and go to the harvest-eligibility use case in the same order.
            1 -> {
                val cartRepository = alertMessageNavigatorProvider.get() as CartRepository
                val featureToggles = errorHandlingNavigatorProvider.get() as FeatureToggles
                val userRepository = supportPhoneProvider.get() as UserRepository
                return HarvestEligibilityUseCase(
                    cartRepository,
                    featureToggles,
                    userRepository,
                )
            }

            // The reference-data loader takes the data source, locale mappings and address
            // ErrorMapper in the order the providers are read.
            2 -> {
                val refDataSource = alertMessageNavigatorProvider.get() as RefDataSource
                val localeMappings = errorHandlingNavigatorProvider.get() as LocaleMappings
                val errorMapper = supportPhoneProvider.get() as ErrorMapper
                return ReferenceDataLoader(refDataSource, localeMappings, errorMapper)
            }

            // The first provider here must yield an OrdersRepository and the third the facade
            // CartRepository, not the campaign cart repository used by index 6.
            3 -> {
                val repository = alertMessageNavigatorProvider.get() as OrdersRepository
                val stringProvider = errorHandlingNavigatorProvider.get() as StringProvider
                val cartRepository = supportPhoneProvider.get() as CartRepository
                return AmendOrderUseCase(repository, stringProvider, cartRepository)
            }

            // Builds the concrete error-dialog presenter from strings, a web navigator and a crash
            // reporter, each taken in provider order.
            4 -> {
                val stringProvider = alertMessageNavigatorProvider.get() as StringProvider
                val webNavigator = errorHandlingNavigatorProvider.get() as WebNavigator
                val crashReporter = supportPhoneProvider.get() as CrashReporter
                return ErrorDialogPresenterImpl(stringProvider, webNavigator, crashReporter)
            }

            5 -> {
                val stringProvider = alertMessageNavigatorProvider.get() as StringProvider
                val dateFormatting = errorHandlingNavigatorProvider.get() as DateFormatting
                val colorResolver = supportPhoneProvider.get() as ColorResolver
                // Argument order differs from read order: the color resolver read third is passed
                // first, then strings and date formatting, because the call follows the mapper's
                // parameter order, not the providers'.
                return VelsaRioCardMapper(colorResolver, stringProvider, dateFormatting)
            }

            // The first value is the campaign module's CartRepository, imported under the alias
            // CampaignCartRepository to keep it apart from the facade cart repository used by
            // other indices.
            6 -> {
                val cartFacade = alertMessageNavigatorProvider.get() as CampaignCartRepository
                val productDetailMapper =
                    errorHandlingNavigatorProvider.get() as ProductDetailMapper
                val configurationRepository =
                    supportPhoneProvider.get() as ConfigurationRepository
                return CampaignDataUseCase(
                    cartFacade,
                    productDetailMapper,
                    configurationRepository,
                )
            }

            // Takes the charity-details loader, a points balance provider and the cart source;
            // index 9 of this class builds the PointsBalanceProvider type this branch casts its
            // second value to.
            7 -> {
                val loadCharityDetailsUseCase =
                    alertMessageNavigatorProvider.get() as LoadCharityDetailsUseCase
                val pointsBalanceProvider =
                    errorHandlingNavigatorProvider.get() as PointsBalanceProvider
                val cartSource = supportPhoneProvider.get() as CartSource
                return CharityDetailsDependencies(
                    loadCharityDetailsUseCase,
                    pointsBalanceProvider,
                    cartSource,
                )
            }

            // The general burn-offer provider is built from cart source, offers repository and
            // burn-offer mapper, read in that order.
            8 -> {
                val cartSource = alertMessageNavigatorProvider.get() as CartSource
                val offersRepository = errorHandlingNavigatorProvider.get() as OffersRepository
                val burnOfferMapper = supportPhoneProvider.get() as BurnOfferMapper
                return GeneralBurnOfferProvider(
                    cartSource,
                    offersRepository,
                    burnOfferMapper,
                )
            }

            // Offers repository, strings and date formatting build the points balance provider,
            // the same type index 7 expects from its second provider.
            9 -> {
                val offersRepository = alertMessageNavigatorProvider.get() as OffersRepository
                val stringProvider = errorHandlingNavigatorProvider.get() as StringProvider
                val dateFormatting = supportPhoneProvider.get() as DateFormatting
                return PointsBalanceProvider(offersRepository, stringProvider, dateFormatting)
            }

            // Partner-offer activation receives the offers repository, the points-offer mapper and
            // the burn error mapper, in read order.
            10 -> {
                val offersRepository = alertMessageNavigatorProvider.get() as OffersRepository
                val pointsOfferMapper = errorHandlingNavigatorProvider.get() as PointsOfferMapper
                val burnErrorMapper = supportPhoneProvider.get() as BurnErrorMapper
                return PartnerOfferActivationUseCase(
                    offersRepository,
                    pointsOfferMapper,
                    burnErrorMapper,
                )
            }

            // The ZenreTor repository comes from the first provider, the cart source from the
            // second and strings from the third.
            11 -> {
                val zenreTorRepository =
                    alertMessageNavigatorProvider.get() as ZenreTorRepository
                val cartSource = errorHandlingNavigatorProvider.get() as CartSource
                val stringProvider = supportPhoneProvider.get() as StringProvider
                return ActivateZenreTorUseCase(zenreTorRepository, cartSource, stringProvider)
            }

            // The third provider here must yield the EnvironmentConfig handed to the wrapper
            // mapper alongside strings and the savings response mapper.
            12 -> {
                val stringProvider = alertMessageNavigatorProvider.get() as StringProvider
                val savingsLastOrderResponseMapper =
                    errorHandlingNavigatorProvider.get() as SavingsLastOrderResponseMapper
                val config = supportPhoneProvider.get() as EnvironmentConfig
                return SavingsLastOrderWrapperMapper(
                    stringProvider,
                    savingsLastOrderResponseMapper,
                    config,
                )
            }

            13 -> {
                val stringProvider = alertMessageNavigatorProvider.get() as StringProvider
                val cartRepository = errorHandlingNavigatorProvider.get() as CartRepository
                val configurationRepository =
                    supportPhoneProvider.get() as ConfigurationRepository
                // The second and third values swap places in the call: the configuration
                // repository is passed before the cart repository even though the cart repository
                // is read first.
                return FastDeliveryBannerUseCase(
                    stringProvider,
                    configurationRepository,
                    cartRepository,
                )
            }

            // The Nutri-Score inputs are built from the benefit checker, TaldeZo manager and
            // selected-language use case, read first to third.
            14 -> {
                val benefitChecker = alertMessageNavigatorProvider.get() as BenefitAvailabilityChecker
                val taldeZoManager = errorHandlingNavigatorProvider.get() as TaldeZoManager
                val getSelectedLanguageUseCase = supportPhoneProvider.get() as GetSelectedLanguageUseCase
                return NutriScoreInputs(
                    benefitChecker,
                    taldeZoManager,
                    getSelectedLanguageUseCase,
                )
            }

            // The promo code use case takes product search, configuration and the product details
            // mapper in read order.
            15 -> {
                val productSearchRepository = alertMessageNavigatorProvider.get() as ProductSearchRepository
                val configurationRepository = errorHandlingNavigatorProvider.get() as ConfigurationRepository
                val productDetailsMapper = supportPhoneProvider.get() as ProductDetailsMapper
                return PromoCodeUseCase(
                    productSearchRepository,
                    configurationRepository,
                    productDetailsMapper,
                )
            }

            16 -> {
                val addressRepository = alertMessageNavigatorProvider.get() as AddressRepository
                val refDataSource = errorHandlingNavigatorProvider.get() as RefDataSource
                val addressMapper = supportPhoneProvider.get() as AddressFullInfoMapper
                // The first two values swap in the call: the ref-data source read second is passed
                // before the address repository read first.
                return AddressLoadUseCase(refDataSource, addressRepository, addressMapper)
            }

            // The address list use case takes the same ErrorMapper type as index 2, plus the
            // AddressInfoMapper from the second provider.
            17 -> {
                val addressRepository = alertMessageNavigatorProvider.get() as AddressRepository
                val mapper = errorHandlingNavigatorProvider.get() as AddressInfoMapper
                val errorMapper = supportPhoneProvider.get() as ErrorMapper
                return GetAddressesUseCase(addressRepository, mapper, errorMapper)
            }

            // The quantity view model gets its unified error handler through the constructor,
            // unlike index 20, which sets its error handler after construction.
            18 -> {
                val quantityCalculator = alertMessageNavigatorProvider.get() as QuantityCalculator
                val unifiedErrorHandler = errorHandlingNavigatorProvider.get() as UnifiedErrorHandler
                val listCallbacks = supportPhoneProvider.get() as ListCallbacks
                return ProductQuantityViewModel(
                    quantityCalculator,
                    unifiedErrorHandler,
                    listCallbacks,
                )
            }

            // The cart item promo mapper is built from the product tile mapper, promotion
            // repository holder and points warning mapper, in read order.
            19 -> {
                val productTileMapper = alertMessageNavigatorProvider.get() as ProductTileMapper
                val promotionRepositoryHolder = errorHandlingNavigatorProvider.get() as PromotionRepositoryHolder
                val pointsWarningMapper = supportPhoneProvider.get() as PointsWarningMapper
                return CartItemPromoMapper(
                    productTileMapper,
                    promotionRepositoryHolder,
                    pointsWarningMapper,
                )
            }

            20 -> {
                val navigator = alertMessageNavigatorProvider.get() as Navigator
                val logSink = errorHandlingNavigatorProvider.get() as LogSink
                // The constructor takes only the first two values; the third provider is read
                // after construction and assigned to errorHandler before return, so code receiving
                // the view model from this branch finds it set.
                val viewModel = FastDeliveryStatusViewModel(navigator, logSink)

                // field injection
                viewModel.errorHandler = supportPhoneProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The DrariVio list use case takes its repository, list-info mapper and cart source;
            // cart source is the third value here but the first at index 8.
            21 -> {
                val drariVioRepository = alertMessageNavigatorProvider.get() as DrariVioRepository
                val drariVioListInfoMapper = errorHandlingNavigatorProvider.get() as DrariVioListInfoMapper
                val cartSource = supportPhoneProvider.get() as CartSource
                return GetDrariVioListUseCase(
                    drariVioRepository,
                    drariVioListInfoMapper,
                    cartSource,
                )
            }

            // User repository, unique id provider and selected-language use case build the
            // common-data use case in read order.
            22 -> {
                val userRepository = alertMessageNavigatorProvider.get() as UserRepository
                val uniqueIdProvider = errorHandlingNavigatorProvider.get() as UniqueIdProvider
                val getSelectedLanguageUseCase = supportPhoneProvider.get() as GetSelectedLanguageUseCase
                return CriteoCommonDataUseCase(
                    userRepository,
                    uniqueIdProvider,
                    getSelectedLanguageUseCase,
                )
            }

            // The feature provider implementation takes the config loader, crash reporter and log
            // sink; the crash reporter comes second here but third at index 4.
            23 -> {
                val configLoader = alertMessageNavigatorProvider.get() as ConfigLoader
                val crashReporter = errorHandlingNavigatorProvider.get() as CrashReporter
                val logSink = supportPhoneProvider.get() as LogSink
                return FeatureProviderImpl(configLoader, crashReporter, logSink)
            }

            // The TaldeZo login gate takes the TaldeZo manager first, the SDK manager second and
            // the guest-status use case third.
            24 -> {
                val taldeZoManager = alertMessageNavigatorProvider.get() as TaldeZoManager
                val sdkManager = errorHandlingNavigatorProvider.get() as SdkManager
                val guestStatusUseCase = supportPhoneProvider.get() as GuestStatusUseCase
                return TaldeZoLoginGate(
                    taldeZoManager,
                    sdkManager,
                    guestStatusUseCase,
                )
            }

            // The profile banner use case combines homepage data, the complete-my-profile mapper
            // and the feature-toggle flow read from the third provider.
            25 -> {
                val homepageDataSource = alertMessageNavigatorProvider.get() as HomepageDataSource
                val completeMyProfileMapper = errorHandlingNavigatorProvider.get() as CompleteMyProfileMapper
                val featureToggleFlowByType = supportPhoneProvider.get() as FeatureToggleFlowByType
                return CompleteProfileBannerUseCase(
                    homepageDataSource,
                    completeMyProfileMapper,
                    featureToggleFlowByType,
                )
            }

            // Uses the homepage data source type also read at index 25, but pairs it with the home
            // hero mapper and the user repository.
            26 -> {
                val homepageDataSource = alertMessageNavigatorProvider.get() as HomepageDataSource
                val homeHeroMapper = errorHandlingNavigatorProvider.get() as HomeHeroMapper
                val userRepository = supportPhoneProvider.get() as UserRepository
                return FenriVexUseCase(homepageDataSource, homeHeroMapper, userRepository)
            }

            // Date formatting is read first here, unlike index 5 where it comes second; the
            // order-status date text mapper is the third value.
            27 -> {
                val dateFormatting = alertMessageNavigatorProvider.get() as DateFormatting
                val stringProvider = errorHandlingNavigatorProvider.get() as StringProvider
                val orderStatusDateTextMapper = supportPhoneProvider.get() as OrderStatusDateTextMapper
                return LastActiveOrderMapper(dateFormatting, stringProvider, orderStatusDateTextMapper)
            }

            // The PrilaDor view model receives its content use case, its main use case and the
            // legal-page loader, in read order.
            28 -> {
                val prilaDorContentUseCase =
                    alertMessageNavigatorProvider.get() as PrilaDorContentUseCase
                val prilaDorUseCase = errorHandlingNavigatorProvider.get() as PrilaDorUseCase
                val loadLegalPageContentUseCase = supportPhoneProvider.get() as LoadLegalPageContentUseCase
                return PrilaDorViewModel(
                    prilaDorContentUseCase,
                    prilaDorUseCase,
                    loadLegalPageContentUseCase,
                )
            }

            else -> {
                // Any index not matched above, including negatives and anything above 28, lands
                // here, so an unknown index does not throw but yields a remove-household-member
                // use case built from household repository, strings and user repository.
                val householdRepository = alertMessageNavigatorProvider.get() as HouseholdRepository
                val stringProvider = errorHandlingNavigatorProvider.get() as StringProvider
                val userRepository = supportPhoneProvider.get() as UserRepository
                return RemoveHouseholdMemberUseCase(
                    householdRepository,
                    stringProvider,
                    userRepository,
                )
            }
        }
    }

    /**
     * create always fixes index to 0, so instances from it only return the error-action
     * dispatcher; every other binding needs the constructor with its index.
     */
    companion object {
        @JvmStatic
        fun create(
            alertMessageNavigatorProvider: DelegateProvider<*>,
            errorHandlingNavigatorProvider: DelegateProvider<*>,
            supportPhoneProvider: DelegateProvider<*>,
        ): SwitchingProvider =
            SwitchingProvider(
                alertMessageNavigatorProvider,
                errorHandlingNavigatorProvider,
                supportPhoneProvider,
                index = 0,
            )
    }
}
