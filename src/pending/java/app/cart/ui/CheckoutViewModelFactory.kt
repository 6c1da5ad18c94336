/*
 * Builds one of three objects from the same set of injected providers, chosen by an integer id: a
 * CartViewModel for 0, a CheckoutUseCases for 1 and a TimeSlotSelectionUseCase for any other
 * value. A constructor fills twenty-one positional provider slots and one extra slot, and these
 * are only read afterwards. Each branch of get walks the slots in the same order but casts each
 * result to a different type, so a slot's position, not its field name, decides what it must
 * supply. The first constructor takes the id from the caller; the second fixes it at 2 and fills
 * two slots itself from shared holder instances.
 */
package app.cart.ui

import analytics.core.AsyncAction
import app.analytics.mapper.AnalyticsProductMapper
import app.async.tasks.GetAtpCheckOptionUseCase
import app.async.tasks.GetAtpCheckRequiredUseCase
import app.async.tasks.TaskProvider
import app.binding.combine.CommonUtils
import app.callables.SessionUpdateUseCase
import app.cart3.CartClearRequest
import app.cart3.CartCodeRequest
import app.cart3.FetchCartUseCase
import app.cart3.PreviousOrderCodeRequest
import app.cart4.CartRefresher
import app.cart4.CartSource
import app.cart5.FastDeliveryCheckout
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.checkout.rates.RateSource
import app.checkout2.CurrencyUseCase
import app.checkout3.CheckoutCompanyDetailsViewModel
import app.checkout4.CheckPaymentMethodIsSelectedUseCase
import app.checkout4.CheckoutUseCases
import app.checkout4.CleanCompanyDataUseCase
import app.checkout4.GetShowRateAppUseCase
import app.checkout4.PlaceOrderUseCase
import app.checkout4.SubmitOrderUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.GetRemoteCheckoutDefaultsUseCase
import app.checkout5.UpdateServiceInfoInCartDetailsUseCase
import app.config.flags.ServiceFactory as ServiceFactoryFlags
import app.config3.ConfigurationLoader
import app.params.CustomizedParamsConverter
import app.di.providers.ImageCacheSpec
import app.di13.ModuleFactory
import app.di14.CartHelperFactory
import app.di14.SwitchingProviderFactory
import app.dropin.logging.DropinLogger
import app.dropin.logging.GetClientInfoUseCase
import app.dropin.logging.LogDropinErrorUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.inject.wiring.ServiceFactory as ServiceFactoryWiring
import app.listing2.ObneTiaListener
import app.module.CrashReporter
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import product.QuantityCalculator
import app.recipes.toggle.MealRecipesToggleUseCases
import app.relatedproducts2.RelatedProductsNavigator
import app.selection.SelectionStore
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import cart.navigation.CartNavigation
import cart2.CartProductViewModel
import checkout.timeslot.GetAmountNotSpendInfoUseCase
import checkout.timeslot.GetFastDeliveryTimeSlotInfoUseCase
import checkout.timeslot.GetTimeSlotsUseCase
import checkout.timeslot.GetTsrjMissingItemsBannerMessageUseCase
import checkout.timeslot.ObserveServiceAndSlotBannerSlotSelectionUseCase
import checkout.timeslot.SelectTimeSlotsUseCase
import checkout.timeslot.TimeSlotHelper
import checkout.timeslot.UpdateUnavailableDaySlotItemsUseCase
import checkout.timeslot.UpdateUnavailableInStockItemsUseCase
import company.data2.CompanyNavigation
import config.GetBooleanConfigUseCase
import domain.auth.ClearTokenUseCase
import domain.auth.IsPreGuestAccountStateUseCase
import errorcontainer.ErrorContainerNavigation
import javax.inject.Provider
import legal.LoadLegalPageContentUseCase
import a9.LoyaltyErrorHandler
import app.cart.navigation.ModuleSwitchFactory
import navigation.screens.MainNavigator
import payment.GetPaymentCardTypeUseCase
import payment.MaskDateUseCase
import productlisting.ServiceFactory as ServiceFactoryProductListing
import providers2.ServiceProviderFactory
import snackbar.SnackbarMessageViewModel
import timeslot.ApplyResolveMissingProductInSlotSelectionUseCase
import timeslot.TimeSlotSelectionUseCase
import timeslot2.SlotDayMapper
import timeslot2.SlotDayMapperFactory

