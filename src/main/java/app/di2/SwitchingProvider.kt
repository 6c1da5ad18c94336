/*
 * Builds one object per get() call for a Dagger graph, choosing which of fifteen types to
 * construct from the fixed switchId and filling its constructor from nine untyped providers. get()
 * reads each provider slot in order, casts the value to the parameter type the chosen constructor
 * expects, and returns the new instance as Any?, so the caller must know which type its switchId
 * yields. Nine ids build BaseViewModel subclasses that take eight slots through the constructor
 * and the ninth as their errorHandler field. The other ids pass their slots through the
 * constructor only. The class holds no mutable state, and any sharing comes from what the
 * providers return.
 */
package app.di2

import app.additionaldetails.AdditionalDetailsValidator
import app.additionaldetails.AdditionalDetailsViewModel
import app.additionaldetails.AdditionalDetailsFormViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import dagger.internal.Factory
import domain.auth.GuestStatusUseCase
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import benefits.BenefitAvailabilityChecker
import app.bindings.CartCountObservable
import app.errors.ErrorHandlingNavigator
import app.checkout3.CartProductsUseCases
import cart.navigation.ExtendedCartNavigation
import cart2.CartProductViewModel
import app.cart4.CartRefresher
import app.cart.ui.CartSnackbarViewModel
import app.cart.ui.ManageAddressValidatorFactory
import app.charity.CharityDetailsViewModel
import app.charity4.CharityDetailsDependencies
import offers.overview.navigation.CharityDetailsNavigator
import communication.preferences.SelroRelInteractor
import communication.preferences.SelroRelViewModel
import navigation5.Navigator as SelroRelNavigator
import company.data2.CompanyInteractor
import company.data2.CompanyNavigation
import app.config3.ConfigurationLoader
import app.checkout.delivery.DeliveryTypesSource
import checkout.delivery.DeliveryTypeIdMapper
import app.charity.donation.CharityDonationPresenter
import emailverification.EmailViewModel
import app.navigation18.EmailVerificationNavigator
import app.emailverification.EmailVerificationViewModel
import errorcontainer.ErrorContainerNavigation
import app.navigation16.ErrorDialogPresenter
import app.featuretoggles.FeatureToggleFlowByType
import app.home.HomePageComponentsUseCase
import home2.HomePageLoader
import app.homepage.api.HomepageDataSource
import app.home.mapping.DeliveryServiceMapper
import app.home.mapping.ExtendedStaticComponentMapper
import app.home.HomeUseCases
import app.renmeno.RenmeNoInteractor
import app.household.navigation.LoyaltyView
import app.taldezo.TaldeZoManager
import app.injection9.DependencyHolder
import app.navigation11.Navigator
import javax.inject.Provider
import legal.LoadLegalPageContentUseCase
import app.module.LogSink
import app.loyalty4.LoyaltyProfileSource
import a9.LoyaltyErrorHandler
import navigation.screens.MainNavigator
import app.renmeno.RenmeNoViewModel
import app.fenvorix.FenvoRixNavigator
import app.nutriscore.profile2.NutriScoreSummaryViewModel
import onboarding.CheckIfEmailExistsUseCase
import onboarding.CheckIfUidExistsUseCase
import onboarding.MarkTransitionFlowScreenShownUseCase
import onboarding.MarkWelcomeScreenShownUseCase
import onboarding.OnboardingUseCases
import onboarding.ResetTransitionFlowUseCase
import cart.paymentsummary.DefaultDiscountSectionMapper
import cart.paymentsummary.PaymentFeeMapper
import cart.paymentsummary.PlusPointsMapper
import cart.paymentsummary.PromotionSummaryMapper
import cart.paymentsummary.SpecialActionsMapper
import cart.paymentsummary.SubTotalMapper
import app.loyalty10.PermissionDependencies
import app.platform.StringProvider
import checkout.address.PostalCodeValidationUseCase
import timeslot.CheckoutFetchFunction
import app.checkout3.GetCartUseCase
import app.home.mapping.StaticComponentMapper2
import app.nutriscore.profile.ProfileSummaryUseCases
import app.recipes.toggle.MealRecipesToggleUseCases
import app.relatedproducts2.RelatedProductsNavigator
import app.resetpassword.ui.ResetPasswordInteractor
import app.resetpassword.ui.ResetPasswordViewModel
import nav.routing.HomeRouter
import app.navigation3.NavigationScreenFetcher
import app.navigation3.NavigationScreenLookup
import sdk.connection.SdkSession
import app.session.SessionSyncUseCase
import snackbar.SnackbarMessageViewModel
import app.checkout.summary.FreeGiftLabelMapper
import app.checkout.summary.NutriBalanceMapper
import app.checkout.summary.SgrFeeSummaryMapper
import app.checkout.summary.SuperPlusCreditMapper
import loyalty.support.OptGroupMapper
import featuretoggle.usecase.FeatureToggleCheckUseCase
import app.user.FullUserInfoUseCase
import app.userprefs.LoadSelroRelUseCase
import app.validation4.FloorRules
import app.validation4.HouseNumberValidationRules
import app.validation4.LastNameRules
import app.validation4.LegacyFirstNameRules
import app.validation4.LegacyUidRules
import app.validation4.MobileNumberValidationRules
import app.validation4.StreetNameValidationRules
import app.validation4.TownRules
import zalvonex.ZalvoNexViewModel

