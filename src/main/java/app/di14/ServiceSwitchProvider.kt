/*
 * Builds one of eleven objects for a Dagger Factory, chosen by providerId: an error handler, a
 * loyalty use-case bundle, several view models and presenters, or a checkout view-state mapper.
 * Every branch reads the same ten Provider slots by position and casts each value to whatever its
 * own constructor needs, so the slot names describe their contents only for id 0. Most branches
 * build the object from nine slots and then assign the tenth, stringRepositoryProvider, to
 * errorHandler. A slot holding a type the chosen branch does not expect fails with
 * ClassCastException inside get(). Nothing is kept between calls, so each call fetches from the
 * slots again and constructs a new instance.
 */
package app.di14

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.data2.RetalixErrorMapper
import app.dialog.DialogNavigator
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.login.LoyaltyLoginUseCase
import app.loyalty.login.LoyaltyLoginUseCases
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.navigation16.ErrorDialogPresenterImpl
import app.platform.StringProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import app.user.TokenFlagClearer
import dagger.internal.Factory
import onboarding.MarkWelcomeScreenShownUseCase
import app.checkout2.SupportPhoneNumberUseCase
import app.navigation3.NavigationScreenFetcher
import app.featuretoggles.FeatureToggleFlowByType
import featuretoggle.usecase.FeatureToggleCheckUseCase
import campaign.StampTransferPresenter
import campaign.cart.CampaignShareStampsDependencies
import campaign.cart.CartCampaignUseCases
import campaign.details.CampaignDetailsViewModel
import campaign.validation.FormValidator
import state.LoyaltyCardHolder
import app.loyalty.validation.LoyaltyCardFieldValidationProvider
import app.forms.ContactForm
import registration.form.IbizaRegistrationForm
import registration.form.RegistrationFormValidator
import app.registration.flow.RegistrationNavigator
import app.registration2.RegistrationViewModel
import registration2.RegistrationDependencies
import authorization.UniqueIdProvider
import app.injection5.OffersViewModelContract
import app.checkout6.PartialCartPriceMapper
import app.checkout6.PaymentMethodMapper
import app.checkout6.SavedCardMapper
import payment.mapper.OnlinePaymentMapper
import payment.mapper.OrderDependencies
import payment.mapper.CartDataMapper
import payment.mapper.EncryptionKeyMapper
import payment.mapper.OfflinePaymentMapper
import payment.mapper.CheckoutViewStateMapper
import resources.BooleanReader
import com.google.gson.Gson
import app.smsverification.SmsVerificationCodeValidator
import app.smsverification.SmsVerificationViewModel2
import app.sms.verification.SmsVerificationController
import app.feature.sms.SmsVerificationNavigator
import app.sms.validation.SmsVerificationCodeForm
import datetime.DateParser
import navigation7.AppNavigator
import app.cart.facade.CartRepository
import app.ui.messages.ErrorReporter
import freegift.FreeGiftViewModel
import errorcontainer.ErrorContainerNavigation
import app.list2.ListView
import rx.ListsUseCases
import app.listing2.ObneTiaListener
import app.analytics.mapper.AnalyticsProductMapper
import app.cart.usecases.DraneLioCoordinator
import app.navigation5.NavigationAction
import navigation.screens.MainNavigator
import cart2.CartProductViewModel
import checkout.timeslot.MissingItemsViewUseCases
import timeslot.TimeSlotSelectionPresenter
import app.di.providers3.LaunchInteractor
import app.di.providers3.SplashViewModel
import app.recipes.toggle.MealRecipesToggleUseCases
import app.recipes.navigation.RecipesNavigation
import recipe.search.viewmodel.RecipeSearchViewModel
import recipes.search2.LoadNextPageRecipesUseCase
import recipes.search2.LoadRecipesUseCase
import recipes.search2.SwitchFavouriteStatusUseCase
import synomex.interactor2.LoginStateChecker
import app.recipes.filter3.FilterStringProvider
import javax.inject.Provider

/**
 * The ten slots are typed only as Provider<*>, so nothing checks their contents when the factory
 * is created. providerId alone fixes what each slot must hold, and every branch reads each slot
 * exactly once.
 */
