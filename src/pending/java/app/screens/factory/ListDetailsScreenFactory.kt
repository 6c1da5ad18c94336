/*
 * Builds the cart product view model for the list-details screen or the order-details screen,
 * chosen by screenType. Each get() takes one object from every provider and casts it to a view
 * model parameter type, throwing ClassCastException on a mismatch. The two builders differ in how
 * the analytics and login providers map to parameters and in the screen identification string.
 * Both builders cast the product remover to CartItemUpdaterImpl.
 */
package app.screens.factory

import analytics.core.AsyncAction
import app.list2.ListCallbacks
import app.list2.ListView
import app.listing2.ObneTiaListener
import app.module.LogSink
import app.module.ModuleProvider
import app.navigation16.ErrorDialogPresenter
import be.dralera.core.errors.UnifiedErrorHandler
import cart2.CartItemUpdaterImpl
import cart2.CartProductViewModel
import cart2.LoginStateChecker
import cart2.ProductInCartManager
import address.manage.Owner
import inject.DelegateProvider
import inject.Factory
import javax.inject.Provider
import product.QuantityCalculator
import product.QuantityCalculatorModule
import providers2.ServiceProviderFactory

/**
 * Unlike the home factory, this one receives the error handler through a DelegateProvider and the
 * product remover through a ServiceProviderFactory.
 */
class ListDetailsScreenFactory(
    val owner: Owner,
    val interactorProvider: DelegateProvider<*>,
    val errorHandlerProvider: DelegateProvider<*>,
    val productInCartLoginInteractorProvider: DelegateProvider<*>,
    val listsNavigationProvider: DelegateProvider<*>,
    val listDetailsNavigationProvider: DelegateProvider<*>,
    val analyticsTrackerProvider: DelegateProvider<*>,
    val loginNavigationProvider: DelegateProvider<*>,
    val alertMessageNavigatorProvider: DelegateProvider<*>,
    val productFromCartRemoverProvider: ServiceProviderFactory,
    val screenType: Int
) : Factory<CartProductViewModel> {

    /**
     * The quantity and log providers are fixed module singletons, not constructor arguments, so
     * every instance of this factory takes them from the same source.
     */
    val quantityLimitHandlerProvider: Provider<*> = QuantityCalculatorModule.InstanceHolder.INSTANCE
    val logProvider: Provider<*> = ModuleProvider.InstanceHolder.INSTANCE

    /**
     * Only 0 picks list-details, and 1 or any other value goes to order-details. For example, with
     * screenType 2 analyticsTrackerProvider must yield an AsyncAction, while with 0 it must yield
     * an ObneTiaListener.
     */
    override fun get(): CartProductViewModel =
        when (screenType) {
            0 -> createListDetailsScreenViewModel()
            1 -> createOrderDetailsScreenViewModel()
            else -> {
                createOrderDetailsScreenViewModel()
            }
        }

    /**
     * Apart from the swapped pair, every provider maps to the same parameter and type as in the
     * order-details builder, so only those two bindings depend on screenType.
     */
    private fun createListDetailsScreenViewModel(): CartProductViewModel = CartProductViewModel(
        interactor = interactorProvider.get() as ProductInCartManager,
        quantityLimitHandler = quantityLimitHandlerProvider.get() as QuantityCalculator,
        errorHandler = errorHandlerProvider.get() as UnifiedErrorHandler,
        log = logProvider.get() as LogSink,
        productInCartLoginInteractor = productInCartLoginInteractorProvider.get() as LoginStateChecker,
        listsNavigation = listsNavigationProvider.get() as ListView,
        listDetailsNavigation = listDetailsNavigationProvider.get() as ListCallbacks,
        // For the list-details screen these two providers are bound the other way round.
        loginNavigation = analyticsTrackerProvider.get() as ObneTiaListener,
        analyticsTracker = loginNavigationProvider.get() as AsyncAction,
        alertMessageNavigator = alertMessageNavigatorProvider.get() as ErrorDialogPresenter,
        productFromCartRemover = productFromCartRemoverProvider.get() as CartItemUpdaterImpl,

        screenIdentification = "list-details",
    )

    /**
     * Here each provider feeds its own parameter, so analyticsTrackerProvider must yield an
     * AsyncAction and loginNavigationProvider a ObneTiaListener. This is the reverse of the
     * list-details casts, so their bindings must suit screenType.
     */
    private fun createOrderDetailsScreenViewModel(): CartProductViewModel = CartProductViewModel(
        interactor = interactorProvider.get() as ProductInCartManager,
        quantityLimitHandler = quantityLimitHandlerProvider.get() as QuantityCalculator,
        errorHandler = errorHandlerProvider.get() as UnifiedErrorHandler,
        log = logProvider.get() as LogSink,
        productInCartLoginInteractor = productInCartLoginInteractorProvider.get() as LoginStateChecker,
        listsNavigation = listsNavigationProvider.get() as ListView,
        listDetailsNavigation = listDetailsNavigationProvider.get() as ListCallbacks,
        analyticsTracker = analyticsTrackerProvider.get() as AsyncAction,
        loginNavigation = loginNavigationProvider.get() as ObneTiaListener,
        alertMessageNavigator = alertMessageNavigatorProvider.get() as ErrorDialogPresenter,
        productFromCartRemover = productFromCartRemoverProvider.get() as CartItemUpdaterImpl,
        screenIdentification = "order-details",
    )
}
