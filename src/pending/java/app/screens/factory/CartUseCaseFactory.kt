/*
 * Builds one of two objects from a shared set of eighteen provider slots: a ProductInCartManager
 * when made with the module constructor, or a BuyAgainViewModel when made with the navigation
 * constructor. Each constructor sets variant and fills every slot, some from its arguments and the
 * rest from factory singletons. get switches on variant, reads the slots back and casts each
 * result to the type that variant needs. Because the slots are typed Provider<*>, a provider of
 * the wrong type fails with ClassCastException only when get runs, not at construction.
 */
package app.screens.factory

import alerts.AlertMessageNavigator
import analytics.AnalyticsTracker
import atp.GetAtpCheckOptionUseCase
import atp.GetAtpCheckRequiredUseCase
import atp.GetAtpCheckRequiredUseCaseFactory
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import buyagain.BuyAgainViewModel
import cart2.AddProductIdToListForGettingDataUseCase
import cart2.KeepProductTemporaryInCartUseCase
import cart2.ObserveProductsPackageInCartUseCase
import cart2.ProductInCartManager
import cart2.RemoveTemporaryFromCartUseCase
import cart2.UndoKeepProductUseCase
import cart2.UndoRemovingProductUseCase
import cartdomain.FetchCartUseCase
import cartdomain.ObserveProductsQuantityInCartUseCase
import cartdomain.ProcessAvailableProductQuantityDiffUseCase
import cartdomain.ProcessProductQuantityDiffUseCase
import cartdomain.UpdateProductQuantityInCartUseCase
import currency.GetCurrentCurrencyUseCase
import address.manage.ProductInCartModule
import history.PurchaseHistoryInteractor
import javax.inject.Provider
import lists.ListsNavigation
import localcart.ExpirationSessionHelper
import localcart.SaveLocallyAddedProductUseCase
import app.module.CrashReporter
import logging.CrashReporterFactory
import logging.Logger
import logging.LoggerFactory
import login.LoginNavigation
import app.analytics.mapper.AnalyticsProductMapper
import mapping.AnalyticsProductMapperFactory
import mapping.TrackedProductMapper
import mapping.TrackedProductMapperFactory
import nv0.c_2
import app.offers.navigation.OffersNavigator
import productdetails.ProductDetailsNavigation
import products.ProductsInteractor
import quantity.QuantityLimitHandler
import quantity.QuantityLimitHandlerFactory
import recipes.RecipesNavigation
import shop.navigation.ShopNavigation
import shoppinglists.ShoppingListsInteractor
import usercart.UserCartHelper
import vibration.VibrationUseCase

/**
 * Provides either a [ProductInCartManager] (variant 0) or a [BuyAgainViewModel] with its
 * error handler injected (variant 1).
 */
class CartUseCaseFactory : c_2<Any> {
    /**
     * 0 selects the ProductInCartManager branch in get; every other value, including the 1 set by
     * the first constructor, selects the BuyAgainViewModel branch.
     */
    private val variant: Int
    /**
     * Holds the ProductInCartModule itself in variant 0 but a Provider in variant 1; each branch
     * of get casts it to the type it expects.
     */
    private val moduleOrErrorHandler: Any
    /**
     * Each slot name joins the dependency it holds in variant 0 with the one it holds in variant
     * 1. get passes the slots to both constructors in this order, so a new slot has to be filled
     * by both constructors and read in both branches.
     */
    private val updateQuantityOrLoginNavigation: Provider<*>
    private val userCartHelperOrListsNavigation: Provider<*>
    private val saveLocallyAddedProductOrQuantityLimitHandler: Provider<*>
    private val fetchCartOrProductsInteractor: Provider<*>
    private val observeQuantityOrShoppingListsInteractor: Provider<*>
    private val expirationSessionHelperOrAnalyticsTracker: Provider<*>
    private val observePackageOrCrashReporter: Provider<*>
    /**
     * In variant 1 both this slot and the next are cast to UnifiedErrorHandler and passed as two
     * separate arguments of BuyAgainViewModel.
     */
    private val addProductIdOrErrorHandler: Provider<*>
    private val removeTemporaryOrAdditionalErrorHandler: Provider<*>
    private val undoRemovingOrProductDetailsNavigation: Provider<*>
    private val currencyOrAnalyticsProductMapper: Provider<*>
    private val vibrationOrLogger: Provider<*>
    private val processQuantityDiffOrPurchaseHistoryInteractor: Provider<*>
    private val processAvailableQuantityDiffOrAlertMessageNavigator: Provider<*>
    private val keepProductTemporaryOrShopNavigation: Provider<*>
    private val undoKeepProductOrTrackedProductMapper: Provider<*>
    private val atpCheckOptionOrOffersNavigator: Provider<*>
    private val atpCheckRequiredOrRecipesNavigation: Provider<*>

