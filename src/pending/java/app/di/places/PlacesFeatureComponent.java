/*
 * Wires the dependency graph behind PlacesSearchFragment: the constructor builds providers and
 * factories from the app component, host component, address component and offer source. Each small
 * nested provider pulls one dependency from its source on every get(). The constructor has to
 * create providers before the factories that take them, and it ends by mapping
 * PlacesAutocompleteViewModel to placesProvider and wrapping that map in viewModelFactory.
 * inject() then hands the fragment a logger, that factory and the host's TabStore.
 */
package app.di.places;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import address.AddressComponent;

import akamai.ServiceProviderFactory;

import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;

import app.di13.AppComponentProvider;

import app.barcode.DependencyFactory;

import be.dralera.feature.places.data.NativePlacesKeysRepository_Factory;
import be.dralera.feature.places.data.PlacesKeysRepository;

import app.callables2.ConfigurationRepository;

import cart.navigation.AddressNavigator;

import app.binding.combine.CommonUtils;

import components.HostComponent;

import app.di14.ErrorHandlerFactory;
import app.di14.ErrorServiceFactory;
import app.di14.ScreenClientValidationErrorItem;
import app.di14.ScreenNetworkConnectionErrorItem;
import app.di14.ServerErrorScreen;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;

import errorsources.ErrorMatcherSource;
import errorsources.GenericErrorSource;

import app.events.LanguageSource;

import factory.ApiFactory;

import flags.FlagsFactory;

import injection.InjectionFactory;

import java.util.LinkedHashMap;

import app.loyalty.card.CachedCardStore;

import map.MapModule;

import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.module.NoOpLogger;

import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;

import network.NetworkServiceFactory;

import app.offers.source.OfferSource;

import app.performance.trace.PerformanceTracer;

import app.places.PlacesRepository;

import placesapi.PlacesApiModule;

import app.platform.StringProvider;

import app.di.places.PlacesViewModelFactory;

import provider.ServiceFactory;

import providers.ProviderFactory;

import feature.places.search.PlacesAutocompleteViewModel;
import feature.places.search.PlacesSearchFragment;

import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;

import app.di.switching.PlacesCallbacks;
import app.di.switching.SwitchingFactory;

import app.navigation21.SwitchProviderFactory;

import tabs.TabStore;

import pelmeto.WebNavigator;

public final class PlacesFeatureComponent implements ViewModelInjector {
   public final ContextProvider contextProvider;
   public final nv0.g_2<PlacesKeysRepository> placesKeysRepository;
   public final ProfileProvider profileProvider;
   public final ConfigProvider configProvider;
   public final ServiceFactory configProviderScoped;
   public final nv0.g_2<PlacesRepository> viewModelFactoryProvider;
   public final CartProvider cartProvider;
   public final CheckoutProvider checkoutProvider;
   public final PlacesViewModelFactory placesViewModel;
   public final nv0.g_2<PlacesCallbacks> placesViewModelProvider;
   public final ApiKeyProvider apiKeyProvider;
   public final NavigationProvider navigationProvider;
   public final ProviderFactory searchProvider;
   public final ResultProvider resultProvider;
   public final StoreProvider storeProvider;
   public final TrackingProvider trackingProvider;
   /**
    * Must exist before mapPresenter, listPresenter and switchingProvider2, which all take it.
    */
   public final SwitchingProvider mapBinding;
   public final ErrorServiceFactory mapPresenter;
   public final ErrorServiceFactory listPresenter;
   /**
    * The only view model provider in the map, built last because it takes most of the other
    * fields.
    */
   public final ErrorHandlerFactory placesProvider;
   /**
    * Read in inject(), so each fragment gets whatever this wrapped provider returns at that
    * moment.
    */
   public final nv0.g_2<ViewModelProvider.Factory> viewModelFactory;
   /**
    * Supplies the TabStore in inject().
    */
   public final HostComponent host;
   public final AppComponentProvider component;

