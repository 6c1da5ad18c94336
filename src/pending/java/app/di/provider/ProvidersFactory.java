/*
 * Builds one dependency from a single upstream provider, with switchId choosing what to build.
 * get() reads that provider once, casts the value to the type the chosen case needs and passes it
 * to a new object; cases 6 and 7 instead hand a Retrofit to CheckedCalls.createService to obtain
 * an API service. Values 0 to 28 each have a case, and every other int falls to the default, which
 * builds a ProductIndexProvider. The cast happens on each call, so a provider bound with the wrong
 * type throws ClassCastException from get() rather than from the constructor.
 */
package app.di.provider;

import androidx.appcompat.view.menu.CheckedCalls;

import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.feature.synomex.synomex_data.sources.remote.FavoriteApi;
import be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi;

import javax.inject.Provider;

import app.inject.Factory;

import retrofit2.Retrofit;

import app.shoppinglist.data.LocalStorageRepository;

import app.shoppinglist.data.ShoppingListRepository;

import benefits.BenefitAvailabilityUseCase;

import app.injection5.OffersViewModelContract;

import app.search.SearchRepository;

import app.payment.data.PaymentRepository;

import pelmeto.WebNavigator;

import app.di.factory.RouterNavigator;

import app.orders.preferences.OrderPreferences;

import app.logout.LogoutInteractor;

import app.home.dashboard2.BurnableOffersItemMapper;

import app.home.dashboard2.SavingsItemMapper;

import app.home.dashboard2.SelviVikSummaryMapper;

import orders.OrderHistoryMapper;

import app.storage.KeyValueStorage;

import app.telvivia.SetNotificationsFlagUseCase;

import app.platform.StringProvider;

import app.checkout4.CheckPaymentMethodIsSelectedUseCase;

import app.checkout4.SaveLastOrderTimestampUseCase;

import app.checkout.data.OrderRepository;

import app.injection.StorageJsonHolder;

import app.dropin.logging.GetClientInfoUseCase;

import payment.checkout.ErrorHolder;

import app.dropin.logging.LogDropinErrorUseCase;

import payment.mapper.OfflinePaymentMapper;

import app.checkout6.PaymentMethodMapper;

import html.HtmlUtils;

import nutrition.LoadNutritionUseCase;

import tabs.TabStore;

import app.garnorex.ProductNavigator;

import product.repository.ProductSearchRepository;

import productlisting.ProductListingSource;

import productlisting.ProductIndexProvider;

import app.helpandsupport.GetSupportPhoneNumberUseCase;

import data.local.LocalDataSource;

import app.settings.GetCanaryModeStateUseCase;

import app.settings.UpdateCanaryModeUseCase;

import checkout.paymentmethods.SavedCardByIdUseCase;

import synomex.interactor2.BenefitAvailabilityChecker;

import synomex.interactor2.ScreenNavigationLinkProvider;

import app.providers.SearchResultsProvider;

import app.shoppinglist.ShoppingListsHolder;

public final class ProvidersFactory implements Factory {
    /**
     * Fixed per instance, so one ProvidersFactory always yields the same kind of object.
     */
    public final int switchId;
    /**
     * The single input; its required type is whatever the case for switchId casts to.
     */
    public final Provider factory;

