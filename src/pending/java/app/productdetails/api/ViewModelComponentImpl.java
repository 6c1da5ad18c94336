/*
 * Wires the objects behind a product-details view model. The constructor wraps the app component,
 * the product-details provider and the offer source in small nested providers. It then combines
 * them through library factories into navigatorProvider, and finally into provider, which
 * registers PointsDetailViewModel against navigatorProvider. Every field is final and set once in
 * the constructor, and later steps read earlier fields, so the order of the assignments carries
 * the dependencies. Each nested provider's get asks its source again for one value and passes it
 * to StringUtils.checkNotNull before returning it.
 */
package app.productdetails.api;

import app.adapter.Helpers;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import androidx.lifecycle.ViewModelProvider;
import app.di13.AppComponentProvider;
import app.ui.base.BaseViewModel;
import cache.CacheFactory;
import app.binding.combine.CommonUtils;
import app.di.components.ConfigProvider;
import coupons.CouponRefresher;
import app.barcode.DependencyFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.SwitchingProvider;
import address.manage.SwitchingProviderFactory;
import app.data2.LegacyEventBus;
import flags.ServiceFactory;
import java.util.LinkedHashMap;
import app.storage.KeyValueStorage;
import drarivio.ui.ListsModuleFactory;
import app.module.ModuleProvider;
import navigation.RtlLayout;
import navigation.TopNavigationRouter;
import app.offers.source.OfferSource;
import app.points2.PointsDetailViewModel;
import product.ProductRepository;
import app.analytics8.ProviderFactory;
import session.PointsSession;
import storage.RefreshOfferCouponUseCase;
import app.storage.StorageServiceFactory;
import feature.switching.SwitchFactory;
import util.StringUtils;

public final class ViewModelComponentImpl implements ViewModelComponent {
  public final SessionProvider productDetailsProvider;
  public final StorageProvider storageProvider;
  public final nv0.g_2<CouponRefresher> appConfigProvider;
  public final ProviderFactory lazyConfig;
  public final RepositoryProvider repositoryProvider;
  public final StorageServiceFactory dataSource;
  public final ProviderFactory delegate;
  public final LegacyEventBus clock;
  public final ListsModuleFactory factory;
  public final CacheProvider cacheProvider;
  public final RepoProvider repoProvider;
  public final RouterProvider routerProvider;
  public final ConfigProvider singletonModule;
  public final nv0.g_2<BaseViewModel> navigatorProvider;
  /**
   * End result of the constructor and the only field typed as a ViewModelProvider.Factory
   * provider; it is built from navigatorProvider.
   */
  public final nv0.g_2<ViewModelProvider.Factory> provider;

  /**
   * networkModule is kept unchanged as singletonModule; the other inputs are reached only through
   * the wrappers built below, with appComponentProvider shared by five of them.
   */
  public ViewModelComponentImpl(
          AppComponentProvider appComponentProvider,
          ProductDetailsProvider productDetailsProvider,
          ConfigProvider networkModule,
          OfferSource offerSource) {
    this.singletonModule = networkModule;
    this.productDetailsProvider = new SessionProvider(productDetailsProvider);
    this.storageProvider = new StorageProvider(appComponentProvider);
    // appConfigProvider must be set before lazyConfig reads it on the next line; a blank final
    // field read through this before its assignment yields null, so swapping these lines would
    // pass null to createLazy.
    this.appConfigProvider =
        nv0.b_2.a(ProviderFactory.createSupplier(new AppConfigProvider(appComponentProvider)));
    this.lazyConfig = ProviderFactory.createLazy(this.appConfigProvider);
    this.repositoryProvider = new RepositoryProvider(appComponentProvider);
    // storageProvider must already be set on the line above, or StorageServiceFactory would
    // receive null.
    this.dataSource = StorageServiceFactory.create(this.storageProvider);
    // The same delegate instance goes to both ErrorViewModelFactory and DependencyFactory below,
    // so those two share it.
    this.delegate = ProviderFactory.createDelegate();
    this.clock = new LegacyEventBus();
    // repositoryProvider, dataSource, delegate and clock must all be assigned above this point,
    // since cacheFactory is assembled from all four.
    CacheFactory cacheFactory =
            CacheFactory.create(
                    this.repositoryProvider,
                    ErrorViewModelFactory.create(
                            this.dataSource, this.delegate, this.clock, DependencyFactory.create(this.delegate)));
    // factory joins the lazy handle from lazyConfig with cacheFactory, so it must come after both.
    this.factory = new ListsModuleFactory(this.lazyConfig, cacheFactory, 23);
    this.cacheProvider = new CacheProvider(offerSource);
    this.repoProvider = new RepoProvider(appComponentProvider);
    this.routerProvider = new RouterProvider(appComponentProvider);
    // switchingProvider needs repoProvider, routerProvider and a session-id service built over
    // storageProvider; switchingProviderFactory then reuses those two providers along with
    // switchingProvider and storageProvider.
    SwitchingProvider switchingProvider =
        SwitchingProvider.create(
            this.repoProvider, this.routerProvider, ServiceFactory.forSessionId(this.storageProvider));
    // Takes the shared ModuleProvider from its Holder rather than creating a new one.
    ModuleProvider moduleProvider = ModuleProvider.Holder.INSTANCE;
    SwitchingProviderFactory switchingProviderFactory =
        SwitchingProviderFactory.create(
            this.repoProvider, this.routerProvider, switchingProvider, this.storageProvider);

    // navigatorProvider draws on six earlier results: the module provider, session, storage, lists
    // factory, offer cache and switching factory. It must be assigned before the map step below
    // reads it.
    this.navigatorProvider =
            nv0.b_2.a(
                    new SwitchFactory(
                            moduleProvider,
                            this.productDetailsProvider,
                            this.storageProvider,
                            this.factory,
                            this.cacheProvider,
                            switchingProviderFactory,
                            17));

    // View model classes mapped to their providers.
    LinkedHashMap map = CommonUtils.newLinkedHashMapWithCapacity(1);
    // The field is copied into a local and checked; if it is null, a NullPointerException with the
    // message provider is thrown before anything is registered.
    nv0.g_2<BaseViewModel> navigatorProvider = this.navigatorProvider;
    if (navigatorProvider == null) {
      throw new NullPointerException("provider");
    }
    // Helpers.putAndWrap pairs PointsDetailViewModel.class with navigatorProvider and receives the
    // map twice. Its result passes through ServiceFactory.forRequestId and nv0.b_2.a before it is
    // stored as provider.
    this.provider =
            nv0.b_2.a(
                    ServiceFactory.forRequestId(
                            Helpers
                                    .putAndWrap(
                                            map,
                                            PointsDetailViewModel.class,
                                            navigatorProvider,
                                            map)));
  }