// One factory serving three ids; each id reads the same provider slots with its own meaning.
class CheckoutViewModelFactory : nv0.c_2<Any> {

    /**
     * Chooses what get builds: 0 gives a CartViewModel, 1 gives CheckoutUseCases, and any other
     * value, such as the 2 set by the second constructor, gives a TimeSlotSelectionUseCase.
     */
    private val factoryId: Int
    // Provider of the error handler for ids 0 and 1, the providing module for id 2
    private val injectedUnifiedErrorHandlerProvider: Any
    /**
     * Slot 1. Field names follow id 0. This slot yields a CheckoutCompanyDetailsViewModel for id
     * 0, a DropinLogger for id 1 and a GetTimeSlotsUseCase for the remaining case; the lists below
     * keep that order.
     */
    private val injectedCheckoutViewModel: Provider<*>
    /**
     * Slot 2: MainNavigator, LoadLegalPageContentUseCase, or SelectTimeSlotsUseCase.
     */
    private val injectedMainNavigator: Provider<*>
    /**
     * Slot 3: AsyncAction, PlaceOrderUseCase, or DeepRedirectionUseCase.
     */
    private val injectedAsyncAction: Provider<*>
    /**
     * Slot 4: CompanyNavigation, SubmitOrderUseCase, or GetTsrjMissingItemsBannerMessageUseCase.
     */
    private val injectedCompanyNavigation: Provider<*>
    /**
     * Slot 5: LogSink, CartSource, or CartRefresher.
     */
    private val injectedLogSink: Provider<*>
    /**
     * Slot 6: LoyaltyErrorHandler or CustomizedParamsConverter; in the time slot case the second
     * constructor fills it with the shared SlotDayMapperFactory instance, read as a SlotDayMapper.
     */
    private val injectedLoyaltyErrorHandler: Provider<*>
    /**
     * Slot 7: the UnifiedErrorHandler passed as a constructor argument for id 0,
     * SessionUpdateUseCase for id 1, or CheckoutDefaultsHelper.
     */
    private val injectedUnifiedErrorHandler: Provider<*>
    /**
     * Slot 8: CrashReporter, RateSource, or CheckoutAmountProvider.
     */
    private val injectedCrashReporter: Provider<*>
    /**
     * Slot 9: ObneTiaListener, CheckPaymentMethodIsSelectedUseCase, or
     * UpdateUnavailableDaySlotItemsUseCase.
     */
    private val injectedObneTiaListener: Provider<*>
    /**
     * Slot 10: CartProductViewModel, CurrencyUseCase, or FetchCartUseCase.
     */
    private val injectedCartProductViewModel: Provider<*>
    /**
     * Slot 11: QuantityCalculator, CartClearRequest, or GetRemoteCheckoutDefaultsUseCase.
     */
    private val injectedQuantityCalculator: Provider<*>
    /**
     * Slot 12: RelatedProductsNavigator, CartCodeRequest, or
     * ApplyResolveMissingProductInSlotSelectionUseCase.
     */
    private val injectedRelatedProductsNavigator: Provider<*>
    /**
     * Slot 13: AnalyticsProductMapper, GetShowRateAppUseCase, or
     * UpdateUnavailableInStockItemsUseCase.
     */
    private val injectedAnalyticsProductMapper: Provider<*>
    /**
     * Slot 14: ErrorDialogPresenter, GetPaymentCardTypeUseCase, or
     * GetFastDeliveryTimeSlotInfoUseCase.
     */
    private val injectedErrorDialogPresenter: Provider<*>
    /**
     * Slot 15: CartNavigation, MaskDateUseCase, or UpdateServiceInfoInCartDetailsUseCase.
     */
    private val injectedCartNavigation: Provider<*>
    /**
     * Slot 16: SelectionStore, PreviousOrderCodeRequest, or
     * ObserveServiceAndSlotBannerSlotSelectionUseCase.
     */
    private val injectedSelectionStore: Provider<*>
    /**
     * Slot 17: SnackbarMessageViewModel, ClearTokenUseCase, or GetBooleanConfigUseCase.
     */
    private val injectedSnackbarMessageViewModel: Provider<*>
    /**
     * Slot 18: StringProvider, CleanCompanyDataUseCase, or GetAmountNotSpendInfoUseCase.
     */
    private val injectedStringProvider: Provider<*>
    /**
     * Slot 19: FastDeliveryCheckout, FeatureToggleFlowByType, or GetAtpCheckOptionUseCase.
     */
    private val injectedFastDeliveryCheckout: Provider<*>
    /**
     * Slot 20: ErrorContainerNavigation or GetClientInfoUseCase; in the time slot case the second
     * constructor puts the shared TaskProvider instance here, read as a
     * GetAtpCheckRequiredUseCase.
     */
    private val injectedErrorContainerNavigation: Provider<*>
    /**
     * Slot 21, the last positional one: MealRecipesToggleUseCases, LogDropinErrorUseCase, or
     * IsPreGuestAccountStateUseCase.
     */
    private val injectedMealRecipesToggleUseCases: Provider<*>

