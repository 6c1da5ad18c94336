/*
 * Assembles a view model from sixteen stored providers whose meaning depends on switchId. get()
 * pulls slots 1 to 15 in order, casts each to the type the chosen constructor expects and passes
 * them by position, then reads slot 16 and stores it as the new view model's errorHandler. Because
 * the slots are untyped, a binding of the wrong type surfaces as a ClassCastException only when
 * get() runs, not when the factory is built.
 */
package app.di.factory5;

import be.dralera.core.errors.UnifiedErrorHandler;

import selvivik.SelviVikViewModel;

import javax.inject.Provider;

import app.inject.DelegateProvider;

import app.inject.Factory;

import app.di.provider.GetNetworkStatUseCase;

import app.di.provider.SyncShoppingListsUseCase;

import app.di.provider.GetOfflineCardShowUseCase;

import app.di.provider.CloseOfflineCardShowUseCase;

import app.ui.base.BaseViewModel;

import app.platform.StringProvider;

import app.module.LogSink;

import app.shoppinglist.ShoppingListsHolder;

import app.shoppinglist.ShoppingListCommands;

import app.list2.ListView;

import app.navigation16.ErrorDialogPresenter;

import analytics.core.AsyncAction;

import app.offers.navigation.OffersNavigator;

import app.module2.SelviVikUseCases;

import app.home.navigation2.HomeNavigator;

import app.analytics.mapper.AnalyticsProductMapper;

import cart2.CartProductViewModel;

import cytera.ZenreTorDependencies;

import product.QuantityCalculator;

import app.analytics.mapper.TrackedProductFactory;

import app.offers.navigation.BasketPromoNavigator;

import app.navigation.internal.InternalNavigation;

/**
 * Builds one of two view models: switchId 0 gives ShoppingListViewModel and any other value gives
 * SelviVikViewModel. Every get() reads each provider once and returns a new view model.
 */
public final class DependencyFactory implements Factory {
    /**
     * Raw Provider slots: the type each must deliver is fixed by switchId, not by the field, and
     * no slot is checked until get() reads it.
     */
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;
    public final Provider dependency12;
    public final Provider dependency13;
    public final Provider dependency14;
    public final Provider dependency15;
    public final Provider dependency16;
    /**
     * Selects the branch in get(): 0 takes the first one and every other int, negative ones
     * included, takes the default branch.
     */
    public final int switchId;