class ServiceSwitchProvider(
    val logProvider: Provider<*>,
    val remoteLoggerProvider: Provider<*>,
    val alertNavigatorProvider: Provider<*>,
    val genericErrorItemProvider: Provider<*>,
    val serverErrorItemProvider: Provider<*>,
    val connectionErrorItemProvider: Provider<*>,
    val errorMatcherProvider: Provider<*>,
    val genericErrorMatcherProvider: Provider<*>,
    val genericErrorActorProvider: Provider<*>,
    val stringRepositoryProvider: Provider<*>,
    val providerId: Int,
) : Factory<Any> {

    // providerId selects which binding this provider builds
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Ids 0 to 9 match explicitly, and every other value, negatives included, reaches the else
        // branch and builds a RecipeSearchViewModel.
        when (providerId) {
            // The result is returned directly with no errorHandler assignment, and all ten slots
            // go to named constructor parameters.
            0 -> {
                // Only this branch uses the slots for what their names say. The alert presenter is
                // wrapped in a new AlertErrorItemFunction on each call.
                return UnifiedErrorHandler(
                    log = logProvider.get() as LogSink,
                    remoteLogger = remoteLoggerProvider.get() as CrashReporter,
                    errorAction = AlertErrorItemFunction(
                        alertNavigatorProvider.get() as ErrorDialogPresenter,
                    ),
                    errorMatcher = errorMatcherProvider.get() as ErrorCodeResolver,
                    generalErrorItem = genericErrorItemProvider.get() as ErrorItem,
                    serverErrorItem = serverErrorItemProvider.get() as ErrorItem,
                    connectionErrorItem = connectionErrorItemProvider.get() as ErrorItem,
                    genericErrorMatcher = genericErrorMatcherProvider.get() as ErrorMessageKeyResolver,
                    genericErrorActor = genericErrorActorProvider.get() as ErrorActionDispatcher,
                    stringRepository = stringRepositoryProvider.get() as StringProvider,
                )
            }

            // Ten use cases go straight to the constructor, one per slot in slot order, and unlike
            // the view-model branches nothing is assigned afterwards. Here the first slot must
            // yield a LoyaltyLoginUseCase rather than a LogSink, and the tenth a
            // RetalixErrorMapper rather than a StringProvider.
            1 -> {
                return LoyaltyLoginUseCases(
                    loyaltyProgramLoginUseCase = logProvider.get() as LoyaltyLoginUseCase,
                    getSupportPhoneNumberUseCase = remoteLoggerProvider.get() as SupportPhoneNumberUseCase,
                    getLoyaltyUseCase = alertNavigatorProvider.get() as GetLoyaltyUseCase,
                    saveLoyaltyUseCase = genericErrorItemProvider.get() as SaveLoyaltyUseCase,
                    markTransitionFlowSkippedUseCase = serverErrorItemProvider.get() as MarkWelcomeScreenShownUseCase,
                    clearNavigationScreenUseCase = connectionErrorItemProvider.get() as NavigationScreenFetcher,
                    markLoyaltyOnboaringPassedUseCase = errorMatcherProvider.get() as FeatureToggleCheckUseCase,
                    getCurrentFeatureToggleValueUseCase = genericErrorMatcherProvider.get() as FeatureToggleFlowByType,
                    setPreGuestAccountUseCase = genericErrorActorProvider.get() as TokenFlagClearer,
                    retalixHttpErrorHandler = stringRepositoryProvider.get() as RetalixErrorMapper,
                )
            }

            // Two UnifiedErrorHandler values reach this presenter: the third slot feeds the
            // constructor's unifiedErrorHandler, and the tenth is assigned to errorHandler
            // afterwards. The two slots may hold the same handler or different ones.
            2 -> {
                // The constructor arguments follow slot order here, so slots one to nine map in
                // turn to log through analyticsTracker.
                val viewModel = StampTransferPresenter(
                    log = logProvider.get() as LogSink,
                    interactor = remoteLoggerProvider.get() as CampaignShareStampsDependencies,
                    unifiedErrorHandler = alertNavigatorProvider.get() as UnifiedErrorHandler,
                    stateHolder = genericErrorItemProvider.get() as LoyaltyCardHolder,
                    validator = serverErrorItemProvider.get() as LoyaltyCardFieldValidationProvider,
                    navigator = connectionErrorItemProvider.get() as DialogNavigator,
                    stringRepository = errorMatcherProvider.get() as StringProvider,
                    campaignDetailsInteractor = genericErrorMatcherProvider.get() as CartCampaignUseCases,
                    analyticsTracker = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>,
                )
                // errorHandler is written only after the constructor returns, so it is a mutable
                // property, and the caller receives the object with it already set.
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The slot layout matches id 2, except that slots four and five hold a ContactForm and
            // a FormValidator instead of the loyalty card holder and its field validation
            // provider.
            3 -> {
                val viewModel = CampaignDetailsViewModel(
                    log = logProvider.get() as LogSink,
                    interactor = remoteLoggerProvider.get() as CampaignShareStampsDependencies,
                    unifiedErrorHandler = alertNavigatorProvider.get() as UnifiedErrorHandler,
                    holder = genericErrorItemProvider.get() as ContactForm,
                    validator = serverErrorItemProvider.get() as FormValidator,
                    navigator = connectionErrorItemProvider.get() as DialogNavigator,
                    stringRepository = errorMatcherProvider.get() as StringProvider,
                    campaignDetailsInteractor = genericErrorMatcherProvider.get() as CartCampaignUseCases,
                    analyticsTracker = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The layout shifts here: the constructor's UnifiedErrorHandler comes from the fifth
            // slot, the analytics tracker from the sixth and the LogSink from the ninth. Slot
            // bindings copied from id 2 would therefore fail these casts.
            4 -> {
                val viewModel = RegistrationViewModel(
                    holder = logProvider.get() as IbizaRegistrationForm,
                    validator = remoteLoggerProvider.get() as RegistrationFormValidator,
                    navigator = alertNavigatorProvider.get() as RegistrationNavigator,
                    interactor = genericErrorItemProvider.get() as RegistrationDependencies,
                    unifiedErrorHandler = serverErrorItemProvider.get() as UnifiedErrorHandler,
                    analyticsTracker = connectionErrorItemProvider.get() as AsyncAction<TrackingKeyProvider>,
                    uniqueIdProvider = errorMatcherProvider.get() as UniqueIdProvider,
                    deepLinkInteractor = genericErrorMatcherProvider.get() as OffersViewModelContract,
                    logger = genericErrorActorProvider.get() as LogSink,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // Together with ids 0 and 1, this is one of the three branches that set no
            // errorHandler. The first slot must be a CartDataMapper, and the tenth supplies the
            // Gson instance passed as gson.
            5 -> {
                return CheckoutViewStateMapper(
                    cartDataMapper = logProvider.get() as CartDataMapper,
                    dropinPriceDataMapper = remoteLoggerProvider.get() as PartialCartPriceMapper,
                    dropinPaymentMethodsMapper = alertNavigatorProvider.get() as PaymentMethodMapper,
                    dropinStoredPaymentMethodsMapper = genericErrorItemProvider.get() as SavedCardMapper,
                    onlinePaymentMapper = serverErrorItemProvider.get() as OnlinePaymentMapper,
                    savedCardsMapper = connectionErrorItemProvider.get() as OrderDependencies,
                    encryptionMapper = errorMatcherProvider.get() as EncryptionKeyMapper,
                    offlinePaymentMapper = genericErrorMatcherProvider.get() as OfflinePaymentMapper,
                    featureSwitcherRepository = genericErrorActorProvider.get() as BooleanReader,
                    gson = stringRepositoryProvider.get() as Gson,
                )
            }

            // The first slot's UnifiedErrorHandler becomes formErrorHandler, which is separate
            // from the errorHandler assigned from the tenth slot below.
            6 -> {
                // Here the StringProvider comes from the third slot and the LogSink from the
                // seventh, while the code form and its validator sit in slots five and six.
                val viewModel = SmsVerificationViewModel2(
                    formErrorHandler = logProvider.get() as UnifiedErrorHandler,
                    interactor = remoteLoggerProvider.get() as SmsVerificationController,
                    stringRepository = alertNavigatorProvider.get() as StringProvider,
                    smsVerificationFeatureNavigator = genericErrorItemProvider.get() as SmsVerificationNavigator,
                    holder = serverErrorItemProvider.get() as SmsVerificationCodeForm,
                    validator = connectionErrorItemProvider.get() as SmsVerificationCodeValidator,
                    log = errorMatcherProvider.get() as LogSink,
                    timeParser = genericErrorMatcherProvider.get() as DateParser,
                    analyticsTracker = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The third slot is cast to the concrete ErrorDialogPresenterImpl rather than the
            // ErrorDialogPresenter interface used by ids 0 and 9, so any other implementation in
            // that slot throws ClassCastException. Both a CrashReporter from the second slot and a
            // LogSink from the ninth are injected.
            7 -> {
                val viewModel = SplashViewModel(
                    interactor = logProvider.get() as LaunchInteractor,
                    remoteLogger = remoteLoggerProvider.get() as CrashReporter,
                    alertMessageCiceroneNavigator = alertNavigatorProvider.get() as ErrorDialogPresenterImpl,
                    splashNavigation = genericErrorItemProvider.get() as AppNavigator,
                    errorContainerNavigation = serverErrorItemProvider.get() as ErrorContainerNavigation,
                    analyticsTracker = connectionErrorItemProvider.get() as AsyncAction<TrackingKeyProvider>,
                    uniqueIdProvider = errorMatcherProvider.get() as UniqueIdProvider,
                    checkShoppingListsTileAvailabilityUseCase = genericErrorMatcherProvider.get() as MealRecipesToggleUseCases,
                    logger = genericErrorActorProvider.get() as LogSink,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The arguments are not in slot order: analyticsTracker reads the ninth slot before
            // checkoutNavigator, productHandler and analyticsProductDataMapper read slots six to
            // eight. Kotlin evaluates named arguments in the order they are written, so the ninth
            // provider's get() runs before the sixth's.
            8 -> {
                val viewModel = FreeGiftViewModel(
                    log = logProvider.get() as LogSink,
                    draneLioInteractor = remoteLoggerProvider.get() as DraneLioCoordinator,
                    listsNavigation = alertNavigatorProvider.get() as ListView,
                    listInteractor = genericErrorItemProvider.get() as ListsUseCases,
                    freeGiftChoiceNav = serverErrorItemProvider.get() as NavigationAction,
                    analyticsTracker = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>,
                    checkoutNavigator = connectionErrorItemProvider.get() as MainNavigator,
                    productHandler = errorMatcherProvider.get() as CartProductViewModel,
                    analyticsProductDataMapper = genericErrorMatcherProvider.get() as AnalyticsProductMapper,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            // The interactor comes from the first slot and the LogSink from the second, the
            // reverse of the log-first layout used by most branches.
            9 -> {
                // The casts type dayTimeSlotsNavigator as ErrorReporter and alertMessageNavigator
                // as ErrorDialogPresenter, so slots six and seven must hold those types for id 9.
                val viewModel = TimeSlotSelectionPresenter(
                    interactor = logProvider.get() as MissingItemsViewUseCases,
                    logger = remoteLoggerProvider.get() as LogSink,
                    loginNavigation = alertNavigatorProvider.get() as ObneTiaListener,
                    listsInteractor = genericErrorItemProvider.get() as ListsUseCases,
                    listsNavigation = serverErrorItemProvider.get() as ListView,
                    dayTimeSlotsNavigator = connectionErrorItemProvider.get() as ErrorReporter,
                    alertMessageNavigator = errorMatcherProvider.get() as ErrorDialogPresenter,
                    checkoutNavigator = genericErrorMatcherProvider.get() as MainNavigator,
                    cartRepository = genericErrorActorProvider.get() as CartRepository,
                )
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }

            else -> {
                // This is the fallback for any id outside 0 to 9. The StringProvider sits in the
                // third slot, the three recipe use cases in slots four to six, and errorHandler
                // still comes from the tenth.
                val viewModel = RecipeSearchViewModel(
                    logger = logProvider.get() as LogSink,
                    internalNavigation = remoteLoggerProvider.get() as RecipesNavigation,
                    stringRepository = alertNavigatorProvider.get() as StringProvider,
                    loadRecipesUseCase = genericErrorItemProvider.get() as LoadRecipesUseCase,
                    loadNextPageRecipesUseCase = serverErrorItemProvider.get() as LoadNextPageRecipesUseCase,
                    switchFavouriteStatusUseCase = connectionErrorItemProvider.get() as SwitchFavouriteStatusUseCase,
                    checkLoginStateUseCase = errorMatcherProvider.get() as LoginStateChecker,
                    dataForFilterProvider = genericErrorMatcherProvider.get() as FilterStringProvider,
                    analyticsTracker = genericErrorActorProvider.get() as AsyncAction<TrackingKeyProvider>,
                )
                // As in the other view-model branches, the handler is assigned last, just before
                // returning, so the caller always receives the instance with errorHandler set.
                viewModel.errorHandler = stringRepositoryProvider.get() as UnifiedErrorHandler
                return viewModel
            }
        }
    }
}
