/*
 * Assembles an object graph from eleven constructor inputs and exposes each built piece as a
 * public final field. Each input getter is wrapped in a small nested DelegateProvider whose get()
 * calls it again on every use and, in all but NetworkProvider, passes the result through
 * StringUtils.requireNonNull. These providers are combined into factories, several wrapped in
 * SingletonProvider. The chain ends in a view model factory provider built from a one-entry map
 * keyed by LogoutViewModel.class. The constructor steps must keep their order, because each
 * factory takes fields assigned above it.
 */
package app.injection6;

import androidx.lifecycle.ViewModelProvider;

import account2.LogoutViewModel;

import app.adapter.Helpers;

import app.binding.combine.CommonUtils;

import app.synorio.contract.ScreenDependencies;

import app.barcode.DependencyFactory;

import app.checkout.summary.ServiceFactory;

import app.di.components.ConfigProvider;

import app.di.factories.ServiceProvider;

import app.di.switching.SwitchingFactory;

import app.di13.AppComponentProvider;

import app.di14.ErrorHandlerModuleFactory;
import app.di14.ScopedFactory;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.di14.SwitchingProviderFactory;

import app.injection4.ProviderFactory;

import app.module.ModuleProvider;

import app.offers.source.OfferSource;

import app.perf.log.SharedUtils;

import app.storage.StorageServiceFactory;

import app.ui.base.BaseViewModel;

import benefits2.LoyaltyBenefitsProvider;

import component.provider.ComponentProvider;

import profile.ProfileMenuRepository;

import profilemenu.GetProfileMenuUseCase;

import providers.DelegateProvider;
import providers.SingletonProvider;

import resources.BooleanReaderProvider;

import sdk.connection.SdkManager;

import util.StringUtils;

import java.util.LinkedHashMap;

/**
 * Fields are public and final, so other classes can read any stage of the graph, but none can be
 * replaced after construction.
 */