   public PlacesFeatureComponent(AppComponentProvider appComponent, HostComponent hostComponent, AddressComponent addressComponent, OfferSource offerSource) {
      // Each nested provider below gets appComponent as an argument and keeps its own reference
      // rather than reading these fields.
      this.host = hostComponent;
      this.component = appComponent;
      this.contextProvider = new ContextProvider(appComponent);
      // contextProvider must be assigned before this line; a final field read before its
      // assignment in a constructor is still null.
      this.placesKeysRepository = nv0.b_2.a(NativePlacesKeysRepository_Factory.create(this.contextProvider));
      this.profileProvider = new ProfileProvider(appComponent);
      this.configProvider = new ConfigProvider(appComponent);
      // Wraps configProvider once; viewModelFactoryProvider and searchProvider both receive this
      // same object.
      this.configProviderScoped = ServiceFactory.forRepository(this.configProvider);
      // Static holder instances are reused rather than constructed here.
      PlacesApiModule placesApiModule = PlacesApiModule.Holder.instance;
      this.viewModelFactoryProvider = nv0.b_2.a(new ProviderFactory(placesApiModule, this.profileProvider, this.contextProvider, this.configProviderScoped, 24));
      // Locals such as clockProvider only feed the factories built in this constructor.
      ClockProvider clockProvider = new ClockProvider(appComponent);
      InjectionFactory injectionFactory = new InjectionFactory(clockProvider, this.profileProvider, 5);
      this.cartProvider = new CartProvider(appComponent);
      FlagsFactory flagsFactory = new FlagsFactory(this.cartProvider, 17);
      this.checkoutProvider = new CheckoutProvider(appComponent);
      ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(this.configProvider, this.checkoutProvider, 4);
      StorageServiceFactory storageServiceFactory = new StorageServiceFactory(clockProvider, 18);
      // Combines the keys repository, the places repository and four local factories; it becomes
      // the second argument of placesProvider.
      this.placesViewModel = new PlacesViewModelFactory(this.placesKeysRepository, this.viewModelFactoryProvider, injectionFactory, flagsFactory, serviceProviderFactory, storageServiceFactory, 7);
      LocalizationProvider localizationProvider = new LocalizationProvider(appComponent);
      this.placesViewModelProvider = nv0.b_2.a(new SwitchingFactory(localizationProvider, 0));
      // The only provider drawn from addressComponent; it supplies the AddressNavigator.
      this.apiKeyProvider = new ApiKeyProvider(addressComponent);
      this.navigationProvider = new NavigationProvider(appComponent);
      AnalyticsProvider analyticsProvider = new AnalyticsProvider(appComponent);
      // One NetworkServiceFactory, built on the directions client, backs both
      // switchProviderFactory and apiFactory.
      NetworkServiceFactory networkServiceFactory = new NetworkServiceFactory(analyticsProvider, 29);
      SwitchProviderFactory switchProviderFactory = new SwitchProviderFactory(networkServiceFactory, 6);
      ApiFactory apiFactory = new ApiFactory(networkServiceFactory, 16);
      MapModule mapModule = MapModule.Holder.instance;
      // Same constructor as viewModelFactoryProvider but with other inputs; it also shares
      // configProviderScoped.
      this.searchProvider = new ProviderFactory(switchProviderFactory, apiFactory, mapModule, this.configProviderScoped, 20);
      // The only provider drawn from offerSource.
      this.resultProvider = new ResultProvider(offerSource);
      this.storeProvider = new StoreProvider(appComponent);
      this.trackingProvider = new TrackingProvider(appComponent);
      // Built from the navigation and tracking providers plus a session-id FlagsFactory made from
      // profileProvider; both error factories and switchingProvider2 take the result.
      this.mapBinding = SwitchingProvider.create(this.navigationProvider, this.trackingProvider, FlagsFactory.forSessionId(this.profileProvider));
      DependencyFactory dependencyFactory = DependencyFactory.ofModule(this.contextProvider);
      ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
      ModuleFactory moduleFactory = ModuleFactory.InstanceHolder.INSTANCE;
      // These error items and sources are shared by both error factories below.
      ScreenClientValidationErrorItem clientValidationErrorItem = ScreenClientValidationErrorItem.Holder.instance;
      ServerErrorScreen serverErrorScreen = ServerErrorScreen.Holder.instance;
      ScreenNetworkConnectionErrorItem networkConnectionErrorItem = ScreenNetworkConnectionErrorItem.Holder.instance;
      ErrorMatcherSource errorMatcherSource = ErrorMatcherSource.Holder.instance;
      GenericErrorSource genericErrorSource = GenericErrorSource.Holder.instance;
      // mapPresenter and listPresenter take identical inputs and differ only in the final
      // argument, 1 here and 0 below.
      this.mapPresenter = new ErrorServiceFactory(moduleProvider, moduleFactory, this.navigationProvider, clientValidationErrorItem, serverErrorScreen, networkConnectionErrorItem, errorMatcherSource, this.storeProvider, genericErrorSource, this.mapBinding, dependencyFactory, this.profileProvider, this.cartProvider, 1);
      this.listPresenter = new ErrorServiceFactory(moduleProvider, moduleFactory, this.navigationProvider, clientValidationErrorItem, serverErrorScreen, networkConnectionErrorItem, errorMatcherSource, this.storeProvider, genericErrorSource, this.mapBinding, dependencyFactory, this.profileProvider, this.cartProvider, 0);
      SwitchingProvider2 switchingProvider2 = SwitchingProvider2.create(this.navigationProvider, this.trackingProvider, this.mapBinding, this.profileProvider);
      // Depends on nearly every earlier field, so it has to come last, just before the map is
      // built.
      this.placesProvider = new ErrorHandlerFactory(moduleProvider, this.placesViewModel, this.placesViewModelProvider, this.apiKeyProvider, this.navigationProvider, this.checkoutProvider, this.searchProvider, this.resultProvider, this.mapPresenter, this.listPresenter, switchingProvider2, 5);
      // View model providers keyed by view model class, handed to the factory.
      LinkedHashMap providers = CommonUtils.newLinkedHashMapWithCapacity(1);
      ErrorHandlerFactory provider = this.placesProvider;
      if (provider == null) {
         throw new NullPointerException("provider");
      }
      // The map's single entry: PlacesAutocompleteViewModel resolves through placesProvider, and
      // no other class has an entry.
      providers.put(PlacesAutocompleteViewModel.class, provider);
      nv0.f_2 providerMap = new nv0.f_2<>(providers);
      this.viewModelFactory = nv0.b_2.a(new ViewModelFactoryProvider(providerMap));
   }

