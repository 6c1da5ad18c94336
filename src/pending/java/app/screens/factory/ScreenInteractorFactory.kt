/*
 * Builds a CartProductViewModel for one of four screens chosen by the screen number given at
 * construction. All four branches read the same providers, plus factory singletons for the
 * quantity limit handler and the logger. The branches differ only in the screen tag string and in
 * the type the remover provider's result is cast to. get hands every call to createInteractor, so
 * each call reads every provider again and returns a new view model.
 */
package app.screens.factory

import alerts.AlertMessageNavigator
import analytics.AnalyticsTracker
import be.dralera.core.errors.UnifiedErrorHandler
import cart2.CartProductViewModel
import cart2.ProductFromCartRemoverImpl
import cart2.ProductInCartLoginInteractor
import cart2.ProductInCartManager
import cart2.TemporaryProductFromCartRemover
import address.manage.ProductInCartModule
import javax.inject.Provider
import lists.ListDetailsNavigation
import lists.ListsNavigation
import logging.Logger
import logging.LoggerFactory
import login.LoginNavigation
import nv0.c_2
import quantity.QuantityLimitHandler
import quantity.QuantityLimitHandlerFactory

/**
 * Provides a [CartProductViewModel] set up for the screen selected by [screen].
 */
class ScreenInteractorFactory constructor(
    private val instance: ProductInCartModule,
    private val interactorProvider: Provider<*>,
    private val errorHandlerProvider: Provider<*>,
    private val productInCartLoginInteractorProvider: Provider<*>,
    private val listsNavigationProvider: Provider<*>,
    private val listDetailsNavigationProvider: Provider<*>,
    private val loginNavigationProvider: Provider<*>,
    private val analyticsTrackerProvider: Provider<*>,
    private val alertMessageNavigatorProvider: Provider<*>,
    private val productFromCartRemoverProvider: Provider<*>,
    private val screen: Int,
) : c_2<CartProductViewModel> {

    /**
     * Not constructor parameters: this handler and the logger below come from factory singletons
     * and are read through get like the injected providers, for every screen.
     */
    private val quantityLimitHandlerProvider: Provider<*> =
        QuantityLimitHandlerFactory.InstanceHolder.INSTANCE
    private val logProvider: Provider<*> = LoggerFactory.InstanceHolder.INSTANCE

    /**
     * Screen 0 is the cart screen, 1 the free gift screen, 2 the loyalty screen, and any other
     * value, negative ones included, the personalized offers screen.
     */
    fun createInteractor(): CartProductViewModel {
        // The branch picks the tag passed as the tenth argument and the remover type. Screen 0
        // needs the remover provider to yield a TemporaryProductFromCartRemover, and every other
        // screen needs a ProductFromCartRemoverImpl, or the cast throws ClassCastException. For
        // example, screen 2 passes "loyalty" and casts the remover to ProductFromCartRemoverImpl.
        return when (screen) {
            // Cart screen
            0 -> CartProductViewModel(
                interactorProvider.get() as ProductInCartManager,
                quantityLimitHandlerProvider.get() as QuantityLimitHandler,
                errorHandlerProvider.get() as UnifiedErrorHandler,
                logProvider.get() as Logger,
                productInCartLoginInteractorProvider.get() as ProductInCartLoginInteractor,
                listsNavigationProvider.get() as ListsNavigation,
                listDetailsNavigationProvider.get() as ListDetailsNavigation,
                loginNavigationProvider.get() as LoginNavigation,
                analyticsTrackerProvider.get() as AnalyticsTracker,
                "cart",
                alertMessageNavigatorProvider.get() as AlertMessageNavigator,
                productFromCartRemoverProvider.get() as TemporaryProductFromCartRemover,
            )

            // Free gift screen
            1 -> CartProductViewModel(
                interactorProvider.get() as ProductInCartManager,
                quantityLimitHandlerProvider.get() as QuantityLimitHandler,
                errorHandlerProvider.get() as UnifiedErrorHandler,
                logProvider.get() as Logger,
                productInCartLoginInteractorProvider.get() as ProductInCartLoginInteractor,
                listsNavigationProvider.get() as ListsNavigation,
                listDetailsNavigationProvider.get() as ListDetailsNavigation,
                loginNavigationProvider.get() as LoginNavigation,
                analyticsTrackerProvider.get() as AnalyticsTracker,
                "free-gift-screen",
                alertMessageNavigatorProvider.get() as AlertMessageNavigator,
                productFromCartRemoverProvider.get() as ProductFromCartRemoverImpl,
            )

            // Loyalty screen
            2 -> CartProductViewModel(
                interactorProvider.get() as ProductInCartManager,
                quantityLimitHandlerProvider.get() as QuantityLimitHandler,
                errorHandlerProvider.get() as UnifiedErrorHandler,
                logProvider.get() as Logger,
                productInCartLoginInteractorProvider.get() as ProductInCartLoginInteractor,
                listsNavigationProvider.get() as ListsNavigation,
                listDetailsNavigationProvider.get() as ListDetailsNavigation,
                loginNavigationProvider.get() as LoginNavigation,
                analyticsTrackerProvider.get() as AnalyticsTracker,
                "loyalty",
                alertMessageNavigatorProvider.get() as AlertMessageNavigator,
                productFromCartRemoverProvider.get() as ProductFromCartRemoverImpl,
            )

            // Personalized offers screen
            else -> CartProductViewModel(
                interactorProvider.get() as ProductInCartManager,
                quantityLimitHandlerProvider.get() as QuantityLimitHandler,
                errorHandlerProvider.get() as UnifiedErrorHandler,
                logProvider.get() as Logger,
                productInCartLoginInteractorProvider.get() as ProductInCartLoginInteractor,
                listsNavigationProvider.get() as ListsNavigation,
                listDetailsNavigationProvider.get() as ListDetailsNavigation,
                loginNavigationProvider.get() as LoginNavigation,
                analyticsTrackerProvider.get() as AnalyticsTracker,
                "personalized-offers",
                alertMessageNavigatorProvider.get() as AlertMessageNavigator,
                productFromCartRemoverProvider.get() as ProductFromCartRemoverImpl,
            )
        }
    }

    /**
     * Returns createInteractor's result for every screen value; the per-screen choice is made
     * inside createInteractor.
     */
    override fun get(): CartProductViewModel {
        return when (screen) {
            0 -> createInteractor()
            1 -> createInteractor()
            2 -> createInteractor()
            else -> createInteractor()
        }
    }

}
