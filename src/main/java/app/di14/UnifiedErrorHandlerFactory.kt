/*
 * Dagger factory whose id selects one of three kinds of product built from eleven positional
 * providers. Ids 0 to 4 go through pair, which builds a UnifiedErrorHandler whose item handler is
 * a lambda chosen by id over the dialog presenter and the status listener. Id 6 builds a
 * DorbeRixViewModel, and every other id builds a SelvaTroViewModel. Both view models take a
 * UnifiedErrorHandler from the last provider and assign it to errorHandler after construction, and
 * each get call creates new objects.
 */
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
import app.ui.base.BaseViewModel
import app.shoppinglist.ShoppingListsHolder
import app.shoppinglist.ShoppingListInteractor
import app.list2.ListView
import navigation.InternalNavigation
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.di.provider.SyncShoppingListsUseCase
import app.di.provider.SelvaTroUseCase
import app.di.provider.AddProductsToShoppingListUseCase
import app.shoppinglist.ShoppingListCommands
import dorberix.DorbeRixViewModel
import selvatro.ui.SelvaTroViewModel
import app.di.provider.GetNetworkStatUseCase
import javax.inject.Provider
import dagger.internal.Factory

// id selects which binding this merged factory provides; the provider slots are reused per binding
class UnifiedErrorHandlerFactory(val log: Provider<*>, val remoteLogger: Provider<*>, val alertMessageNavigator: Provider<*>, val errorHandlingNavigator: Provider<*>, val genericErrorItem: Provider<*>, val serverErrorItem: Provider<*>, val connectionErrorItem: Provider<*>, val errorMatcher: Provider<*>, val genericErrorMatcher: Provider<*>, val genericErrorActor: Provider<*>, val stringRepository: Provider<*>, val id: Int) : Factory<Any> {

    /**
     * Reads all eleven providers in a fixed order, casting each to the type the handler
     * constructor expects, then chooses the item handler by id.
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
            3 -> ErrorItemRetryOnCloseHandler(alertMessageNavigator1, errorHandlingNavigator1)
            else -> ErrorItemClickHandler(alertMessageNavigator1, errorHandlingNavigator1)
        }
        // The arguments are not passed in the order the providers were read: the item handler
        // comes third and errorMatcher1 follows it, ahead of the three ErrorItem values.
        val unifiedErrorHandler = UnifiedErrorHandler(logSink, crashReporter, errorItemHandler, errorMatcher1, genericErrorItem1, serverErrorItem1, connectionErrorItem1, genericErrorMatcher1, errorActionDispatcher, stringProvider)
        return (unifiedErrorHandler)
    }

    /**
     * The provider slots are positional and their names fit only ids 0..4. Id 6 builds the
     * DorbeRix view model and 7 (and any other id) the SelvaTro view model, filling the same eleven
     * slots with other types, so a binding that does not match shows up as a ClassCastException at
     * the first mismatched cast.
     */
    override fun get(): Any {
        // Id 5 is not in this list, so like 7 it builds the SelvaTro view model.
        when(id) {
            0, 1, 2, 3, 4 -> return pair()
            6 -> {
                // Only ten of the eleven slots feed the constructor, and stringRepository is held
                // back so it can be assigned to errorHandler after construction.
                val logSink = log.get() as LogSink
                val internalNavigation = remoteLogger.get() as InternalNavigation
                val shoppingListInteractor = alertMessageNavigator.get() as ShoppingListInteractor
                val shoppingListsHolder = errorHandlingNavigator.get() as ShoppingListsHolder
                val syncShoppingListsUseCase = genericErrorItem.get() as SyncShoppingListsUseCase
                val addProductsUseCase = serverErrorItem.get() as AddProductsToShoppingListUseCase
                val errorDialogPresenter = connectionErrorItem.get() as ErrorDialogPresenter
                // This handler from errorMatcher goes to the constructor and is read separately
                // from the one taken from stringRepository below; whether they are the same
                // instance depends on the bindings.
                val handler = errorMatcher.get() as UnifiedErrorHandler
                val listView = genericErrorMatcher.get() as ListView
                val stringProvider = genericErrorActor.get() as StringProvider
                val viewModel: BaseViewModel = DorbeRixViewModel(logSink, internalNavigation, shoppingListInteractor, shoppingListsHolder, syncShoppingListsUseCase, addProductsUseCase, errorDialogPresenter, handler, listView, stringProvider)
                // This assignment comes after construction, so it overwrites any errorHandler the
                // constructor set, and it needs errorHandler to be a writable property on
                // BaseViewModel.
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
            else -> {
                // The same eleven slots are filled in a different order here, because this
                // constructor's parameters sit in other positions than DorbeRix's, so each slot
                // means something different in each branch.
                val logSink = log.get() as LogSink
                val selvaTroUseCase = remoteLogger.get() as SelvaTroUseCase
                val networkStatUseCase = alertMessageNavigator.get() as GetNetworkStatUseCase
                val shoppingListCommands = errorHandlingNavigator.get() as ShoppingListCommands
                val listView = genericErrorItem.get() as ListView
                val errorDialogPresenter = serverErrorItem.get() as ErrorDialogPresenter
                val internalNavigation = connectionErrorItem.get() as InternalNavigation
                val handler = errorMatcher.get() as UnifiedErrorHandler
                val stringProvider = genericErrorMatcher.get() as StringProvider
                // Only AsyncAction itself is checked at runtime, because the type argument is
                // erased, so a wrong TrackingKeyProvider type shows up only when the tracker is
                // used.
                val analyticsTracker = genericErrorActor.get() as AsyncAction<TrackingKeyProvider>
                val viewModel: BaseViewModel = SelvaTroViewModel(logSink, selvaTroUseCase, networkStatUseCase, shoppingListCommands, listView, errorDialogPresenter, internalNavigation, handler, stringProvider, analyticsTracker)
                // Set after construction, as in the id 6 branch.
                viewModel.errorHandler = stringRepository.get() as UnifiedErrorHandler
                return viewModel
            }
        }
    }

}