    /**
     * The caller picks factoryId and must pass the providers in the slot order that the matching
     * branch of get expects, with the extra provider last before the id. Nothing is resolved here;
     * the providers are only stored.
     */
    constructor(
        injectedCheckoutViewModel: nv0.g_2<*>,
        injectedMainNavigator: nv0.g_2<*>,
        injectedAsyncAction: nv0.g_2<*>,
        injectedCompanyNavigation: nv0.c_2<*>,
        injectedLogSink: nv0.g_2<*>,
        injectedLoyaltyErrorHandler: nv0.g_2<*>,
        injectedUnifiedErrorHandler: nv0.g_2<*>,
        injectedCrashReporter: nv0.g_2<*>,
        injectedObneTiaListener: nv0.g_2<*>,
        injectedCartProductViewModel: nv0.g_2<*>,
        injectedQuantityCalculator: nv0.g_2<*>,
        injectedRelatedProductsNavigator: nv0.g_2<*>,
        injectedAnalyticsProductMapper: nv0.g_2<*>,
        injectedErrorDialogPresenter: nv0.g_2<*>,
        injectedCartNavigation: nv0.g_2<*>,
        injectedSelectionStore: nv0.g_2<*>,
        injectedSnackbarMessageViewModel: nv0.g_2<*>,
        injectedStringProvider: nv0.g_2<*>,
        injectedFastDeliveryCheckout: nv0.g_2<*>,
        injectedErrorContainerNavigation: nv0.g_2<*>,
        injectedMealRecipesToggleUseCases: nv0.g_2<*>,
        injectedUnifiedErrorHandlerProvider: nv0.c_2<*>,
        factoryId: Int
    ) {
        this.factoryId = factoryId
        this.injectedCheckoutViewModel = injectedCheckoutViewModel
        this.injectedMainNavigator = injectedMainNavigator
        this.injectedAsyncAction = injectedAsyncAction
        this.injectedCompanyNavigation = injectedCompanyNavigation
        this.injectedLogSink = injectedLogSink
        this.injectedLoyaltyErrorHandler = injectedLoyaltyErrorHandler
        this.injectedUnifiedErrorHandler = injectedUnifiedErrorHandler
        this.injectedCrashReporter = injectedCrashReporter
        this.injectedObneTiaListener = injectedObneTiaListener
        this.injectedCartProductViewModel = injectedCartProductViewModel
        this.injectedQuantityCalculator = injectedQuantityCalculator
        this.injectedRelatedProductsNavigator = injectedRelatedProductsNavigator
        this.injectedAnalyticsProductMapper = injectedAnalyticsProductMapper
        this.injectedErrorDialogPresenter = injectedErrorDialogPresenter
        this.injectedCartNavigation = injectedCartNavigation
        this.injectedSelectionStore = injectedSelectionStore
        this.injectedSnackbarMessageViewModel = injectedSnackbarMessageViewModel
        this.injectedStringProvider = injectedStringProvider
        this.injectedFastDeliveryCheckout = injectedFastDeliveryCheckout
        this.injectedErrorContainerNavigation = injectedErrorContainerNavigation
        this.injectedMealRecipesToggleUseCases = injectedMealRecipesToggleUseCases
        this.injectedUnifiedErrorHandlerProvider = injectedUnifiedErrorHandlerProvider
    }