    /**
     * Variant 1 constructor. Thirteen arguments fill slots directly, and five slots take factory
     * singletons for the quantity limit handler, crash reporter, analytics product mapper, logger
     * and tracked product mapper. injectedErrorHandler is kept apart for the property set after
     * construction.
     */
    constructor(
        loginNavigation: Provider<*>,
        listsNavigation: Provider<*>,
        productsInteractor: Provider<*>,
        shoppingListsInteractor: Provider<*>,
        analyticsTracker: Provider<*>,
        errorHandler: Provider<*>,
        additionalErrorHandler: Provider<*>,
        productDetailsNavigation: Provider<*>,
        purchaseHistoryInteractor: Provider<*>,
        alertMessageNavigator: Provider<*>,
        shopNavigation: Provider<*>,
        offersNavigator: Provider<*>,
        recipesNavigation: Provider<*>,
        injectedErrorHandler: Provider<*>,
    ) {
        variant = 1
        updateQuantityOrLoginNavigation = loginNavigation
        userCartHelperOrListsNavigation = listsNavigation
        // Singletons fill the slots for dependencies this constructor takes no argument for; get
        // still reads each of them through get like the injected providers.
        saveLocallyAddedProductOrQuantityLimitHandler = QuantityLimitHandlerFactory.InstanceHolder.INSTANCE
        fetchCartOrProductsInteractor = productsInteractor
        observeQuantityOrShoppingListsInteractor = shoppingListsInteractor
        expirationSessionHelperOrAnalyticsTracker = analyticsTracker
        observePackageOrCrashReporter = CrashReporterFactory.InstanceHolder.INSTANCE
        addProductIdOrErrorHandler = errorHandler
        removeTemporaryOrAdditionalErrorHandler = additionalErrorHandler
        undoRemovingOrProductDetailsNavigation = productDetailsNavigation
        currencyOrAnalyticsProductMapper = AnalyticsProductMapperFactory.InstanceHolder.INSTANCE
        vibrationOrLogger = LoggerFactory.InstanceHolder.INSTANCE
        processQuantityDiffOrPurchaseHistoryInteractor = purchaseHistoryInteractor
        processAvailableQuantityDiffOrAlertMessageNavigator = alertMessageNavigator
        keepProductTemporaryOrShopNavigation = shopNavigation
        undoKeepProductOrTrackedProductMapper = TrackedProductMapperFactory.InstanceHolder.INSTANCE
        atpCheckOptionOrOffersNavigator = offersNavigator
        atpCheckRequiredOrRecipesNavigation = recipesNavigation
        // Kept as a Provider and read only in get, after the view model exists.
        moduleOrErrorHandler = injectedErrorHandler
    }

