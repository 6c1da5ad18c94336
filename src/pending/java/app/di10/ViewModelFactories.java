/*
 * Wires a graph of providers that ends in a single ViewModelProvider.Factory provider for three
 * receipt view models. The constructor first turns its component arguments into small
 * DelegateProvider adapters, the nested classes below. It then combines them into intermediate
 * factories and a shared hub, viewModels, and from those builds three view-model providers. All
 * three draw on viewModels, navigatorSource, trackerSource, resourceSource and modelFactory, and
 * are placed in a class-keyed map that becomes viewModelFactory. The wiring happens eagerly, while
 * each adapter fetches its dependency from its component only when its get() is called.
 */
package app.di10;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.Helpers;
import app.account.UserRepository;
import app.barcode.DependencyFactory;
import app.binding.combine.CommonErrorDialog;
import app.binding.combine.CommonErrorDialogAlt;
import app.binding.combine.CommonUtils;
import app.synorio.contract.ScreenDependencies;
import app.callables2.ConfigurationRepository;
import app.collections.MapHelpers;
import app.data2.ErrorMapper;
import app.di.factory3.FeatureModule;
import app.di.factory3.FeatureSwitchFactory;
import app.di.factory6.ModuleProviderFactory;
import app.di.factory6.ProviderFactory;
import app.di.providers.SwitchingProvider;
import app.di.factory6.ApiProviderFactory;
import app.di13.AppComponentProvider;
import app.di14.ClientValidationErrorDialogAlt2;
import app.di14.CoreSwitchingProvider;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.NetworkConnectionErrorDialogAlt;
import app.di14.ServerErrorDialogAlt2;
import app.di14.SwitchingProvider2;
import app.di14.SwitchingProviderFactory;
import app.di14.UnifiedErrorHandlerFactory;
import app.dralalor.NavigationFactory;
import app.dralalor.screens.DigitalReceiptComponentProvider;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.navigation17.CiceroneNavigator;
import app.offers.source.OfferSource;
import app.platform.StringProvider;
import app.receipts.details.DigitalReceiptViewModel;
import app.receipts.details.ReceiptImageViewModel;
import app.receipts.details.ReceiptsOverviewViewModel;
import app.selection2.ProductSelectionStore;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import app.ui.base.BaseViewModel;
import app.util.StringUtils;
import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import component.provider.ComponentProvider;
import inject.CachingProvider;
import inject.DelegateProvider;
import inject.ProviderMap;
import resources.BooleanReader;
import resources.BooleanReaderProvider;

import java.util.LinkedHashMap;

public final class ViewModelFactories implements ViewModelComponent {
    
    /**
     * Final product, assigned last: the provider of the view-model factory, built from the map of
     * the three view-model providers.
     */
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Registered for ReceiptsOverviewViewModel; the only view-model provider given eventRouter,
     * playerSource, mediaScheduler, sessionSource and providerMap.
     */
    public final DelegateProvider<BaseViewModel> mainFactory;
    /**
     * Registered for ReceiptImageViewModel; it shares actionBinder with tertiaryFactory but
     * receives no UnifiedErrorHandlerFactory.
     */
    public final DelegateProvider<BaseViewModel> secondaryFactory;
    /**
     * Registered for DigitalReceiptViewModel; the only view-model provider given networkSource
     * directly, and it gets its own UnifiedErrorHandlerFactory instance.
     */
    public final DelegateProvider<BaseViewModel> tertiaryFactory;
    /**
     * ModuleProviderFactory built from commonUtils, the session-backed ProviderFactory and
     * userProvider; reused by syncTarget, sessionCache, scheduler and two factories inside
     * viewModels.
     */
    public final ModuleProviderFactory repositoryFactory;
    /**
     * Two-entry map, key 0 for billingProvider and key 1 for storageProvider, read by
     * sessionSource, pipeline, sync and mainFactory.
     */
    public final ProviderMap providerMap;
    /**
     * DependencyFactory over providerMap; it feeds pipeline, sync and mainFactory.
     */
    public final DependencyFactory sessionSource;
    public final app.checkout2.ServiceFactory pipeline;
    /**
     * Built from sessionSource, providerMap, storageSource and networkSource; reused by syncTarget
     * twice (directly and inside a checkout2 ServiceFactory), by sessionCache and by viewModels.
     */
    public final SwitchingProvider sync;
    public final SwitchingProvider syncTarget;
    public final DependencyFactory sessionCache;
    public final app.bindings.ServiceFactory scheduler;
    /**
     * Hub shared by all three view-model providers; it gathers syncTarget, sessionCache,
     * scheduler, the flags factory, both navigation factories, the feature-switch factory, an
     * ApiProviderFactory, a cart factory and sync.
     */
    public final SwitchingProvider2 viewModels;
    /**
     * Adapter over DigitalReceiptComponentProvider, passed to all three view-model providers.
     */
    public final NavigatorProvider navigatorSource;
    public final TrackerProvider trackerSource;
    /**
     * Reaches only mainFactory.
     */
    public final PlayerProvider playerSource;
    public final CacheProvider cacheSource;
    /**
     * Combines trackerSource, cacheSource and the flags factory; handed to both
     * UnifiedErrorHandlerFactory instances, to modelFactory and to actionBinder.
     */
    public final app.di14.SwitchingProvider eventBinder;
    /**
     * Shared by secondaryFactory and tertiaryFactory, not by mainFactory.
     */
    public final ErrorHandlerModuleFactory actionBinder;
    /**
     * UnifiedErrorHandlerFactory used only by mainFactory; tertiaryFactory builds a separate one
     * with a different last argument.
     */
    public final UnifiedErrorHandlerFactory eventRouter;
    public final ResourceProvider resourceSource;
    public final app.bindings.ServiceFactory mediaScheduler;
    /**
     * Built from the tracker, cache, eventBinder and network adapters; shared by all three
     * view-model providers.
     */
    public final SwitchingProvider2 modelFactory;
    /**
     * Built from contextProvider and stored in providerMap under key 1.
     */
    public final StorageServiceFactory storageProvider;
    public final NetworkProvider networkSource;
    public final UserProvider userProvider;
    /**
     * Built from contextProvider and stored in providerMap under key 0.
     */
    public final app.provider.ServiceFactory billingProvider;
    public final app.di.components.ConfigProvider database;
    public final ContextProvider contextProvider;
    public final StorageProvider storageSource;

