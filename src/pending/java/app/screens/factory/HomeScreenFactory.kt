/*
 * Builds the cart product view model for the home screen or the NutriLife-score alternatives
 * screen, chosen by screenType. Each get() takes one object from every provider and casts it to
 * the parameter type the view model expects, so each binding must yield exactly that type or the
 * cast throws ClassCastException. The two builders differ only in the product remover's type and
 * the screen identification string.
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
import cart2.DelayedEntriesCartAction
import cart2.LoginStateChecker
import cart2.ProductInCartManager
import address.manage.Owner
import errorhandling.UnifiedErrorHandlerFactory
import inject.DelegateProvider
import inject.Factory
import javax.inject.Provider
import product.QuantityCalculator
import product.QuantityCalculatorModule

class HomeScreenFactory(
    val owner: Owner,
    val interactorProvider: DelegateProvider<*>,
    val errorHandlerProvider: UnifiedErrorHandlerFactory,
    val productInCartLoginInteractorProvider: DelegateProvider<*>,
    val listsNavigationProvider: DelegateProvider<*>,
    val listDetailsNavigationProvider: DelegateProvider<*>,
    val loginNavigationProvider: DelegateProvider<*>,
    val analyticsTrackerProvider: DelegateProvider<*>,
    val alertMessageNavigatorProvider: DelegateProvider<*>,
    val productFromCartRemoverProvider: DelegateProvider<*>,
    val screenType: Int
) : Factory<CartProductViewModel> {

    /**
     * The quantity and log providers come from shared module singletons rather than from the
     * constructor, so they cannot be set per screen.
     */
    val quantityLimitHandlerProvider: Provider<*> = QuantityCalculatorModule.InstanceHolder.INSTANCE
    val logProvider: Provider<*> = ModuleProvider.InstanceHolder.INSTANCE

    /**
     * screenType 0 selects home. The value 1 and every other value, negative ones included, go to
     * the alternatives builder, so an unknown type never fails here.
     */
    override fun get(): CartProductViewModel =
        when (screenType) {
            0 -> createHomeScreenViewModel()
            1 -> createNutriLifeScoreAlternativesViewModel()
            else -> {
                createNutriLifeScoreAlternativesViewModel()
            }
        }

    /**
     * Here productFromCartRemoverProvider must yield a DelayedEntriesCartAction.
     * errorHandlerProvider is a UnifiedErrorHandlerFactory whose result is cast to
     * UnifiedErrorHandler.
     */
    private fun createHomeScreenViewModel(): CartProductViewModel = CartProductViewModel(
        interactor = interactorProvider.get() as ProductInCartManager,
        quantityLimitHandler = quantityLimitHandlerProvider.get() as QuantityCalculator,
        errorHandler = errorHandlerProvider.get() as UnifiedErrorHandler,
        log = logProvider.get() as LogSink,
        productInCartLoginInteractor = productInCartLoginInteractorProvider.get() as LoginStateChecker,
        listsNavigation = listsNavigationProvider.get() as ListView,
        listDetailsNavigation = listDetailsNavigationProvider.get() as ListCallbacks,
        loginNavigation = loginNavigationProvider.get() as ObneTiaListener,
        analyticsTracker = analyticsTrackerProvider.get() as AsyncAction,
        alertMessageNavigator = alertMessageNavigatorProvider.get() as ErrorDialogPresenter,
        productFromCartRemover = productFromCartRemoverProvider.get() as DelayedEntriesCartAction,
        screenIdentification = "home",
    )

    /**
     * The wiring matches the home builder except that the remover is cast to CartItemUpdaterImpl.
     * A remover binding chosen for one screenType can therefore throw for the other: a
     * DelayedEntriesCartAction works for type 0 but fails for type 1 unless it is also a
     * CartItemUpdaterImpl.
     */
    private fun createNutriLifeScoreAlternativesViewModel(): CartProductViewModel = CartProductViewModel(
        interactor = interactorProvider.get() as ProductInCartManager,
        quantityLimitHandler = quantityLimitHandlerProvider.get() as QuantityCalculator,
        errorHandler = errorHandlerProvider.get() as UnifiedErrorHandler,
        log = logProvider.get() as LogSink,
        productInCartLoginInteractor = productInCartLoginInteractorProvider.get() as LoginStateChecker,
        listsNavigation = listsNavigationProvider.get() as ListView,
        listDetailsNavigation = listDetailsNavigationProvider.get() as ListCallbacks,
        loginNavigation = loginNavigationProvider.get() as ObneTiaListener,
        analyticsTracker = analyticsTrackerProvider.get() as AsyncAction,
        alertMessageNavigator = alertMessageNavigatorProvider.get() as ErrorDialogPresenter,
        productFromCartRemover = productFromCartRemoverProvider.get() as CartItemUpdaterImpl,

        screenIdentification = "nutri-score-alternatives",
    )
}