    /**
     * Constructor for the time slot case. It fixes factoryId at 2 and keeps module in the extra
     * slot. Its nineteen providers plus two shared instances go into the twenty-one positional
     * slots, in the order the else branch of get reads them.
     */
    constructor(
        module: CommonUtils,
        getTimeSlotsUseCaseProvider: ImageCacheSpec,
        selectTimeSlotsUseCaseProvider: TimeSlotHelper,
        deepRedirectionUseCaseProvider: nv0.g_2<*>,
        missingItemsBannerMessageUseCaseProvider: nv0.g_2<*>,
        fetchCartHelperProvider: CartHelperFactory,
        checkoutDefaultsHelperProvider: ServiceFactoryWiring,
        minimumAmountHelperProvider: nv0.g_2<*>,
        updateUnavailableDaySlotItemsUseCaseProvider: nv0.g_2<*>,
        processFetchCartUseCaseProvider: ModuleFactory,
        getRemoteCheckoutDefaultsUseCaseProvider: ServiceProviderFactory,
        applyResolveMissingProductUseCaseProvider: ServiceFactoryProductListing,
        updateUnavailableInStockItemsUseCaseProvider: ModuleSwitchFactory,
        getFastDeliveryTimeSlotInfoUseCaseProvider: nv0.g_2<*>,
        updateServiceInfoInCartDetailsUseCaseProvider: nv0.g_2<*>,
        observeServiceAndSlotBannerUseCaseProvider: nv0.g_2<*>,
        getBooleanConfigUseCaseProvider: SwitchingProviderFactory,
        getAmountNotSpendInfoUseCaseProvider: nv0.g_2<*>,
        getAtpCheckOptionUseCaseProvider: ServiceFactoryFlags,
        isPreGuestAccountStateUseCaseProvider: nv0.g_2<*>
    ) {
        // Slot 6 has no parameter here, so the holder's shared INSTANCE is used; get later casts
        // its result to SlotDayMapper.
        val slotDayMapperProvider = SlotDayMapperFactory.InstanceHolder.INSTANCE
        // In the same way, slot 20 takes TaskProvider's shared INSTANCE, whose result get casts to
        // GetAtpCheckRequiredUseCase.
        val atpCheckRequiredProvider = TaskProvider.InstanceHolder.INSTANCE
        // Any value other than 0 or 1 reaches the else branch of get; this constructor uses 2.
        factoryId = 2
        injectedUnifiedErrorHandlerProvider = module
        // From here on, each parameter goes into the slot whose position matches its use in the
        // else branch, whatever the field is called. For example, getTimeSlotsUseCaseProvider
        // lands in slot 1, which is read as a GetTimeSlotsUseCase.
        injectedCheckoutViewModel = getTimeSlotsUseCaseProvider
        injectedMainNavigator = selectTimeSlotsUseCaseProvider
        injectedAsyncAction = deepRedirectionUseCaseProvider
        injectedCompanyNavigation = missingItemsBannerMessageUseCaseProvider
        injectedLogSink = fetchCartHelperProvider
        // The shared mapper goes into slot 6, between the cart refresher in slot 5 and the
        // checkout defaults helper in slot 7.
        injectedLoyaltyErrorHandler = slotDayMapperProvider
        injectedUnifiedErrorHandler = checkoutDefaultsHelperProvider
        injectedCrashReporter = minimumAmountHelperProvider
        injectedObneTiaListener = updateUnavailableDaySlotItemsUseCaseProvider
        injectedCartProductViewModel = processFetchCartUseCaseProvider
        injectedQuantityCalculator = getRemoteCheckoutDefaultsUseCaseProvider
        injectedRelatedProductsNavigator = applyResolveMissingProductUseCaseProvider
        injectedAnalyticsProductMapper = updateUnavailableInStockItemsUseCaseProvider
        injectedErrorDialogPresenter = getFastDeliveryTimeSlotInfoUseCaseProvider
        injectedCartNavigation = updateServiceInfoInCartDetailsUseCaseProvider
        injectedSelectionStore = observeServiceAndSlotBannerUseCaseProvider
        injectedSnackbarMessageViewModel = getBooleanConfigUseCaseProvider
        injectedStringProvider = getAmountNotSpendInfoUseCaseProvider
        injectedFastDeliveryCheckout = getAtpCheckOptionUseCaseProvider
        injectedErrorContainerNavigation = atpCheckRequiredProvider
        injectedMealRecipesToggleUseCases = isPreGuestAccountStateUseCaseProvider
    }

