package app.di14

import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import app.platform.StringProvider
import app.module.LogSink
import app.module.CrashReporter
import a9.ErrorCodeResolver
import a9.ErrorMessageKeyResolver
import a9.ErrorActionDispatcher
import a9.ErrorListener
import app.ui.base.BaseViewModel
import app.analytics.AnalyticsTracker
import app.profile.data.ProfileRepository
import app.profile.ProfileNavigator
import app.profile.details.ProfileDetailsViewModel
import app.validation.rules.DateOfBirthRules
import app.validation.rules.FirstNameValidationRules
import app.validation.rules.LastNameValidationRules
import app.validation.rules.MobileTelephoneRuleProvider
import app.validation.rules.PasswordRuleProvider
import app.validation.rules.TitleCodeValidator
import app.shoppinglist.navigation.ShoppingListNavigator
import app.shoppinglist.ShoppingListsHolder
import app.di.provider.SyncShoppingListsUseCase
import app.di.provider.SelvaTroUseCase
import app.di.provider.AddProductsToShoppingListUseCase
import app.di.provider.CreateShoppingListUseCase
import app.shoppinglist.ShoppingListCommands
import repository.ShoppingListRepository
import dorberix.DorbeRixViewModel
import selvatro.ui.SelvaTroViewModel
import app.di.provider.GetNetworkStatUseCase
import app.cart.facade.CartRepository
import app.cart3.AddToCartUseCase
import cart2.CartProductsUseCase
import app.cart.usecase.ClearCartUseCase
import app.cart3.FetchCartUseCase
import app.cart.usecase.RemoveFromCartUseCase
import app.cart.usecase.UpdateCartUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import app.timeslot.TimeSlotRepository
import app.checkout2.CheckoutUseCase
import app.checkout.delivery.CheckoutRepository
import app.orderconfirmation.CheckoutDependencies
import app.onboarding.flow.OnboardingInteractor
import app.onboarding.flow.OnboardingViewModel
import app.onboarding.navigation.OnboardingNavigation
import app.ui.messages.MessageDisplay
import repository.LoyaltyRepository
import app.lookup.LookupService
import app.stock.StockRepository
import app.stock.StockNavigator
import app.stock.optimization.StockOptimizationDependencies
import app.product.ProductRepository
import app.product.ProductMapper
import app.product.image.ProductImageLoader
import pricing.PriceFormatter
import app.format.currency.CurrencyFormatter
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import app.session.CheckSessionExpiredUseCase
import app.callables.SessionSyncUseCase
import javax.inject.Provider
import dagger.internal.Factory

// id selects which binding this merged factory provides; the provider slots are reused per binding
class UnifiedErrorHandlerFactory(val log: Provider<*>, val remoteLogger: Provider<*>, val alertMessageNavigator: Provider<*>, val errorHandlingNavigator: Provider<*>, val genericErrorItem: Provider<*>, val serverErrorItem: Provider<*>, val connectionErrorItem: Provider<*>, val errorMatcher: Provider<*>, val genericErrorMatcher: Provider<*>, val genericErrorActor: Provider<*>, val stringRepository: Provider<*>, val id: Int) : Factory<Any> {

    /**
     * Shared by ids 0..4. All eleven providers are read in field order on every call, before id is
     * looked at. Only the item handler lambda differs between those ids.
     */
    fun pair() : UnifiedErrorHandler {
        val logSink = log.get() as LogSink
        val crashReporter = remoteLogger.get() as CrashReporter
        val alertMessageNavigator1 = alertMessageNavigator.get() as ErrorDialogPresenter
        val errorHandlingNavigator1 = errorHandlingNavigator.get() as StatusListener
        val genericErrorItem1 = this.genericErrorItem.get() as ErrorItem
        val serverErrorItem1 = this.serverErrorItem.get() as ErrorItem
        val connectionErrorItem1 = this.connectionErrorItem.get() as ErrorItem
        val errorMatcher1 = errorMatcher.get() as ErrorCodeResolver
        val genericErrorMatcher1 = genericErrorMatcher.get() as ErrorMessageKeyResolver
        val errorActionDispatcher = genericErrorActor.get() as ErrorActionDispatcher
        val stringProvider = stringRepository.get() as StringProvider
        // Ids 0..3 each pick their own lambda. Id 4, the only other id routed here, falls to
        // ErrorItemClickHandler. All of them show the error dialog and retry when it closes.
        val errorItemHandler: (ErrorItem) -> Unit = when (id) {
            0 -> ErrorItemListener(alertMessageNavigator1, errorHandlingNavigator1)
            1 -> ErrorItemAltListener(alertMessageNavigator1, errorHandlingNavigator1)
            2 -> ErrorRetryNavigator(alertMessageNavigator1, errorHandlingNavigator1)
            3 -> ErrorItemDismissHandler(alertMessageNavigator1, errorHandlingNavigator1)
            else -> ErrorItemClickHandler(alertMessageNavigator1, errorHandlingNavigator1)
        }
        // The argument order differs from the field order. The handler goes third, and the two
        // resolvers split the three ErrorItems. Because the three items share one type, swapping
        // generic, server and connection here still compiles.
        val unifiedErrorHandler = UnifiedErrorHandler(logSink, crashReporter, errorItemHandler, errorMatcher1, genericErrorItem1, serverErrorItem1, connectionErrorItem1, genericErrorMatcher1, errorActionDispatcher, stringProvider)
        return (unifiedErrorHandler)
    }