public final class ServiceComponent implements ComponentContract {
    public final ConfigProvider configProvider;
    public final StorageServiceFactory storageServiceFactory;
    public final DelegateProvider<ProfileMenuRepository> profileMenuRepositoryProvider;
    public final ServerConfigProvider serverConfigProvider;
    public final ContextProvider contextProvider;
    public final ProfileProvider profileProvider;
    public final DelegateProvider<GetProfileMenuUseCase> getProfileMenuUseCaseProvider;
    public final SwitchingFactory switchingFactory;
    public final SyncProvider syncProvider;
    public final DatabaseProvider databaseProvider;
    public final DelegateProvider<LoyaltyBenefitsProvider> loyaltyBenefitsProvider;
    public final ProviderFactory providerFactory;
    public final app.checkout.summary.ServiceFactory serviceFactory;
    public final ServiceProvider serviceProvider;
    public final UserRepositoryProvider userRepositoryProvider;
    public final LoggerProvider loggerProvider;
    public final StorageProvider storageProvider;
    public final AnalyticsProvider analyticsProvider;
    public final NetworkProvider networkProvider;
    public final ImageLoaderProvider imageLoaderProvider;
    public final HttpClientProvider httpClientProvider;
    public final DelegateProvider<BaseViewModel> viewModelProvider;
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Inside this class the simple names SessionProvider and StorageProvider mean the nested
     * classes, so the parameters of the same name spell out their app.di.components types in full.
     */
    public ServiceComponent(SharedUtils sharedUtils, AppComponentProvider appComponentProvider, ConfigProvider configSource, ScreenDependencies screenDependencies, app.di.components.StorageProvider storageSource, CardStoreProvider cardStoreProvider, OfferSource offerSource, app.di.components.SessionProvider sessionSource, ComponentProvider componentProvider, BooleanReaderProvider booleanReaderProvider, SdkManager.SdkComponent sdkComponent) {
        this.configProvider = configSource;
        // One StorageServiceFactory instance, built over a SessionProvider that reads
        // storageSource.getStorage(), is shared by providerFactory and serviceProvider below.
        this.storageServiceFactory = StorageServiceFactory.ofEleven(new SessionProvider(storageSource));
        // Kept local because only the profile menu repository factory consumes it.
        SettingsProvider settingsProvider = new SettingsProvider(booleanReaderProvider);
        // The repository factory is wrapped in SingletonProvider, and the profile menu use case
        // receives this wrapper, not the bare factory.
        this.profileMenuRepositoryProvider = SingletonProvider.of(new SwitchingProviderFactory(sharedUtils, settingsProvider, 6));
        // Reads screenDependencies.getReceiptsNavigation() on each get(); it feeds the use case,
        // switchingFactory and the productlisting factory.
        this.serverConfigProvider = new ServerConfigProvider(screenDependencies);
        // contextProvider is read by five later steps, so it must stay above all of them.
        this.contextProvider = new ContextProvider(appComponentProvider);
        // Used by the use case factory and by the ofFifteen factory below.
        this.profileProvider = new ProfileProvider(appComponentProvider);
        // Takes the repository wrapper and the three providers just built, so those fields must
        // already be set; Java rejects reading a blank final field through this before it is
        // assigned.
        this.getProfileMenuUseCaseProvider = SingletonProvider.of(new ScopedFactory(sharedUtils, this.profileMenuRepositoryProvider, this.serverConfigProvider, this.contextProvider, this.profileProvider, 2));
        this.switchingFactory = new SwitchingFactory(this.serverConfigProvider, 23);
        this.syncProvider = new SyncProvider(appComponentProvider);
        // DatabaseProvider and the nested SessionProvider both call getStorage(), but on different
        // inputs: appComponentProvider here, storageSource there.
        this.databaseProvider = new DatabaseProvider(appComponentProvider);
        // Combines a new StoreProviderFactory factory with an AppContextProvider that reads
        // getContext(); this local is used only for loyalty benefits.
        DependencyFactory ofModule5 = DependencyFactory.ofModule5(StoreProviderFactory.createFactory(), new AppContextProvider(appComponentProvider));
        this.loyaltyBenefitsProvider = SingletonProvider.of(new app.analytics8.ProviderFactory(this.databaseProvider, ofModule5, 5));
        // Nests the productlisting factory, built from loyalty benefits and server config, inside
        // providerFactory together with the shared storageServiceFactory.
        this.providerFactory = ProviderFactory.create(app.productlisting.ServiceFactory.create(this.loyaltyBenefitsProvider, this.serverConfigProvider), this.storageServiceFactory);
        // ApiClientProvider reads getProductRepository() from appComponentProvider; it is created
        // inline because no other step needs it.
        this.serviceFactory = app.checkout.summary.ServiceFactory.create(new ApiClientProvider(appComponentProvider), this.contextProvider);
        // Local factory over profileProvider, consumed only by serviceProvider.
        StorageServiceFactory ofFifteen = StorageServiceFactory.ofFifteen(this.profileProvider);
        // Gathers seven earlier pieces into one ServiceProvider, which in turn is an input of the
        // view model factory below.
        this.serviceProvider = new ServiceProvider(this.storageServiceFactory, this.getProfileMenuUseCaseProvider, this.switchingFactory, this.syncProvider, this.providerFactory, this.serviceFactory, ofFifteen, 6);
        // This and the next five providers each wrap one getter of one input, and all six are
        // handed directly to the view model factory.
        this.userRepositoryProvider = new UserRepositoryProvider(cardStoreProvider);
        this.loggerProvider = new LoggerProvider(offerSource);
        this.storageProvider = new StorageProvider(sessionSource);
        this.analyticsProvider = new AnalyticsProvider(componentProvider);
        this.networkProvider = new NetworkProvider(sdkComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentProvider);
        // httpClientProvider reaches the view model factory only indirectly, through the two
        // SwitchingProvider steps below.
        this.httpClientProvider = new HttpClientProvider(appComponentProvider);
        // Built from the image loader, the HTTP client and a forSessionId factory over
        // contextProvider; its only consumer is SwitchingProvider2.create.
        SwitchingProvider createFactory = SwitchingProvider.create(this.imageLoaderProvider, this.httpClientProvider, app.config.flags.ServiceFactory.forSessionId(this.contextProvider));
        // The ModuleProvider comes from its holder's INSTANCE field rather than from a constructor
        // input.
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        SwitchingProvider2 create = SwitchingProvider2.create(this.imageLoaderProvider, this.httpClientProvider, createFactory, this.contextProvider);
        // The view model factory receives ten objects, from moduleProvider through create; its
        // SingletonProvider wrapper becomes the single value in the map.
        this.viewModelProvider = SingletonProvider.of(new ErrorHandlerModuleFactory(moduleProvider, this.serviceProvider, this.userRepositoryProvider, this.loggerProvider, this.storageProvider, this.analyticsProvider, this.networkProvider, this.imageLoaderProvider, this.contextProvider, create, 8));
        // The view model provider is keyed by its class for the factory.
        LinkedHashMap map = CommonUtils.newLinkedHashMapWithCapacity(1);
        // A null here throws NullPointerException with the message "provider", so construction
        // fails before viewModelFactoryProvider is set.
        if (this.viewModelProvider != null) {
            // The filled map goes through forRequestId and is wrapped in SingletonProvider; the
            // return skips the throw on the normal path.
            this.viewModelFactoryProvider = SingletonProvider.of(app.config.flags.ServiceFactory.forRequestId(Helpers.putAndWrap(map, LogoutViewModel.class, this.viewModelProvider, map)));
            return;
        }
        throw new NullPointerException("provider");
    }

