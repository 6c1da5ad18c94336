/*
 * Builds a ProductDetailsViewModel from injected providers each time get is called. The
 * constructor stores the eighteen providers it is given and fills six more fields from the
 * InstanceHolder singletons of six factories, so callers never pass those. get calls every
 * provider once, passes twenty-three results to the view model's constructor in a fixed positional
 * order, and then assigns the last handler to the view model's errorHandler field. Nothing is
 * cached here, so whether two view models share a dependency is decided by the providers alone.
 */
package app.productdetails;

import app.analytics.mapper.AnalyticsProductMapper;
import analytics.AnalyticsProductMapperFactory;
import app.analytics.mapper.TrackedProductFactory;
import analytics.TrackedProductFactoryFactory;

import appcomponent.ErrorDialogPresenterFactory;
import app.di14.ErrorFlowFactory;
import app.di14.ErrorHandlerModuleFactory;
import appcomponent.LoyaltyErrorHandlerFactory;

import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;

import be.dralera.core.errors.UnifiedErrorHandler;

import app.cart5.FastDeliveryCheckout;
import checkout.FastDeliveryCheckoutFactory;

import app.module.CrashReporter;
import crashreporting.CrashReporterFactory;
import app.module.LogSink;
import crashreporting.LogSinkFactory;

import address.manage.DelegateProvider;
import address.manage.Factory;

import errorcontainer.ErrorContainerNavigation;

import errorcontainermodule.ErrorContainerNavigationFactory;

import app.navigation16.ErrorDialogPresenter;

import app.velsario.mapper.ErrorMessageMapper;
import errormessages.ErrorMessageMapperFactory;

import javax.inject.Provider;

import app.listing2.ObneTiaListener;

import listanalyticsmodule.ObneTiaListenerFactory;

import rx.ListsUseCases;

import listsmodule.ListsUseCasesFactory;

import a9.LoyaltyErrorHandler;

import app.recipes.toggle.MealRecipesToggleUseCases;

import mealrecipesmodule.MealRecipesToggleUseCasesFactory;

import app.product.navigation.ProductNavigator;

import holders.shared.ProductDetailsDataSourceFactory;

import product.QuantityCalculator;
import quantity.QuantityCalculatorFactory;

import app.selection.SelectionStore;

import app.list2.ListView;

import shoppinglistmodule.ListViewFactory;

import snackbar.SnackbarMessageViewModel;

import app.platform.StringProvider;

public final class ErrorAwareComponentFactory implements Factory<ProductDetailsViewModel>{
    public final Provider<ProductDetailsDataSourceFactory> productDetailsDataSourceFactoryProvider;
    public final Provider<CampaignOfferActions> campaignOfferActionsProvider;
    public final Provider<ListView> listViewProvider;
    public final Provider<QuantityCalculator> quantityCalculatorProvider;
    public final Provider<AsyncAction<TrackingKeyProvider>> asyncActionProvider;
    public final Provider<CrashReporter> crashReporterProvider;
    public final Provider<LogSink> logSinkProvider;
    /**
     * Three fields share the UnifiedErrorHandler type: this one and moduleErrorHandlerProvider go
     * into the constructor at fixed positions, while viewModelErrorHandlerProvider is set on the
     * field afterwards, so the compiler cannot catch a swap between them.
     */
    public final Provider<UnifiedErrorHandler> unifiedErrorHandlerProvider;
    public final Provider<LoyaltyErrorHandler> loyaltyErrorHandlerProvider;
    public final Provider<UnifiedErrorHandler> moduleErrorHandlerProvider;
    public final Provider<ObneTiaListener> obneTiaListenerProvider;
    public final Provider<ListsUseCases> listsUseCasesProvider;
    public final Provider<AnalyticsProductMapper> analyticsProductMapperProvider;
    public final Provider<ProductNavigator> productNavigatorProvider;
    public final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;
    public final Provider<SelectionStore> selectionStoreProvider;
    public final Provider<SnackbarMessageViewModel> snackbarMessageViewModelProvider;
    public final Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final Provider<TrackedProductFactory> trackedProductFactoryProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<FastDeliveryCheckout> fastDeliveryCheckoutProvider;
    public final Provider<ErrorContainerNavigation> errorContainerNavigationProvider;
    public final Provider<MealRecipesToggleUseCases> mealRecipesToggleUseCasesProvider;
    public final Provider<UnifiedErrorHandler> viewModelErrorHandlerProvider;
    