   @Override
   public final void inject(PlacesSearchFragment fragment) {
      // A fresh NoOpLogger for each injected fragment.
      fragment.log = new NoOpLogger();
      // Resolved at injection time, so the fragment keeps the factory instance returned now.
      fragment.viewModelFactory = this.viewModelFactory.get();
      // The host component supplies the TabStore that becomes the fragment's
      // nestedNavigationHolder.
      TabStore tabStore = this.host.getConfig();
      mr0.b_2.n(tabStore);
      fragment.nestedNavigationHolder = tabStore;
   }

   /**
    * Yields the AddressNavigator from addressComponent on every get(); nothing is cached in this
    * class; placesProvider is its one consumer.
    */
   public static final class ApiKeyProvider implements nv0.g_2 {
      public final AddressComponent addressComponent;

      public ApiKeyProvider(AddressComponent addressComponent) {
         this.addressComponent = addressComponent;
      }

      @Override
      public final Object get() {
         AddressNavigator navigator = this.addressComponent.getAddressNavigator();
         mr0.b_2.n(navigator);
         return navigator;
      }
   }

   /**
    * Yields the directions network client from the app component; NetworkServiceFactory is built
    * on it.
    */
   public static final class AnalyticsProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public AnalyticsProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         w11.a0_2 client = this.appComponent.getDirectionsNetworkClient();
         mr0.b_2.n(client);
         return client;
      }
   }

   /**
    * Yields the app KeyValueStorage via getStorage(); used by FlagsFactory and both error
    * factories.
    */
   public static final class CartProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public CartProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         KeyValueStorage storage = this.appComponent.getStorage();
         mr0.b_2.n(storage);
         return storage;
      }
   }

   /**
    * Yields the PerformanceTracer returned by getLocationRepository(); fed to
    * ServiceProviderFactory and placesProvider.
    */
   public static final class CheckoutProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public CheckoutProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         PerformanceTracer tracer = this.appComponent.getLocationRepository();
         mr0.b_2.n(tracer);
         return tracer;
      }
   }

   /**
    * Yields the ConfigurationRepository on each get(); only the injection and storage factories
    * built in the constructor use it.
    */
   public static final class ClockProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public ClockProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         ConfigurationRepository repository = this.appComponent.getConfigurationRepository();
         mr0.b_2.n(repository);
         return repository;
      }
   }

   /**
    * Yields the LanguageSource from getProductDetailsRepository(); wrapped once as
    * configProviderScoped and also passed to ServiceProviderFactory.
    */
   public static final class ConfigProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public ConfigProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         LanguageSource source = this.appComponent.getProductDetailsRepository();
         mr0.b_2.n(source);
         return source;
      }
   }

   /**
    * Yields the app Context; the keys repository, viewModelFactoryProvider and DependencyFactory
    * read it.
    */
   public static final class ContextProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public ContextProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         Context context = this.appComponent.getContext();
         mr0.b_2.n(context);
         return context;
      }
   }

   /**
    * Yields the WebNavigator from getChromeTabsHelper(), feeding the SwitchingFactory behind
    * placesViewModelProvider.
    */
   public static final class LocalizationProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public LocalizationProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         WebNavigator navigator = this.appComponent.getChromeTabsHelper();
         mr0.b_2.n(navigator);
         return navigator;
      }
   }

   /**
    * Yields the ErrorDialogPresenterImpl from getImageLoader(); passed to mapBinding, both error
    * factories, switchingProvider2 and placesProvider.
    */
   public static final class NavigationProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public NavigationProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         ErrorDialogPresenterImpl presenter = this.appComponent.getImageLoader();
         mr0.b_2.n(presenter);
         return presenter;
      }
   }

   /**
    * Yields the StringProvider from getPushRepository(); consumed by the places repository, the
    * injection factory, the session-id flags, both error factories and switchingProvider2.
    */
   public static final class ProfileProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public ProfileProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         StringProvider provider = this.appComponent.getPushRepository();
         mr0.b_2.n(provider);
         return provider;
      }
   }

   /**
    * Calls observeOffers() afresh on each get() and returns that AsyncAction; placesProvider is
    * its one consumer.
    */
   public static final class ResultProvider implements nv0.g_2 {
      public final OfferSource offerSource;

      public ResultProvider(OfferSource offerSource) {
         this.offerSource = offerSource;
      }

      @Override
      public final Object get() {
         AsyncAction<TrackingKeyProvider> action = this.offerSource.observeOffers();
         mr0.b_2.n(action);
         return action;
      }
   }

   /**
    * Yields the CachedCardStore from getBenefitsRepository(); both error factories take it.
    */
   public static final class StoreProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public StoreProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         CachedCardStore store = this.appComponent.getBenefitsRepository();
         mr0.b_2.n(store);
         return store;
      }
   }

   /**
    * Yields the NavigatorImpl from getNavigationRepository(); used by mapBinding and
    * switchingProvider2.
    */
   public static final class TrackingProvider implements nv0.g_2 {
      public final AppComponentProvider appComponent;

      public TrackingProvider(AppComponentProvider appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public final Object get() {
         NavigatorImpl navigator = this.appComponent.getNavigationRepository();
         mr0.b_2.n(navigator);
         return navigator;
      }
   }
}