    /**
     * Takes DelegateProvider arguments but keeps them as plain Provider; nulls are stored as given
     * and would fail only when get() calls them.
     */
    public DependencyFactory(DelegateProvider dependency1, DelegateProvider dependency2, DelegateProvider dependency3, DelegateProvider dependency4, DelegateProvider dependency5, DelegateProvider dependency6, DelegateProvider dependency7, DelegateProvider dependency8, DelegateProvider dependency9, DelegateProvider dependency10, DelegateProvider dependency11, DelegateProvider dependency12, DelegateProvider dependency13, DelegateProvider dependency14, DelegateProvider dependency15, DelegateProvider dependency16, int switchId) {
        this.switchId = switchId;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
        this.dependency13 = dependency13;
        this.dependency14 = dependency14;
        this.dependency15 = dependency15;
        this.dependency16 = dependency16;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // Slot order in this branch must match the bindings made for switchId 0; for
                // example slot 1 must yield a LogSink here but an OffersNavigator in the default
                // branch.
                LogSink logSink = (LogSink) dependency1.get();
                ShoppingListsHolder shoppingListsHolder = (ShoppingListsHolder) dependency2.get();
                GetNetworkStatUseCase getNetworkStatUseCase = (GetNetworkStatUseCase) dependency3.get();
                SyncShoppingListsUseCase syncShoppingListsUseCase = (SyncShoppingListsUseCase) dependency4.get();
                GetOfflineCardShowUseCase getOfflineCardShowUseCase = (GetOfflineCardShowUseCase) dependency5.get();
                CloseOfflineCardShowUseCase closeOfflineCardShowUseCase = (CloseOfflineCardShowUseCase) dependency6.get();
                InternalNavigation internalNavigation = (InternalNavigation) dependency7.get();
                StringProvider stringProvider = (StringProvider) dependency8.get();
                ShoppingListCommands shoppingListCommands = (ShoppingListCommands) dependency9.get();
                ListView listView = (ListView) dependency10.get();
                ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) dependency11.get();
                // Slots 12 to 14 all carry UnifiedErrorHandler, so only their position tells the
                // constructor which is which, and swapping two of those bindings raises no cast
                // error.
                UnifiedErrorHandler unifiedErrorHandler = (UnifiedErrorHandler) dependency12.get();
                UnifiedErrorHandler unifiedErrorHandler2 = (UnifiedErrorHandler) dependency13.get();
                UnifiedErrorHandler unifiedErrorHandler3 = (UnifiedErrorHandler) dependency14.get();
                AsyncAction eventLogger = (AsyncAction) dependency15.get();
                // Held as BaseViewModel so its errorHandler field can be set below; it is built
                // before slot 16 is read.
                BaseViewModel shoppingListViewModel = new ShoppingListViewModel(logSink, shoppingListsHolder, getNetworkStatUseCase, syncShoppingListsUseCase, getOfflineCardShowUseCase, closeOfflineCardShowUseCase, internalNavigation, stringProvider, shoppingListCommands, listView, errorDialogPresenter, unifiedErrorHandler, unifiedErrorHandler2, unifiedErrorHandler3, eventLogger);
                // The sixteenth handler goes in by field assignment after construction, so code
                // run by the constructor cannot see it yet.
                UnifiedErrorHandler unifiedErrorHandler4 = (UnifiedErrorHandler) dependency16.get();
                shoppingListViewModel.errorHandler = unifiedErrorHandler4;
                return shoppingListViewModel;
            }
            default: {
                // Same slot numbers, different types: a factory with switchId 1 must be wired with
                // providers in the order listed in this branch.
                OffersNavigator offersNavigator = (OffersNavigator) dependency1.get();
                SelviVikUseCases selviVikUseCases = (SelviVikUseCases) dependency2.get();
                ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) dependency3.get();
                // Slots 4 and 5 are both UnifiedErrorHandler and are told apart only by position.
                UnifiedErrorHandler unifiedErrorHandler = (UnifiedErrorHandler) dependency4.get();
                UnifiedErrorHandler unifiedErrorHandler2 = (UnifiedErrorHandler) dependency5.get();
                HomeNavigator homeNavigator = (HomeNavigator) dependency6.get();
                LogSink logSink = (LogSink) dependency7.get();
                // Slot 8 gives an AsyncAction here, while in case 0 that type comes from slot 15
                // and slot 8 holds the StringProvider.
                AsyncAction asyncAction = (AsyncAction) dependency8.get();
                AnalyticsProductMapper analyticsProductMapper = (AnalyticsProductMapper) dependency9.get();
                CartProductViewModel cartProductViewModel = (CartProductViewModel) dependency10.get();
                // The StringProvider is read from slot 11 in this branch.
                StringProvider stringProvider2 = (StringProvider) dependency11.get();
                ZenreTorDependencies zenreTorDependencies = (ZenreTorDependencies) dependency12.get();
                QuantityCalculator quantityCalculator = (QuantityCalculator) dependency13.get();
                TrackedProductFactory trackedProductFactory = (TrackedProductFactory) dependency14.get();
                BasketPromoNavigator basketPromoNavigator = (BasketPromoNavigator) dependency15.get();
                BaseViewModel selviVikViewModel = new SelviVikViewModel(offersNavigator, selviVikUseCases, errorDialogPresenter, unifiedErrorHandler, unifiedErrorHandler2, homeNavigator, logSink, asyncAction, analyticsProductMapper, cartProductViewModel, stringProvider2, zenreTorDependencies, quantityCalculator, trackedProductFactory, basketPromoNavigator);
                // As in case 0, the last slot is assigned to errorHandler after the constructor
                // returns, and that same object is returned.
                UnifiedErrorHandler unifiedErrorHandler3 = (UnifiedErrorHandler) dependency16.get();
                selviVikViewModel.errorHandler = unifiedErrorHandler3;
                return selviVikViewModel;
            }
        }
    }
}