    /**
     * Reads storageSource.getStorage(); it feeds only storageServiceFactory.
     */
    public static final class SessionProvider implements DelegateProvider {
        public final app.di.components.StorageProvider delegate;

        public SessionProvider(app.di.components.StorageProvider storageProvider) {
            this.delegate = storageProvider;
        }

        @Override
        public Object get() {
            // Nothing is cached here: each call asks the delegate again and returns the
            // requireNonNull result as Object.
            return StringUtils.requireNonNull(this.delegate.getStorage());
        }
    }

    /**
     * Supplies booleanReaderProvider.getBooleanReader(), used only by the profile menu repository
     * factory.
     */
    public static final class SettingsProvider implements DelegateProvider {
        public final BooleanReaderProvider delegate;

        public SettingsProvider(BooleanReaderProvider booleanReaderProvider) {
            this.delegate = booleanReaderProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getBooleanReader());
        }
    }

    /**
     * Supplies getReceiptsNavigation() from screenDependencies on every get().
     */
    public static final class ServerConfigProvider implements DelegateProvider {
        public final ScreenDependencies delegate;

        public ServerConfigProvider(ScreenDependencies screenDependencies) {
            this.delegate = screenDependencies;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getReceiptsNavigation());
        }
    }

    /**
     * Eight nested providers wrap appComponentProvider, each calling a different getter; this one
     * supplies getPushRepository().
     */
    public static final class ContextProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public ContextProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getPushRepository());
        }
    }

    /**
     * Supplies the configuration repository of appComponentProvider.
     */
    public static final class ProfileProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public ProfileProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getConfigurationRepository());
        }
    }

    /**
     * Supplies the preferences repository of appComponentProvider.
     */
    public static final class SyncProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public SyncProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getPreferencesRepository());
        }
    }

    /**
     * Supplies the storage of appComponentProvider.
     */
    public static final class DatabaseProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public DatabaseProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getStorage());
        }
    }

    /**
     * Supplies the context of appComponentProvider; used only inside the ofModule5 factory.
     */
    public static final class AppContextProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public AppContextProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getContext());
        }
    }

    /**
     * Supplies the product repository of appComponentProvider.
     */
    public static final class ApiClientProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public ApiClientProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getProductRepository());
        }
    }

    /**
     * Supplies cardStoreProvider.getCardStore().
     */
    public static final class UserRepositoryProvider implements DelegateProvider {
        public final CardStoreProvider delegate;

        public UserRepositoryProvider(CardStoreProvider cardStoreProvider) {
            this.delegate = cardStoreProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getCardStore());
        }
    }

    /**
     * Supplies the result of offerSource.observeOffers().
     */
    public static final class LoggerProvider implements DelegateProvider {
        public final OfferSource delegate;

        public LoggerProvider(OfferSource offerSource) {
            this.delegate = offerSource;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.observeOffers());
        }
    }

    /**
     * Wraps an app.di.components.SessionProvider and supplies its getSession().
     */
    public static final class StorageProvider implements DelegateProvider {
        public final app.di.components.SessionProvider delegate;

        public StorageProvider(app.di.components.SessionProvider sessionProvider) {
            this.delegate = sessionProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getSession());
        }
    }

    /**
     * Supplies componentProvider.provideComponent().
     */
    public static final class AnalyticsProvider implements DelegateProvider {
        public final ComponentProvider delegate;

        public AnalyticsProvider(ComponentProvider componentProvider) {
            this.delegate = componentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.provideComponent());
        }
    }

    /**
     * Unlike the other nested providers, get() returns getComponent() without the requireNonNull
     * pass, so a null reaches whoever calls get().
     */
    public static final class NetworkProvider implements DelegateProvider {
        public final SdkManager.SdkComponent delegate;

        public NetworkProvider(SdkManager.SdkComponent sdkComponent) {
            this.delegate = sdkComponent;
        }

        @Override
        public Object get() {
            return this.delegate.getComponent();
        }
    }

    /**
     * Supplies the image loader of appComponentProvider.
     */
    public static final class ImageLoaderProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public ImageLoaderProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getImageLoader());
        }
    }

    /**
     * Supplies the navigation repository of appComponentProvider.
     */
    public static final class HttpClientProvider implements DelegateProvider {
        public final AppComponentProvider delegate;

        public HttpClientProvider(AppComponentProvider appComponentProvider) {
            this.delegate = appComponentProvider;
        }

        @Override
        public Object get() {
            return StringUtils.requireNonNull(this.delegate.getNavigationRepository());
        }
    }
}