    /**
     * The provider slots are positional and their names fit only ids 0..4. Every other id fills
     * the same eleven slots with different types, so a binding that does not match shows up as a
     * ClassCastException at the first mismatched cast.
     */
    override fun get(): Any {
        when(id) {
            // Five ids share one construction path and differ only in the lambda chosen inside
            // pair().
            0, 1, 2, 3, 4 -> return pair()
            5 -> {
                val logSink = log.get() as LogSink
                val profileRepository = remoteLogger.get() as ProfileRepository
                val profileNavigator = alertMessageNavigator.get() as ProfileNavigator
                val firstNameRules = errorHandlingNavigator.get() as FirstNameValidationRules
                val lastNameRules = genericErrorItem.get() as LastNameValidationRules
                val dateOfBirthRules = serverErrorItem.get() as DateOfBirthRules
                val mobileTelephoneRules = connectionErrorItem.get() as MobileTelephoneRuleProvider
                val passwordRules = errorMatcher.get() as PasswordRuleProvider
                val titleCodeValidator = genericErrorMatcher.get() as TitleCodeValidator
                val analyticsTracker = genericErrorActor.get() as AnalyticsTracker
                // The last slot is not a constructor argument for this view model.
                val viewModel: BaseViewModel = ProfileDetailsViewModel(logSink, profileRepository, profileNavigator, firstNameRules, lastNameRules, dateOfBirthRules, mobileTelephoneRules, passwordRules, titleCodeValidator, analyticsTracker)
                // The error handler from the last slot is assigned after construction and before
                // the view model is returned. Ids 6, 7 and 9 do the same.
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
            6 -> {
                val logSink = log.get() as LogSink
                val shoppingListNavigator = remoteLogger.get() as ShoppingListNavigator
                val shoppingListsHolder = alertMessageNavigator.get() as ShoppingListsHolder
                val syncShoppingListsUseCase = errorHandlingNavigator.get() as SyncShoppingListsUseCase
                val addProductsUseCase = genericErrorItem.get() as AddProductsToShoppingListUseCase
                val createShoppingListUseCase = serverErrorItem.get() as CreateShoppingListUseCase
                val errorDialogPresenter = connectionErrorItem.get() as ErrorDialogPresenter
                // This handler is a constructor argument. A second UnifiedErrorHandler is read
                // from the last slot by a separate get() call and set as errorHandler.
                val handler = errorMatcher.get() as UnifiedErrorHandler
                val networkStatUseCase = genericErrorMatcher.get() as GetNetworkStatUseCase
                val stringProvider = genericErrorActor.get() as StringProvider
                val viewModel: BaseViewModel = DorbeRixViewModel(logSink, shoppingListNavigator, shoppingListsHolder, syncShoppingListsUseCase, addProductsUseCase, createShoppingListUseCase, errorDialogPresenter, handler, networkStatUseCase, stringProvider)
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
            7 -> {
                val logSink = log.get() as LogSink
                val shoppingListCommands = remoteLogger.get() as ShoppingListCommands
                val shoppingListRepository = alertMessageNavigator.get() as ShoppingListRepository
                val selvaTroUseCase = errorHandlingNavigator.get() as SelvaTroUseCase
                val networkStatUseCase = genericErrorItem.get() as GetNetworkStatUseCase
                val errorDialogPresenter = serverErrorItem.get() as ErrorDialogPresenter
                val shoppingListNavigator = connectionErrorItem.get() as ShoppingListNavigator
                // As in id 6, UnifiedErrorHandler is requested twice: once here for the
                // constructor and once from the last slot.
                val handler = errorMatcher.get() as UnifiedErrorHandler
                val stringProvider = genericErrorMatcher.get() as StringProvider
                val analyticsTracker = genericErrorActor.get() as AnalyticsTracker
                val viewModel: BaseViewModel = SelvaTroViewModel(logSink, shoppingListCommands, shoppingListRepository, selvaTroUseCase, networkStatUseCase, errorDialogPresenter, shoppingListNavigator, handler, stringProvider, analyticsTracker)
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
            // Id 8 builds a plain dependency holder, not a view model. All eleven slots go to the
            // constructor and no errorHandler is assigned.
            8 -> {
                val cartRepository = log.get() as CartRepository
                val fetchCartUseCase = remoteLogger.get() as FetchCartUseCase
                val cartProductsUseCase = alertMessageNavigator.get() as CartProductsUseCase
                val clearCartUseCase = errorHandlingNavigator.get() as ClearCartUseCase
                val addToCartUseCase = genericErrorItem.get() as AddToCartUseCase
                val removeFromCartUseCase = serverErrorItem.get() as RemoveFromCartUseCase
                val timeSlotSelectionUseCase = connectionErrorItem.get() as TimeSlotSelectionUseCase
                val updateCartUseCase = errorMatcher.get() as UpdateCartUseCase
                val timeSlotRepository = genericErrorMatcher.get() as TimeSlotRepository
                val checkoutUseCase = genericErrorActor.get() as CheckoutUseCase
                val checkoutRepository = stringRepository.get() as CheckoutRepository
                return CheckoutDependencies(cartRepository, fetchCartUseCase, cartProductsUseCase, clearCartUseCase, addToCartUseCase, removeFromCartUseCase, timeSlotSelectionUseCase, updateCartUseCase, timeSlotRepository, checkoutUseCase, checkoutRepository)
            }
            9 -> {
                // The slot order differs here: LogSink comes from the third slot, and the first
                // slot holds the interactor.
                val onboardingInteractor = log.get() as OnboardingInteractor
                val analyticsTracker = remoteLogger.get() as AnalyticsTracker
                val logSink = alertMessageNavigator.get() as LogSink
                // The handler passed to the constructor comes from the fourth slot. The one
                // assigned to errorHandler comes from the last slot.
                val handler = errorHandlingNavigator.get() as UnifiedErrorHandler
                val errorListener = genericErrorItem.get() as ErrorListener
                val errorDialogPresenter = serverErrorItem.get() as ErrorDialogPresenter
                val messageDisplay = connectionErrorItem.get() as MessageDisplay
                val loyaltyRepository = errorMatcher.get() as LoyaltyRepository
                val lookupService = genericErrorMatcher.get() as LookupService
                val onboardingNavigation = genericErrorActor.get() as OnboardingNavigation
                val viewModel: BaseViewModel = OnboardingViewModel(onboardingInteractor, analyticsTracker, logSink, handler, errorListener, errorDialogPresenter, messageDisplay, loyaltyRepository, lookupService, onboardingNavigation)
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
        }
        // Any id outside 0..9, including negative ones, builds StockOptimizationDependencies. All
        // eleven slots are constructor arguments and there is no errorHandler step.
        val stockRepository = log.get() as StockRepository
        val productRepository = remoteLogger.get() as ProductRepository
        val productImageLoader = alertMessageNavigator.get() as ProductImageLoader
        val priceFormatter = errorHandlingNavigator.get() as PriceFormatter
        val currencyFormatter = genericErrorItem.get() as CurrencyFormatter
        val productMapper = serverErrorItem.get() as ProductMapper
        val startSessionUseCase = connectionErrorItem.get() as StartSessionUseCase
        // This is the type SwitchingProviderFactory builds for its id 9.
        val stringToSessionMapper = errorMatcher.get() as StringToSessionMapper
        val checkSessionExpiredUseCase = genericErrorMatcher.get() as CheckSessionExpiredUseCase
        val sessionSyncUseCase = genericErrorActor.get() as SessionSyncUseCase
        val stockNavigator = stringRepository.get() as StockNavigator
        return StockOptimizationDependencies(stockRepository, productRepository, productImageLoader, priceFormatter, currencyFormatter, productMapper, startSessionUseCase, stringToSessionMapper, checkSessionExpiredUseCase, sessionSyncUseCase, stockNavigator)
    }

}