    /**
     * On each call, resolves every slot for the selected id and casts each result to the type that
     * id's constructor needs. A provider that yields anything else makes the cast throw
     * ClassCastException. Whether two calls share instances depends on the providers, not on this
     * method.
     */
    override fun get(): Any {
        return when (factoryId) {
            0 -> {
                // Declared as BaseViewModel so that errorHandler can be assigned after
                // construction. Any code run by the CartViewModel constructor itself runs before
                // that assignment.
                val instance: BaseViewModel = CartViewModel(
                    injectedCheckoutViewModel.get() as CheckoutCompanyDetailsViewModel,
                    injectedMainNavigator.get() as MainNavigator,
                    injectedAsyncAction.get() as AsyncAction,
                    injectedCompanyNavigation.get() as CompanyNavigation,
                    injectedLogSink.get() as LogSink,
                    injectedLoyaltyErrorHandler.get() as LoyaltyErrorHandler,
                    injectedUnifiedErrorHandler.get() as UnifiedErrorHandler,
                    injectedCrashReporter.get() as CrashReporter,
                    injectedObneTiaListener.get() as ObneTiaListener,
                    injectedCartProductViewModel.get() as CartProductViewModel,
                    injectedQuantityCalculator.get() as QuantityCalculator,
                    injectedRelatedProductsNavigator.get() as RelatedProductsNavigator,
                    injectedAnalyticsProductMapper.get() as AnalyticsProductMapper,
                    injectedErrorDialogPresenter.get() as ErrorDialogPresenter,
                    injectedCartNavigation.get() as CartNavigation,
                    injectedSelectionStore.get() as SelectionStore,
                    injectedSnackbarMessageViewModel.get() as SnackbarMessageViewModel,
                    injectedStringProvider.get() as StringProvider,
                    injectedFastDeliveryCheckout.get() as FastDeliveryCheckout,
                    injectedErrorContainerNavigation.get() as ErrorContainerNavigation,
                    injectedMealRecipesToggleUseCases.get() as MealRecipesToggleUseCases
                )
                // The extra slot is typed Any and must be a Provider here. Its result becomes the
                // view model's error handler, set in addition to the UnifiedErrorHandler passed as
                // the seventh argument.
                instance.errorHandler =
                    (injectedUnifiedErrorHandlerProvider as Provider<*>).get() as UnifiedErrorHandler
                instance
            }
            // For id 1, the same slots in the same order become the first twenty-one
            // CheckoutUseCases arguments; for example, slot 5 yields a CartSource. The
            // twenty-second comes from the extra slot, read as a ConfigurationLoader.
            1 -> {
                CheckoutUseCases(
                    injectedCheckoutViewModel.get() as DropinLogger,
                    injectedMainNavigator.get() as LoadLegalPageContentUseCase,
                    injectedAsyncAction.get() as PlaceOrderUseCase,
                    injectedCompanyNavigation.get() as SubmitOrderUseCase,
                    injectedLogSink.get() as CartSource,
                    injectedLoyaltyErrorHandler.get() as CustomizedParamsConverter,
                    injectedUnifiedErrorHandler.get() as SessionUpdateUseCase,
                    injectedCrashReporter.get() as RateSource,
                    injectedObneTiaListener.get() as CheckPaymentMethodIsSelectedUseCase,
                    injectedCartProductViewModel.get() as CurrencyUseCase,
                    injectedQuantityCalculator.get() as CartClearRequest,
                    injectedRelatedProductsNavigator.get() as CartCodeRequest,
                    injectedAnalyticsProductMapper.get() as GetShowRateAppUseCase,
                    injectedErrorDialogPresenter.get() as GetPaymentCardTypeUseCase,
                    injectedCartNavigation.get() as MaskDateUseCase,
                    injectedSelectionStore.get() as PreviousOrderCodeRequest,
                    injectedSnackbarMessageViewModel.get() as ClearTokenUseCase,
                    injectedStringProvider.get() as CleanCompanyDataUseCase,
                    injectedFastDeliveryCheckout.get() as FeatureToggleFlowByType,
                    injectedErrorContainerNavigation.get() as GetClientInfoUseCase,
                    injectedMealRecipesToggleUseCases.get() as LogDropinErrorUseCase,
                    (injectedUnifiedErrorHandlerProvider as Provider<*>).get() as ConfigurationLoader
                )
            }
            else -> {
                // For any other id, including 2, each slot is first resolved into a named local in
                // slot order, so the providers are called in that order before
                // TimeSlotSelectionUseCase is built.
                val getTimeSlotsUseCase = injectedCheckoutViewModel.get() as GetTimeSlotsUseCase
                val selectTimeSlotsUseCase = injectedMainNavigator.get() as SelectTimeSlotsUseCase
                val deepRedirectionUseCase = injectedAsyncAction.get() as DeepRedirectionUseCase
                val missingItemsBannerMessageUseCase =
                    injectedCompanyNavigation.get() as GetTsrjMissingItemsBannerMessageUseCase
                val fetchCartHelper = injectedLogSink.get() as CartRefresher
                // Slot 6; when built by the second constructor, this comes from the
                // SlotDayMapperFactory holder.
                val mapTypeModelsForDayMapper = injectedLoyaltyErrorHandler.get() as SlotDayMapper
                val checkoutDefaultsHelper = injectedUnifiedErrorHandler.get() as CheckoutDefaultsHelper
                val minimumAmountHelper = injectedCrashReporter.get() as CheckoutAmountProvider
                val updateUnavailableDaySlotItemsUseCase =
                    injectedObneTiaListener.get() as UpdateUnavailableDaySlotItemsUseCase
                val processFetchCartUseCase = injectedCartProductViewModel.get() as FetchCartUseCase
                val getRemoteCheckoutDefaultsUseCase =
                    injectedQuantityCalculator.get() as GetRemoteCheckoutDefaultsUseCase
                val applyResolveMissingProductUseCase =
                    injectedRelatedProductsNavigator.get() as ApplyResolveMissingProductInSlotSelectionUseCase
                val updateUnavailableInStockItemsUseCase =
                    injectedAnalyticsProductMapper.get() as UpdateUnavailableInStockItemsUseCase
                val getFastDeliveryTimeSlotInfoUseCase =
                    injectedErrorDialogPresenter.get() as GetFastDeliveryTimeSlotInfoUseCase
                val updateServiceInfoInCartDetailsUseCase =
                    injectedCartNavigation.get() as UpdateServiceInfoInCartDetailsUseCase
                val observeServiceAndSlotBannerUseCase =
                    injectedSelectionStore.get() as ObserveServiceAndSlotBannerSlotSelectionUseCase
                val getBooleanConfigUseCase = injectedSnackbarMessageViewModel.get() as GetBooleanConfigUseCase
                val getAmountNotSpendInfoUseCase = injectedStringProvider.get() as GetAmountNotSpendInfoUseCase
                val getAtpCheckOptionUseCase = injectedFastDeliveryCheckout.get() as GetAtpCheckOptionUseCase
                // Slot 20; when built by the second constructor, this comes from the TaskProvider
                // holder.
                val getAtpCheckRequiredUseCase =
                    injectedErrorContainerNavigation.get() as GetAtpCheckRequiredUseCase
                val isPreGuestAccountStateUseCase =
                    injectedMealRecipesToggleUseCases.get() as IsPreGuestAccountStateUseCase
                // Twenty-two arguments come from twenty-one slots, because deepRedirectionUseCase
                // fills both the third and the fourth positions; the rest keep slot order.
                TimeSlotSelectionUseCase(
                    getTimeSlotsUseCase,
                    selectTimeSlotsUseCase,
                    deepRedirectionUseCase,
                    deepRedirectionUseCase,
                    missingItemsBannerMessageUseCase,
                    fetchCartHelper,
                    mapTypeModelsForDayMapper,
                    checkoutDefaultsHelper,
                    minimumAmountHelper,
                    updateUnavailableDaySlotItemsUseCase,
                    processFetchCartUseCase,
                    getRemoteCheckoutDefaultsUseCase,
                    applyResolveMissingProductUseCase,
                    updateUnavailableInStockItemsUseCase,
                    getFastDeliveryTimeSlotInfoUseCase,
                    updateServiceInfoInCartDetailsUseCase,
                    observeServiceAndSlotBannerUseCase,
                    getBooleanConfigUseCase,
                    getAmountNotSpendInfoUseCase,
                    getAtpCheckOptionUseCase,
                    getAtpCheckRequiredUseCase,
                    isPreGuestAccountStateUseCase
                )
            }
        }
    }
}