    /**
     * Each parameter is a concrete factory type that must be assignable to its field's Provider
     * type; DelegateProvider is the type of eight parameters, so mixing up their order at the call
     * site still compiles.
     */
    public ErrorAwareComponentFactory(DelegateProvider productDetailsDataSourceFactoryProvider,
            DelegateProvider campaignOfferActionsProvider, ListViewFactory listViewProvider,
            DelegateProvider asyncActionProvider, DelegateProvider unifiedErrorHandlerProvider,
            LoyaltyErrorHandlerFactory loyaltyErrorHandlerProvider,
            ErrorHandlerModuleFactory moduleErrorHandlerProvider,
            ObneTiaListenerFactory obneTiaListenerProvider,
            ListsUseCasesFactory listsUseCasesProvider, DelegateProvider productNavigatorProvider,
            ErrorDialogPresenterFactory errorDialogPresenterProvider, DelegateProvider selectionStoreProvider,
            DelegateProvider snackbarMessageViewModelProvider, DelegateProvider stringProviderProvider,
            FastDeliveryCheckoutFactory fastDeliveryCheckoutProvider,
            ErrorContainerNavigationFactory errorContainerNavigationProvider,
            MealRecipesToggleUseCasesFactory mealRecipesToggleUseCasesProvider,
            ErrorFlowFactory viewModelErrorHandlerProvider) {
                // The six dependencies without a parameter come from these shared factory
                // instances; the locals exist only to be stored in the fields below.
                QuantityCalculatorFactory quantityCalculatorFactory = QuantityCalculatorFactory.InstanceHolder.INSTANCE;
                CrashReporterFactory crashReporterFactory = CrashReporterFactory.InstanceHolder.INSTANCE;
                LogSinkFactory logSinkFactory = LogSinkFactory.InstanceHolder.INSTANCE;
                AnalyticsProductMapperFactory analyticsProductMapperFactory = AnalyticsProductMapperFactory.InstanceHolder.INSTANCE;
                ErrorMessageMapperFactory errorMessageMapperFactory = ErrorMessageMapperFactory.InstanceHolder.INSTANCE;
                TrackedProductFactoryFactory trackedProductFactoryFactory = TrackedProductFactoryFactory.InstanceHolder.INSTANCE;
                // Fields are assigned in the same order as the arguments in get, which keeps the
                // two lists easy to check against each other.
                this.productDetailsDataSourceFactoryProvider = productDetailsDataSourceFactoryProvider;
                this.campaignOfferActionsProvider = campaignOfferActionsProvider;
                this.listViewProvider = listViewProvider;
                // These four singleton-backed fields take the factory directly with no cast, since
                // the factory types already fit the field types.
                quantityCalculatorProvider = quantityCalculatorFactory;
                this.asyncActionProvider = asyncActionProvider;
                // The cast through the raw Provider type is unchecked, so the compiler does not
                // compare the factory's type argument with CrashReporter; a mismatch would only
                // appear as a ClassCastException where the value is used.
                crashReporterProvider = (Provider<CrashReporter>) (Provider) crashReporterFactory;
                logSinkProvider = (Provider<LogSink>) (Provider) logSinkFactory;
                this.unifiedErrorHandlerProvider = unifiedErrorHandlerProvider;
                this.loyaltyErrorHandlerProvider = loyaltyErrorHandlerProvider;
                this.moduleErrorHandlerProvider = moduleErrorHandlerProvider;
                this.obneTiaListenerProvider = obneTiaListenerProvider;
                this.listsUseCasesProvider = listsUseCasesProvider;
                analyticsProductMapperProvider = analyticsProductMapperFactory;
                this.productNavigatorProvider = productNavigatorProvider;
                this.errorDialogPresenterProvider = errorDialogPresenterProvider;
                this.selectionStoreProvider = selectionStoreProvider;
                this.snackbarMessageViewModelProvider = snackbarMessageViewModelProvider;
                errorMessageMapperProvider = errorMessageMapperFactory;
                trackedProductFactoryProvider = trackedProductFactoryFactory;
                this.stringProviderProvider = stringProviderProvider;
                this.fastDeliveryCheckoutProvider = fastDeliveryCheckoutProvider;
                this.errorContainerNavigationProvider = errorContainerNavigationProvider;
                this.mealRecipesToggleUseCasesProvider = mealRecipesToggleUseCasesProvider;
                this.viewModelErrorHandlerProvider = viewModelErrorHandlerProvider;
    }
    
    /**
     * Every call runs all twenty-four provider get calls, in argument order, and returns a new
     * view model; the argument list must match the constructor's parameter list exactly, position
     * by position.
     */
    @Override
    public final ProductDetailsViewModel get() {
        ProductDetailsViewModel ret = new ProductDetailsViewModel(
        productDetailsDataSourceFactoryProvider.get(), 
        campaignOfferActionsProvider.get(),
        listViewProvider.get(),
        quantityCalculatorProvider.get(),
        asyncActionProvider.get(),
        crashReporterProvider.get(),
        logSinkProvider.get(),
        unifiedErrorHandlerProvider.get(),
        loyaltyErrorHandlerProvider.get(),
        moduleErrorHandlerProvider.get(),
        obneTiaListenerProvider.get(),
        listsUseCasesProvider.get(),
        analyticsProductMapperProvider.get(),
        productNavigatorProvider.get(),
        errorDialogPresenterProvider.get(),
        selectionStoreProvider.get(),
        snackbarMessageViewModelProvider.get(),
        errorMessageMapperProvider.get(),
        trackedProductFactoryProvider.get(),
        stringProviderProvider.get(),
        fastDeliveryCheckoutProvider.get(),
        errorContainerNavigationProvider.get(),
        mealRecipesToggleUseCasesProvider.get());
    
        // Assigned after the constructor returns, so code running inside the constructor still
        // sees the field's earlier value; the field must be accessible from this package for this
        // line to compile.
        ret.errorHandler = viewModelErrorHandlerProvider.get();
        return ret;
    }
}