    /**
     * No checks: an unknown switchId is not rejected, it simply selects the default case.
     */
    public ProvidersFactory(Provider factory, int switchId) {
        this.switchId = switchId;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // The provider is read again on every get(), so each result is built from whatever
                // it returns at that moment.
                LocalStorageRepository localStorageRepository = (LocalStorageRepository) factory.get();
                return new GetOfflineCardShowUseCase(localStorageRepository);
            }
            case 1: {
                // Cases 1 and 2 both cast to ShoppingListRepository, so the same binding can feed
                // either.
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) factory.get();
                return new GetShoppingListsUseCase(shoppingListRepository);
            }
            case 2: {
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) factory.get();
                return new UncheckAllProductsInListShoppingListUseCase(shoppingListRepository);
            }
            case 3: {
                BenefitAvailabilityUseCase useCase = (BenefitAvailabilityUseCase) factory.get();
                return new BenefitAvailabilityChecker(useCase);
            }
            case 4: {
                OffersViewModelContract viewModel = (OffersViewModelContract) factory.get();
                return new ScreenNavigationLinkProvider(viewModel);
            }
            case 5: {
                SearchRepository repository = (SearchRepository) factory.get();
                return new SearchResultsProvider(repository);
            }
            case 6:
                // The Retrofit instance, the service interface and the two string labels go
                // straight to createService, and its result is cast to FavoriteApi before
                // returning.
                return (FavoriteApi) CheckedCalls.createService((Retrofit) factory.get(), "retrofit",
                        FavoriteApi.class, "create(...)");
            case 7:
                // Same call as case 6 but for RecipesApi; only the class argument and the cast
                // differ.
                return (RecipesApi) CheckedCalls.createService((Retrofit) factory.get(), "retrofit",
                        RecipesApi.class, "create(...)");
            case 8: {
                // Expects a GetShoppingListsUseCase, the type case 1 produces, so a case 1 factory
                // can serve as this one's input.
                GetShoppingListsUseCase useCase = (GetShoppingListsUseCase) factory.get();
                return new ShoppingListsHolder(useCase);
            }
            case 9: {
                // StringProvider is the input for cases 9, 15, 16, 17, 18, 20 and 25, so one
                // string binding can back several of these factories.
                StringProvider stringProvider = (StringProvider) factory.get();
                return new GetSupportPhoneNumberUseCase(stringProvider);
            }
            case 10: {
                // Cases 10 and 11 both cast to LocalDataSource and differ only in the use case
                // they construct.
                LocalDataSource localDataSource = (LocalDataSource) factory.get();
                return new GetCanaryModeStateUseCase(localDataSource);
            }
            case 11: {
                LocalDataSource localDataSource = (LocalDataSource) factory.get();
                return new UpdateCanaryModeUseCase(localDataSource);
            }
            case 12: {
                PaymentRepository repository = (PaymentRepository) factory.get();
                return new SavedCardByIdUseCase(repository);
            }
            case 13: {
                WebNavigator webNavigator = (WebNavigator) factory.get();
                // Wraps a WebNavigator in a RouterNavigator; no other case takes a navigator as
                // its input.
                return new RouterNavigator(webNavigator);
            }
            case 14: {
                OrderPreferences orderPreferences = (OrderPreferences) factory.get();
                return new LogoutInteractor(orderPreferences);
            }
            case 15: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new BurnableOffersItemMapper(stringProvider);
            }
            case 16: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new SavingsItemMapper(stringProvider);
            }
            case 17: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new SelviVikSummaryMapper(stringProvider);
            }
            case 18: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new OrderHistoryMapper(stringProvider);
            }
            case 19: {
                // Input is KeyValueStorage, a type no other case reads.
                KeyValueStorage keyValueStorage = (KeyValueStorage) factory.get();
                return new SetNotificationsFlagUseCase(keyValueStorage);
            }
            case 20: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new CheckPaymentMethodIsSelectedUseCase(stringProvider);
            }
            case 21: {
                // OrderRepository appears only here; the OrderPreferences read in case 14 is a
                // different type.
                OrderRepository repository = (OrderRepository) factory.get();
                return new SaveLastOrderTimestampUseCase(repository);
            }
            case 22: {
                StorageJsonHolder storageJsonHolder = (StorageJsonHolder) factory.get();
                return new GetClientInfoUseCase(storageJsonHolder);
            }
            case 23: {
                ErrorHolder errorHolder = (ErrorHolder) factory.get();
                // ErrorHolder is cast here and in no other case.
                return new LogDropinErrorUseCase(errorHolder);
            }
            case 24: {
                EnvironmentConfig environmentConfig = (EnvironmentConfig) factory.get();
                // The only case fed by EnvironmentConfig.
                return new OfflinePaymentMapper(environmentConfig);
            }
            case 25: {
                StringProvider stringProvider = (StringProvider) factory.get();
                return new PaymentMethodMapper(stringProvider);
            }
            case 26: {
                HtmlUtils htmlUtils = (HtmlUtils) factory.get();
                return new LoadNutritionUseCase(htmlUtils);
            }
            case 27: {
                TabStore tabStore = (TabStore) factory.get();
                return new ProductNavigator(tabStore);
            }
            case 28: {
                // Case 28 and the default share the ProductSearchRepository input, so a switchId
                // outside 0 to 28 still expects that type.
                ProductSearchRepository repository = (ProductSearchRepository) factory.get();
                return new ProductListingSource(repository);
            }
            default: {
                // Reached for 29 and for every other unmatched value, including negatives.
                ProductSearchRepository productSearchRepository = (ProductSearchRepository) factory.get();
                return new ProductIndexProvider(productSearchRepository);
            }
        }
    }
}