  /**
   * Returns the KeyValueStorage from appComponentProvider.getStorage. It calls the source again on
   * each get and keeps no copy.
   */
  public static final class StorageProvider implements nv0.g_2 {
    public final AppComponentProvider appComponentProvider;

    public StorageProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
      KeyValueStorage storage = appComponentProvider.getStorage();
      StringUtils.checkNotNull(storage);
      return storage;
    }
  }

  /**
   * Returns the RefreshOfferCouponUseCase from getRefreshOffersUseCase, fetched again on each get.
   */
  public static final class AppConfigProvider implements nv0.g_2 {
    public final AppComponentProvider appComponentProvider;

    public AppConfigProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
      RefreshOfferCouponUseCase appConfig = appComponentProvider.getRefreshOffersUseCase();
      StringUtils.checkNotNull(appConfig);
      return appConfig;
    }
  }

  /**
   * Returns the PointsSession that ProductDetailsProvider.getProductDetails yields on each call.
   */
  public static final class SessionProvider implements nv0.g_2 {
    public final ProductDetailsProvider productDetailsProvider;

    public SessionProvider(ProductDetailsProvider productDetailsProvider) {
      this.productDetailsProvider = productDetailsProvider;
    }

    @Override
    public final Object get() {
      PointsSession productDetailsSession = productDetailsProvider.getProductDetails();
      StringUtils.checkNotNull(productDetailsSession);
      return productDetailsSession;
    }
  }

  /**
   * Returns the ProductRepository from appComponentProvider.getProductRepository on each get.
   */
  public static final class RepositoryProvider implements nv0.g_2 {
    public final AppComponentProvider appComponentProvider;

    public RepositoryProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
      ProductRepository productRepository = appComponentProvider.getProductRepository();
      StringUtils.checkNotNull(productRepository);
      return productRepository;
    }
  }

  /**
   * Returns the AsyncAction of TrackingKeyProvider from offerSource.observeOffers; each get calls
   * observeOffers again.
   */
  public static final class CacheProvider implements nv0.g_2 {
    public final OfferSource offerSource;

    public CacheProvider(OfferSource offerSource) {
      this.offerSource = offerSource;
    }

    @Override
    public final Object get() {
      AsyncAction<TrackingKeyProvider> offers = offerSource.observeOffers();
      StringUtils.checkNotNull(offers);
      return offers;
    }
  }

  /**
   * Returns the RtlLayout that appComponentProvider.getImageLoader yields, fetched again on each
   * get.
   */
  public static final class RepoProvider implements nv0.g_2 {
    public final AppComponentProvider appComponentProvider;

    public RepoProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
      RtlLayout image = appComponentProvider.getImageLoader();
      StringUtils.checkNotNull(image);
      return image;
    }
  }

  /**
   * Returns the TopNavigationRouter from appComponentProvider.getNavigationRepository on each get.
   */
  public static final class RouterProvider implements nv0.g_2 {
    public final AppComponentProvider appComponentProvider;

    public RouterProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
      TopNavigationRouter homeStackResolver = appComponentProvider.getNavigationRepository();
      StringUtils.checkNotNull(homeStackResolver);
      return homeStackResolver;
    }
  }
}