    /**
     * Everything is built eagerly in dependency order, and each step reads fields or locals
     * assigned above it, so no step can move above its inputs. The raw LinkedHashMap and
     * DelegateProvider types are why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    public ViewModelFactories(CommonUtils commonUtils, FeatureModule featureModule, AppComponentProvider appComponentProvider, ScreenDependencies screenDependencies, app.di.components.ConfigProvider appComponentProvider2, DigitalReceiptComponentProvider digitalReceiptComponentProvider, ComponentProvider componentProvider, OfferSource offerSource, StateHolderProvider stateHolderProvider, BooleanReaderProvider booleanReaderProvider) {
        this.database = appComponentProvider2;
        // The session adapter exists only inside this ProviderFactory, which in turn feeds only
        // repositoryFactory.
        ProviderFactory providerFactory = new ProviderFactory(commonUtils, new SessionProvider(appComponentProvider), 0);
        this.userProvider = new UserProvider(appComponentProvider);
        ModuleProviderFactory moduleProviderFactory = new ModuleProviderFactory(commonUtils, providerFactory, this.userProvider, 1);
        this.repositoryFactory = moduleProviderFactory;
        this.contextProvider = new ContextProvider(appComponentProvider);
        // Also kept in a local, because the same instance goes into providerMap as key 0.
        app.provider.ServiceFactory serviceFactory = app.provider.ServiceFactory.create(this.contextProvider);
        this.billingProvider = serviceFactory;
        this.storageProvider = StorageServiceFactory.ofAmount(this.contextProvider);
        Integer num = 0;
        StorageServiceFactory storageServiceFactory = this.storageProvider;
        int i = ProviderMap.marker;
        // Built as a two-entry map: key 0 maps to serviceFactory and key 1 to storageProvider,
        // inserted in that order.
        LinkedHashMap newLinkedHashMapWithCapacity = Helpers.newLinkedHashMapWithCapacity(2);
        if (num == null) {
            throw new NullPointerException("key");
        }
        // A null provider stops construction here with a NullPointerException whose message names
        // the missing part.
        if (serviceFactory == null) {
            throw new NullPointerException("provider");
        }
        newLinkedHashMapWithCapacity.put(num, serviceFactory);
        Integer num2 = 1;
        if (num2 == null) {
            throw new NullPointerException("key");
        }
        if (storageServiceFactory == null) {
            throw new NullPointerException("provider");
        }
        newLinkedHashMapWithCapacity.put(num2, storageServiceFactory);
        // Created once both entries are in; sessionSource, pipeline and sync all receive this same
        // ProviderMap instance.
        this.providerMap = new ProviderMap(newLinkedHashMapWithCapacity);
        this.sessionSource = DependencyFactory.create(this.providerMap);
        this.pipeline = app.checkout2.ServiceFactory.create(this.sessionSource, this.providerMap);
        this.storageSource = new StorageProvider(appComponentProvider);
        this.networkSource = new NetworkProvider(appComponentProvider);
        // sync must be assigned before syncTarget and sessionCache, because both take it as an
        // argument, once directly and once inside a nested factory.
        this.sync = SwitchingProvider.create(this.sessionSource, this.providerMap, this.storageSource, this.networkSource);
        this.syncTarget = new SwitchingProvider(this.repositoryFactory, new app.checkout2.ServiceFactory(this.pipeline, this.sync, this.networkSource, 11), this.sync, ModuleFactory.InstanceHolder.INSTANCE, 4);
        this.sessionCache = new DependencyFactory(this.repositoryFactory, new app.di.providers2.ProviderFactory(this.pipeline, this.sync, pricing.PricingFactory.InstanceHolder.INSTANCE, this.networkSource, 2), 20);
        this.scheduler = new app.bindings.ServiceFactory(this.repositoryFactory, 4);
        // Local flags factory over networkSource; the same instance goes to viewModels and to
        // eventBinder.
        app.config.flags.ServiceFactory create = app.config.flags.ServiceFactory.forPriority(this.networkSource);
        // Second ModuleProviderFactory, built from contextProvider instead of the session
        // ProviderFactory and kept separate from repositoryFactory.
        cart.di.ServiceFactory contextServiceFactory = new cart.di.ServiceFactory(new ModuleProviderFactory(commonUtils, this.contextProvider, this.userProvider, 0), 2);
        // A single adapter instance shared by the digital-receipt NavigationFactory and by
        // FeatureSwitchFactory.
        ConfigProvider configProvider = new ConfigProvider(stateHolderProvider);
        NavigationFactory digitalReceiptNavigation = new NavigationFactory(configProvider);
        app.cart.navigation.ModuleSwitchFactory receiptsNavigation = new app.cart.navigation.ModuleSwitchFactory(new ScheduleProvider(screenDependencies), 15);
        // Every argument here must already exist, so this line stays after the navigation,
        // feature-switch and flags locals above.
        this.viewModels = new SwitchingProvider2(this.syncTarget, this.sessionCache, this.scheduler, create, contextServiceFactory, digitalReceiptNavigation, receiptsNavigation, new SwitchingProviderFactory(featureModule, new FeatureSwitchFactory(featureModule, this.storageSource, configProvider, new AnalyticsProvider(booleanReaderProvider)), 10), new ApiProviderFactory(commonUtils, this.repositoryFactory, 1), new cart.di.ServiceFactory(this.repositoryFactory, 3), this.sync, 6);
        this.navigatorSource = new NavigatorProvider(digitalReceiptComponentProvider);
        this.trackerSource = new TrackerProvider(appComponentProvider);
        this.playerSource = new PlayerProvider(componentProvider);
        this.cacheSource = new CacheProvider(appComponentProvider);
        // eventBinder must exist before eventRouter, modelFactory, actionBinder and the inline
        // handler in tertiaryFactory, because all of them take it.
        this.eventBinder = app.di14.SwitchingProvider.create(this.trackerSource, this.cacheSource, create);
        this.eventRouter = new UnifiedErrorHandlerFactory(ModuleProvider.InstanceHolder.INSTANCE, ModuleFactory.InstanceHolder.INSTANCE, this.trackerSource, this.cacheSource, ClientValidationErrorDialogAlt2.InstanceHolder.INSTANCE, ServerErrorDialogAlt2.InstanceHolder.INSTANCE, NetworkConnectionErrorDialogAlt.InstanceHolder.INSTANCE, CommonErrorDialog.InstanceHolder.INSTANCE, CommonErrorDialogAlt.InstanceHolder.INSTANCE, this.eventBinder, this.networkSource, 2);
        this.resourceSource = new ResourceProvider(offerSource);
        this.mediaScheduler = new app.bindings.ServiceFactory(this.networkSource, 5);
        this.modelFactory = SwitchingProvider2.create(this.trackerSource, this.cacheSource, this.eventBinder, this.networkSource);
        // Each view-model provider is wrapped by CachingProvider.wrap before it goes into the map;
        // all three also receive ModuleProvider's shared instance.
        this.mainFactory = CachingProvider.wrap(new SwitchingProvider2(this.viewModels, this.navigatorSource, this.trackerSource, this.playerSource, this.eventRouter, this.resourceSource, this.mediaScheduler, this.sessionSource, this.providerMap, ModuleProvider.InstanceHolder.INSTANCE, this.modelFactory, 8));
        this.actionBinder = ErrorHandlerModuleFactory.create(this.trackerSource, this.eventBinder, this.networkSource);
        this.secondaryFactory = CachingProvider.wrap(new analytics4.ViewModelSwitchingProvider(this.viewModels, this.actionBinder, this.navigatorSource, this.trackerSource, this.resourceSource, ModuleProvider.InstanceHolder.INSTANCE, this.modelFactory, 3));
        // The inline UnifiedErrorHandlerFactory has the same inputs as eventRouter except its last
        // argument, 0 here against 2 there; the two instances are not shared.
        this.tertiaryFactory = CachingProvider.wrap(new CoreSwitchingProvider(this.viewModels, this.networkSource, this.navigatorSource, new UnifiedErrorHandlerFactory(ModuleProvider.InstanceHolder.INSTANCE, ModuleFactory.InstanceHolder.INSTANCE, this.trackerSource, this.cacheSource, ClientValidationErrorDialogAlt2.InstanceHolder.INSTANCE, ServerErrorDialogAlt2.InstanceHolder.INSTANCE, NetworkConnectionErrorDialogAlt.InstanceHolder.INSTANCE, CommonErrorDialog.InstanceHolder.INSTANCE, CommonErrorDialogAlt.InstanceHolder.INSTANCE, this.eventBinder, this.networkSource, 0), this.actionBinder, this.trackerSource, this.resourceSource, ModuleProvider.InstanceHolder.INSTANCE, this.modelFactory, 3));
        // Class-to-provider map of three entries: ReceiptsOverviewViewModel maps to mainFactory,
        // ReceiptImageViewModel to secondaryFactory, and DigitalReceiptViewModel to
        // tertiaryFactory.
        LinkedHashMap newLinkedHashMapWithCapacity2 = Helpers.newLinkedHashMapWithCapacity(3);
        DelegateProvider<BaseViewModel> delegateProvider = this.mainFactory;
        // The nested else chain assigns viewModelFactory only when all three providers are
        // non-null; any null ends the constructor with a NullPointerException.
        if (delegateProvider == null) {
            throw new NullPointerException("provider");
        } else {
            newLinkedHashMapWithCapacity2.put(ReceiptsOverviewViewModel.class, delegateProvider);
            DelegateProvider<BaseViewModel> delegateProvider2 = this.secondaryFactory;
            if (delegateProvider2 == null) {
                throw new NullPointerException("provider");
            } else {
                newLinkedHashMapWithCapacity2.put(ReceiptImageViewModel.class, delegateProvider2);
                DelegateProvider<BaseViewModel> delegateProvider3 = this.tertiaryFactory;
                if (delegateProvider3 == null) {
                    throw new NullPointerException("provider");
                } else {
                    // The third entry goes in through MapHelpers.putAndWrap. Its result then
                    // passes through the flags ServiceFactory.forRequestId and
                    // CachingProvider.wrap to become viewModelFactory.
                    this.viewModelFactory = CachingProvider.wrap(app.config.flags.ServiceFactory.forRequestId(MapHelpers.putAndWrap(newLinkedHashMapWithCapacity2, DigitalReceiptViewModel.class, delegateProvider3, newLinkedHashMapWithCapacity2)));
                }
            }
        }
    }

    /**
     * Supplies the main network client from AppComponentProvider; used only by the local
     * ProviderFactory.
     */
    public static final class SessionProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public SessionProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        /**
         * Calls the component on every get() and stores nothing, so any reuse of the client
         * depends on the component or an outer wrapper. The adapters below follow the same
         * pattern.
         */
        @Override
        public final Object get() {
            w11.a0_2 client = this.component.getMainNetworkClient();
            StringUtils.requireNonNull(client);
            return client;
        }
    }

    /**
     * Supplies the ErrorMapper returned by getErrorHandler(); it feeds repositoryFactory and the
     * context-based ModuleProviderFactory.
     */
    public static final class UserProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public UserProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            ErrorMapper errorHandler = this.component.getErrorHandler();
            StringUtils.requireNonNull(errorHandler);
            return errorHandler;
        }
    }

    /**
     * Supplies the Android Context, the only input of billingProvider and storageProvider.
     */
    public static final class ContextProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public ContextProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            Context context = this.component.getContext();
            StringUtils.requireNonNull(context);
            return context;
        }
    }

    /**
     * Supplies the component's KeyValueStorage, used by sync and FeatureSwitchFactory.
     */
    public static final class StorageProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public StorageProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            KeyValueStorage storage = this.component.getStorage();
            StringUtils.requireNonNull(storage);
            return storage;
        }
    }

    /**
     * Supplies the StringProvider returned by getPushRepository().
     */
    public static final class NetworkProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public NetworkProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            StringProvider pushRepository = this.component.getPushRepository();
            StringUtils.requireNonNull(pushRepository);
            return pushRepository;
        }
    }

    /**
     * Reads from StateHolderProvider, not AppComponentProvider, and returns its
     * ConfigurationCache. Because this nested name shadows the imported one, the database field
     * spells out app.di.components.ConfigProvider.
     */
    public static final class ConfigProvider implements DelegateProvider {
        public final StateHolderProvider module;

        public ConfigProvider(StateHolderProvider stateHolderProvider) {
            this.module = stateHolderProvider;
        }

        @Override
        public final Object get() {
            ConfigurationRepository.ConfigurationCache stateHolder = this.module.getStateHolder();
            StringUtils.requireNonNull(stateHolder);
            return stateHolder;
        }
    }

    /**
     * Supplies ScreenDependencies' receipts navigation, typed UserRepository; it is used only
     * inside the cart ModuleSwitchFactory.
     */
    public static final class ScheduleProvider implements DelegateProvider {
        public final ScreenDependencies component;

        public ScheduleProvider(ScreenDependencies screenDependencies) {
            this.component = screenDependencies;
        }

        @Override
        public final Object get() {
            UserRepository receiptsNavigation = this.component.getReceiptsNavigation();
            StringUtils.requireNonNull(receiptsNavigation);
            return receiptsNavigation;
        }
    }

    /**
     * Supplies the BooleanReader, which reaches viewModels only through FeatureSwitchFactory.
     */
    public static final class AnalyticsProvider implements DelegateProvider {
        public final BooleanReaderProvider component;

        public AnalyticsProvider(BooleanReaderProvider booleanReaderProvider) {
            this.component = booleanReaderProvider;
        }

        @Override
        public final Object get() {
            BooleanReader booleanReader = this.component.getBooleanReader();
            StringUtils.requireNonNull(booleanReader);
            return booleanReader;
        }
    }

    /**
     * Supplies the CiceroneNavigator returned by DigitalReceiptComponentProvider.getComponent().
     */
    public static final class NavigatorProvider implements DelegateProvider {
        public final DigitalReceiptComponentProvider component;

        public NavigatorProvider(DigitalReceiptComponentProvider digitalReceiptComponentProvider) {
            this.component = digitalReceiptComponentProvider;
        }

        @Override
        public final Object get() {
            CiceroneNavigator component = this.component.getComponent();
            StringUtils.requireNonNull(component);
            return component;
        }
    }

    /**
     * Supplies the ErrorDialogPresenterImpl returned by getImageLoader().
     */
    public static final class TrackerProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public TrackerProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl imageLoader = this.component.getImageLoader();
            StringUtils.requireNonNull(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Supplies the ProductSelectionStore from ComponentProvider.provideComponent().
     */
    public static final class PlayerProvider implements DelegateProvider {
        public final ComponentProvider component;

        public PlayerProvider(ComponentProvider componentProvider) {
            this.component = componentProvider;
        }

        @Override
        public final Object get() {
            ProductSelectionStore provideComponent = this.component.provideComponent();
            StringUtils.requireNonNull(provideComponent);
            return provideComponent;
        }
    }

    /**
     * Supplies the NavigatorImpl returned by getNavigationRepository().
     */
    public static final class CacheProvider implements DelegateProvider {
        public final AppComponentProvider component;

        public CacheProvider(AppComponentProvider appComponentProvider) {
            this.component = appComponentProvider;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigationRepository = this.component.getNavigationRepository();
            StringUtils.requireNonNull(navigationRepository);
            return navigationRepository;
        }
    }

    /**
     * Supplies the AsyncAction from OfferSource.observeOffers().
     */
    public static final class ResourceProvider implements DelegateProvider {
        public final OfferSource component;

        public ResourceProvider(OfferSource offerSource) {
            this.component = offerSource;
        }

        /**
         * Each get() calls observeOffers() again rather than returning an earlier result.
         */
        @Override
        public final Object get() {
            AsyncAction<TrackingKeyProvider> observeOffers = this.component.observeOffers();
            StringUtils.requireNonNull(observeOffers);
            return observeOffers;
        }
    }
}