/**
 * What each slot means depends entirely on switchId: the same position holds a LogSink for one id
 * and a mapper for another, so each provider must be wired to match the exact branch it feeds. All
 * fields are immutable and set once at construction.
 */
class SwitchingProvider(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val sixthProvider: Provider<*>,
    val seventhProvider: Provider<*>,
    val eighthProvider: Provider<*>,
    val ninthProvider: Provider<*>,
    val switchId: Int
): Factory<Any?> {
    /**
     * Returns a newly constructed object on every call, and each slot's get() is called again each
     * time, so whether dependencies are shared between calls depends on the providers. A provider
     * that yields the wrong type or null makes the cast throw, and nothing here catches it.
     */
    override fun `get`(): Any? {
        // Any id outside 0 to 13, including negative ones, reaches the else branch and yields
        // HomeUseCases; for example, switchId 14 and switchId -1 both build it. That branch's
        // third slot expects a HomePageComponentsUseCase, the type id 8 builds, so one instance of
        // this class can feed another.
        return when (switchId) {
            // All nine slots go straight into the constructor and are read first to ninth, because
            // Kotlin evaluates arguments left to right.
            0 -> SavingsScreenUseCases(firstProvider.get() as LoadSavingsItemsUseCase,
                secondProvider.get() as FullUserInfoUseCase,
                thirdProvider.get() as GetSupportPhoneNumberUseCase,
                fourthProvider.get() as BenefitAvailabilityChecker,
                fifthProvider.get() as LoyaltyProfileSource,
                sixthProvider.get() as NavigationScreenLookup,
                seventhProvider.get() as ConfigurationLoader,
                eighthProvider.get() as LoadSelroRelUseCase,
                ninthProvider.get() as OptGroupMapper)
            // Follows the same pattern as id 0: nine slots, constructor only, and no field is set
            // afterwards.
            1 -> OnboardingUseCases(firstProvider.get()
                    as MarkWelcomeScreenShownUseCase,
                secondProvider.get() as MarkTransitionFlowScreenShownUseCase,
                thirdProvider.get() as ResetTransitionFlowUseCase,
                fourthProvider.get() as NavigationScreenFetcher,
                fifthProvider.get() as CheckIfEmailExistsUseCase,
                sixthProvider.get() as CheckIfUidExistsUseCase,
                seventhProvider.get() as LoadLegalPageContentUseCase,
                eighthProvider.get() as TaldeZoManager,
                ninthProvider.get() as FeatureToggleCheckUseCase)
            2 -> {
                // Declaring the local as BaseViewModel lets the following lines reach errorHandler
                // whatever the concrete class is. Here the seventh slot already passes a
                // UnifiedErrorHandler to the constructor, and the ninth slot is read separately,
                // so two providers are called for that type.
                val viewModel: BaseViewModel = AdditionalDetailsFormViewModel(firstProvider.get() as CompanyInteractor,
                    secondProvider.get() as AdditionalDetailsValidator,
                    thirdProvider.get() as AdditionalDetailsViewModel,
                    fourthProvider.get() as MainNavigator,
                    fifthProvider.get() as CompanyNavigation,
                    sixthProvider.get() as LogSink, seventhProvider.get()
                            as UnifiedErrorHandler, eighthProvider.get() as ErrorDialogPresenter)
                // The error handler is injected into the field after construction
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            // Takes nine validation dependencies in constructor order. The slots are Provider<*>,
            // so swapping two providers of different rule types fails at the cast when get() runs,
            // not at compile time.
            3 -> ManageAddressValidatorFactory(firstProvider.get() as LegacyFirstNameRules,
                secondProvider.get() as LastNameRules, 
                thirdProvider.get() as LegacyUidRules,
                fourthProvider.get() as MobileNumberValidationRules,
                fifthProvider.get() as StreetNameValidationRules,
                sixthProvider.get() as HouseNumberValidationRules,
                seventhProvider.get() as PostalCodeValidationUseCase,
                eighthProvider.get() as TownRules, ninthProvider.get() as FloorRules)
            4 -> {
                // Only eight slots reach this constructor, and the ninth is kept for the field
                // assignment below. The AsyncAction cast checks only AsyncAction itself, because
                // generic type arguments are erased at runtime, so a mismatched type argument
                // would not fail here.
                val viewModel: BaseViewModel = CartSnackbarViewModel(firstProvider.get() as ExtendedCartNavigation,
                    secondProvider.get() as CartProductViewModel,
                    thirdProvider.get() as RelatedProductsNavigator,
                    fourthProvider.get() as CartProductsUseCases,
                    fifthProvider.get() as SnackbarMessageViewModel,
                    sixthProvider.get() as StringProvider,
                    seventhProvider.get() as AsyncAction<TrackingKeyProvider>,
                    eighthProvider.get() as LogSink)
                // The constructor and any init blocks run before this assignment, so they see
                // whatever the field held beforehand rather than this handler.
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            // Nine payment summary mappers, all passed through the constructor; no slot is read
            // after construction.
            5 -> DefaultDiscountSectionMapper(firstProvider.get()
                    as PaymentFeeMapper, secondProvider.get() as PromotionSummaryMapper,
                thirdProvider.get() as SubTotalMapper,
                fourthProvider.get() as PlusPointsMapper,
                fifthProvider.get() as SpecialActionsMapper,
                sixthProvider.get() as NutriBalanceMapper,
                seventhProvider.get() as FreeGiftLabelMapper,
                eighthProvider.get() as SuperPlusCreditMapper,
                ninthProvider.get() as SgrFeeSummaryMapper)
            6 -> {
                // Uses eight constructor slots, as the other view-model branches do. Slot five is
                // a UnifiedErrorHandler separate from the one slot nine supplies, and slot seven
                // is a DependencyHolder.
                val viewModel: BaseViewModel = EmailViewModel(firstProvider.get() as EmailVerificationViewModel,
                    secondProvider.get() as StringProvider,
                    thirdProvider.get() as EmailVerificationNavigator,
                    fourthProvider.get() as ErrorDialogPresenter,
                    fifthProvider.get() as UnifiedErrorHandler,
                    sixthProvider.get() as LogSink, seventhProvider.get() as DependencyHolder,
                    eighthProvider.get() as AsyncAction<TrackingKeyProvider>)
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            7 -> {
                // Slots two and three must both supply a UnifiedErrorHandler, and slot nine
                // supplies another for the field, so this type is read three times per call.
                val viewModel: BaseViewModel = ResetPasswordViewModel(firstProvider.get()
                        as ResetPasswordInteractor, secondProvider.get() as UnifiedErrorHandler,
                    thirdProvider.get() as UnifiedErrorHandler,
                    fourthProvider.get() as Navigator, fifthProvider.get() as LogSink,
                    sixthProvider.get() as ErrorContainerNavigation,
                    seventhProvider.get() as MealRecipesToggleUseCases,
                    eighthProvider.get() as AsyncAction<TrackingKeyProvider>)
                // The ninth provider is read last, after all eight constructor arguments have been
                // evaluated and the object has been built.
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            // As with the other use case branches, the ninth slot goes into the constructor here,
            // not into a field. The use case built here takes no static-component or receipts
            // teaser mapper, so the fourth and fifth slots are not read.
            8 -> HomePageComponentsUseCase(firstProvider.get() as HomepageDataSource,
                secondProvider.get() as StaticComponentMapper2,
                thirdProvider.get() as ExtendedStaticComponentMapper,
                sixthProvider.get() as CheckoutFetchFunction,
                seventhProvider.get() as DeliveryTypeIdMapper,
                eighthProvider.get() as DeliveryServiceMapper, ninthProvider.get() as GetCartUseCase)
            // Eight constructor slots, with the error handler taken from slot nine. The third slot
            // here is a LoyaltyErrorHandler, a different type from the UnifiedErrorHandler set on
            // the field.
            9 -> {
                val viewModel: BaseViewModel = NutriScoreSummaryViewModel(firstProvider.get() as HomeRouter,
                    secondProvider.get() as ProfileSummaryUseCases,
                    thirdProvider.get() as LoyaltyErrorHandler,
                    fourthProvider.get() as ErrorDialogPresenter,
                    fifthProvider.get() as AsyncAction<TrackingKeyProvider>, sixthProvider.get() as LogSink,
                    seventhProvider.get() as ErrorContainerNavigation,
                    eighthProvider.get() as MealRecipesToggleUseCases)
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            10 -> {
                // Slot six is cast to ErrorItem, a model type rather than a service, so its
                // provider must supply that object itself.
                val viewModel: BaseViewModel = ZalvoNexViewModel(firstProvider.get() as PermissionDependencies,
                    secondProvider.get() as SdkSession, thirdProvider.get() as ErrorDialogPresenter,
                    fourthProvider.get() as FenvoRixNavigator, fifthProvider.get() as StringProvider,
                    sixthProvider.get() as ErrorItem, seventhProvider.get() as AsyncAction<TrackingKeyProvider>,
                    eighthProvider.get() as LogSink)
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            11 -> {
                // LogSink comes first here, while ids 4 and 10 take it in slot eight, so slot
                // position follows each constructor and not a shared layout.
                val viewModel: BaseViewModel = CharityDetailsViewModel(firstProvider.get() as LogSink,
                        secondProvider.get() as CharityDetailsDependencies,
                        thirdProvider.get() as CharityDonationPresenter,
                        fourthProvider.get() as LoyaltyErrorHandler,
                        fifthProvider.get() as ErrorDialogPresenter,
                        sixthProvider.get() as CharityDetailsNavigator,
                        seventhProvider.get() as StringProvider, eighthProvider.get() as AsyncAction<TrackingKeyProvider>)
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            12 -> {
                // Slot seven passes a UnifiedErrorHandler to the constructor in addition to the
                // one slot nine puts on the field, as id 2 also does.
                val viewModel: BaseViewModel = RenmeNoViewModel(firstProvider.get() as LoyaltyView,
                    secondProvider.get() as RenmeNoInteractor,
                    thirdProvider.get() as ErrorDialogPresenter,
                    fourthProvider.get() as LoyaltyErrorHandler,
                    fifthProvider.get() as ErrorHandlingNavigator, sixthProvider.get() as LogSink,
                    seventhProvider.get() as UnifiedErrorHandler, eighthProvider.get() as AsyncAction<TrackingKeyProvider>)
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            13 -> {
                // From slot six on, this uses the same layout as id 7: ErrorContainerNavigation,
                // then MealRecipesToggleUseCases, then AsyncAction. Id 9 takes the first two of
                // these one slot later.
                val viewModel: BaseViewModel = SelroRelViewModel(firstProvider.get() as LogSink,
                        secondProvider.get() as SelroRelInteractor,
                        thirdProvider.get() as LoyaltyErrorHandler,
                        fourthProvider.get() as ErrorDialogPresenter,
                        fifthProvider.get() as SelroRelNavigator,
                        sixthProvider.get() as ErrorContainerNavigation,
                        seventhProvider.get() as MealRecipesToggleUseCases,
                        eighthProvider.get() as AsyncAction<TrackingKeyProvider>)
                // This is the last view-model branch. The else branch that follows builds
                // HomeUseCases with all nine slots in its constructor and writes no field.
                viewModel.errorHandler = ninthProvider.get() as UnifiedErrorHandler
                viewModel
            }
            else -> HomeUseCases(firstProvider.get() as FeatureToggleFlowByType,
                secondProvider.get() as GuestStatusUseCase,
                thirdProvider.get() as HomePageComponentsUseCase,
                fourthProvider.get() as CartRefresher, fifthProvider.get() as HomePageLoader,
                sixthProvider.get() as SessionSyncUseCase,
                seventhProvider.get() as CartCountObservable,
                eighthProvider.get() as DeliveryTypesSource, ninthProvider.get() as ConfigurationLoader)
        }
    }
}
