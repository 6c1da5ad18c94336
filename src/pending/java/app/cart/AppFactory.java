/*
 * Builds a new ProductListViewModel each time get() is called, from seventeen providers passed to
 * the constructor. get() asks every provider for its value at that moment and passes the values to
 * the view model in field order. The constructor takes DelegateProvider arguments and stores them
 * in fields typed Provider of a specific class, so each delegate must yield the type its field
 * declares.
 */
package app.cart;

import app.cart3.AddToCartUseCase;
import app.cart3.CartClearMapper;
import app.cart3.FetchCartFlow;

import cart2.CartObservableUseCase;
import cart2.FetchProposePackageDataUseCase;
import cart2.PromoCodeUseCase;
import cart2.ProposePackageCartUseCase;
import cart2.ProposePackageDataUseCase;
import cart2.ProposePackageListUseCase;

import app.cartedit.EditModeMapper;

import app.cart4.CartRefresher;

import app.callables2.ConfigurationRepository;

import fastdelivery.AutoCompleteErrorFunction;
import app.bindings.FastDeliveryEligibilityUseCase;

import injection.DelegateProvider;
import injection.ProvidingFactory;

import javax.inject.Provider;

import product2.ProductFetcher;

import app.session.SessionSyncUseCase;
import app.session.StringToSessionMapper;

public final class AppFactory implements ProvidingFactory {
  /**
   * Despite its name, this field holds the PromoCodeUseCase provider, the first argument in get().
   * The fields below follow the same argument order, and the field names do not describe their
   * types.
   */
  public final Provider<PromoCodeUseCase> sessionProvider;

  public final Provider<CartRefresher> configProvider;

  public final Provider<FastDeliveryEligibilityUseCase> analyticsProvider;

  public final Provider<ProductFetcher> loggerProvider;

  public final Provider<AddToCartUseCase> repositoryProvider;

  public final Provider<SessionSyncUseCase> useCaseProvider;

  public final Provider<StringToSessionMapper> mapperProvider;

  public final Provider<FetchProposePackageDataUseCase> authProvider;

  /**
   * Holds the CartClearMapper provider, the ninth argument in get().
   */
  public final Provider<CartClearMapper> navigatorProvider;

  public final Provider<CartObservableUseCase> tokenProvider;

  public final Provider<FetchCartFlow> clientProvider;

  public final Provider<ProposePackageDataUseCase> settingsProvider;

  public final Provider<ProposePackageCartUseCase> storeProvider;

  public final Provider<ProposePackageListUseCase> factoryProvider;

  public final Provider<EditModeMapper> dispatcherProvider;

  /**
   * Holds the AutoCompleteErrorFunction provider, the sixteenth argument in get().
   */
  public final Provider<AutoCompleteErrorFunction> cacheProvider;

  public final Provider<ConfigurationRepository> apiProvider;

  /**
   * All seventeen parameters share the type DelegateProvider, so the compiler cannot detect two of
   * them passed in swapped order. Callers must follow the field order exactly.
   */
  public AppFactory(DelegateProvider sessionProvider,
      DelegateProvider configProvider,
      DelegateProvider analyticsProvider,
      DelegateProvider loggerProvider, DelegateProvider repositoryProvider,
      DelegateProvider useCaseProvider, DelegateProvider mapperProvider,
      DelegateProvider authProvider,
      DelegateProvider navigatorProvider,
      DelegateProvider tokenProvider, DelegateProvider clientProvider,
      DelegateProvider settingsProvider,
      DelegateProvider storeProvider,
      DelegateProvider factoryProvider,
      DelegateProvider dispatcherProvider,
      DelegateProvider cacheProvider,
      DelegateProvider apiProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.authProvider = authProvider;
    this.navigatorProvider = navigatorProvider;
    this.tokenProvider = tokenProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    // Calls get() on all seventeen providers every time. Two view models share a dependency only
    // if its provider itself returns the same instance.
    return new ProductListViewModel(sessionProvider.get(), configProvider.get(), analyticsProvider.get(), loggerProvider.get(), repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), authProvider.get(), navigatorProvider.get(), 
        tokenProvider.get(), clientProvider.get(), settingsProvider.get(), storeProvider.get(), factoryProvider.get(), dispatcherProvider.get(), cacheProvider.get(), apiProvider.get());
  }
}