    /**
     * Builds a new object on every call and calls each slot's provider again; which object is
     * built depends only on variant.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                // The module is only checked for its type here
                moduleOrErrorHandler as ProductInCartModule
                // Arguments follow the slot order, with the literal true passed between the
                // undo-keep use case and the ATP check option use case.
                ProductInCartManager(
                    updateQuantityOrLoginNavigation.get() as UpdateProductQuantityInCartUseCase,
                    userCartHelperOrListsNavigation.get() as UserCartHelper,
                    saveLocallyAddedProductOrQuantityLimitHandler.get() as SaveLocallyAddedProductUseCase,
                    fetchCartOrProductsInteractor.get() as FetchCartUseCase,
                    observeQuantityOrShoppingListsInteractor.get() as ObserveProductsQuantityInCartUseCase,
                    expirationSessionHelperOrAnalyticsTracker.get() as ExpirationSessionHelper,
                    observePackageOrCrashReporter.get() as ObserveProductsPackageInCartUseCase,
                    addProductIdOrErrorHandler.get() as AddProductIdToListForGettingDataUseCase,
                    removeTemporaryOrAdditionalErrorHandler.get() as RemoveTemporaryFromCartUseCase,
                    undoRemovingOrProductDetailsNavigation.get() as UndoRemovingProductUseCase,
                    currencyOrAnalyticsProductMapper.get() as GetCurrentCurrencyUseCase,
                    vibrationOrLogger.get() as VibrationUseCase,
                    processQuantityDiffOrPurchaseHistoryInteractor.get() as ProcessProductQuantityDiffUseCase,
                    processAvailableQuantityDiffOrAlertMessageNavigator.get() as ProcessAvailableProductQuantityDiffUseCase,
                    keepProductTemporaryOrShopNavigation.get() as KeepProductTemporaryInCartUseCase,
                    undoKeepProductOrTrackedProductMapper.get() as UndoKeepProductUseCase,
                    true,
                    atpCheckOptionOrOffersNavigator.get() as GetAtpCheckOptionUseCase,
                    atpCheckRequiredOrRecipesNavigation.get() as GetAtpCheckRequiredUseCase,
                )
            }

            else -> {
                // Same slot order as the variant 0 branch, but each slot is cast to its variant 1
                // type.
                val viewModel: BaseViewModel = BuyAgainViewModel(
                    updateQuantityOrLoginNavigation.get() as LoginNavigation,
                    userCartHelperOrListsNavigation.get() as ListsNavigation,
                    saveLocallyAddedProductOrQuantityLimitHandler.get() as QuantityLimitHandler,
                    fetchCartOrProductsInteractor.get() as ProductsInteractor,
                    observeQuantityOrShoppingListsInteractor.get() as ShoppingListsInteractor,
                    expirationSessionHelperOrAnalyticsTracker.get() as AnalyticsTracker,
                    observePackageOrCrashReporter.get() as CrashReporter,
                    addProductIdOrErrorHandler.get() as UnifiedErrorHandler,
                    removeTemporaryOrAdditionalErrorHandler.get() as UnifiedErrorHandler,
                    undoRemovingOrProductDetailsNavigation.get() as ProductDetailsNavigation,
                    currencyOrAnalyticsProductMapper.get() as AnalyticsProductMapper,
                    vibrationOrLogger.get() as Logger,
                    processQuantityDiffOrPurchaseHistoryInteractor.get() as PurchaseHistoryInteractor,
                    processAvailableQuantityDiffOrAlertMessageNavigator.get() as AlertMessageNavigator,
                    keepProductTemporaryOrShopNavigation.get() as ShopNavigation,
                    undoKeepProductOrTrackedProductMapper.get() as TrackedProductMapper,
                    atpCheckOptionOrOffersNavigator.get() as OffersNavigator,
                    atpCheckRequiredOrRecipesNavigation.get() as RecipesNavigation,
                )
                // Assigned after construction, so BuyAgainViewModel's constructor and init blocks
                // run before this handler is set.
                viewModel.errorHandler = (moduleOrErrorHandler as Provider<*>).get() as UnifiedErrorHandler
                // Returned as Any, so callers cast it to the type they expect.
                viewModel
            }
        }
    }

    /**
     * Variant 0 constructor: the module and seventeen providers fill the slots in declaration
     * order.
     */
    constructor(
        module: ProductInCartModule,
        updateProductQuantityInCartUseCase: Provider<*>,
        userCartHelper: Provider<*>,
        saveLocallyAddedProductUseCase: Provider<*>,
        fetchCartUseCase: Provider<*>,
        observeProductsQuantityInCartUseCase: Provider<*>,
        expirationSessionHelper: Provider<*>,
        observeProductsPackageInCartUseCase: Provider<*>,
        addProductIdToListForGettingDataUseCase: Provider<*>,
        removeTemporaryFromCartUseCase: Provider<*>,
        undoRemovingProductUseCase: Provider<*>,
        getCurrentCurrencyUseCase: Provider<*>,
        vibrationUseCase: Provider<*>,
        processProductQuantityDiffUseCase: Provider<*>,
        processAvailableProductQuantityDiffUseCase: Provider<*>,
        keepProductTemporaryInCartUseCase: Provider<*>,
        undoKeepProductUseCase: Provider<*>,
        getAtpCheckOptionUseCase: Provider<*>,
    ) {
        variant = 0
        // Stored directly, not wrapped in a Provider, which is why get casts it to
        // ProductInCartModule in variant 0 and treats it as a Provider only in variant 1.
        moduleOrErrorHandler = module
        updateQuantityOrLoginNavigation = updateProductQuantityInCartUseCase
        userCartHelperOrListsNavigation = userCartHelper
        saveLocallyAddedProductOrQuantityLimitHandler = saveLocallyAddedProductUseCase
        fetchCartOrProductsInteractor = fetchCartUseCase
        observeQuantityOrShoppingListsInteractor = observeProductsQuantityInCartUseCase
        expirationSessionHelperOrAnalyticsTracker = expirationSessionHelper
        observePackageOrCrashReporter = observeProductsPackageInCartUseCase
        addProductIdOrErrorHandler = addProductIdToListForGettingDataUseCase
        removeTemporaryOrAdditionalErrorHandler = removeTemporaryFromCartUseCase
        undoRemovingOrProductDetailsNavigation = undoRemovingProductUseCase
        currencyOrAnalyticsProductMapper = getCurrentCurrencyUseCase
        vibrationOrLogger = vibrationUseCase
        processQuantityDiffOrPurchaseHistoryInteractor = processProductQuantityDiffUseCase
        processAvailableQuantityDiffOrAlertMessageNavigator = processAvailableProductQuantityDiffUseCase
        keepProductTemporaryOrShopNavigation = keepProductTemporaryInCartUseCase
        undoKeepProductOrTrackedProductMapper = undoKeepProductUseCase
        atpCheckOptionOrOffersNavigator = getAtpCheckOptionUseCase
        // Fills the eighteenth slot, which this constructor has no argument for; get reads it as
        // GetAtpCheckRequiredUseCase.
        atpCheckRequiredOrRecipesNavigation = GetAtpCheckRequiredUseCaseFactory.InstanceHolder.INSTANCE
    }
}
