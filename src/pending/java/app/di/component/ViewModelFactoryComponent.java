/*
 * Builds the provider graph for three points-history view models and exposes it through a single
 * ViewModelProvider.Factory provider. Each nested provider class fetches one dependency on every
 * get call, from AppComponentProvider or, in FlowProvider's case, from DataProvider. It passes
 * that object to mr0.b_2.n and then returns it. The constructor creates these providers and feeds
 * them in a fixed order into switching providers and service factories, reusing the same instance
 * wherever several consumers need one dependency. Finally it maps each view model class to its
 * provider and wraps that map into viewModelFactory.
 */
package app.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.Helpers;
import app.akamai.ServiceProviderFactory;
import app.binding.combine.CommonUtils;
import app.cart4.CartManager;
import app.cart4.ConfigServiceProvider;
import app.data2.ErrorMapper;
import app.di13.AppComponentProvider;
import app.di14.ErrorFlowFactory;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.inject.factories.SwitchingFactoryProvider;
import app.loyalty.card.CachedCardStore;
import app.module.ModuleProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.platform.StringProvider;
import app.scope.ComponentScope;
import app.storage.KeyValueStorage;
import app.ui.base.BaseViewModel;

import be.dralera.core.platform.EnvironmentConfig;

import drarivio.ui.DependencyFactory;

import synomex.interactor.InteractorFactory;

import points.history.PointsHistoryNavigatorImpl;
import points.history2.PointsHistoryExpirationViewModel;
import points.history2.PointsHistoryTabsViewModel;
import points.history2.PointsHistoryViewModel;
import points.history5.SingletonFactory;

import java.util.LinkedHashMap;

public final class ViewModelFactoryComponent implements PointsHistoryComponent {
    /**
     * Registered for PointsHistoryTabsViewModel; it is built from InteractorFactory over the
     * ModuleProvider instance and profileSource.
     */
    public final nv0.g_2<BaseViewModel> loaderProvider;
    /**
     * A DependencyFactory over the CartManager provider and two service chains; it is shared by
     * the providers for PointsHistoryViewModel and PointsHistoryExpirationViewModel.
     */
    public final DependencyFactory navigator;
    /**
     * Supplies the PointsHistoryNavigatorImpl from DataProvider to both of the latter view model
     * providers.
     */
    public final FlowProvider flowProvider;
    public final ProfileProvider myProvider;
    /**
     * Registered for PointsHistoryExpirationViewModel.
     */
    public final nv0.g_2<BaseViewModel> profileViewModelProvider;
    public final RepositoryProvider repositoryProvider;
    /**
     * Yields an ErrorDialogPresenterImpl and is the first input to userSession, profileSource and
     * viewModelSource.
     */
    public final SessionProvider sessionProvider;
    /**
     * Registered for PointsHistoryViewModel.
     */
    public final nv0.g_2<BaseViewModel> sessionViewModelProvider;
    public final SwitchingProvider userSession;
    public final ErrorFlowFactory viewModelSource;
    /**
     * The end result of the constructor: the class-to-provider map, wrapped as a factory provider.
     */
    public final nv0.g_2<ViewModelProvider.Factory> viewModelFactory;
    public final ComponentScope scope;
    /**
     * Combines sessionProvider, configProvider, userSession and repositoryProvider; all three view
     * model providers consume it.
     */
    public final SwitchingProvider2 profileSource;
    public final ConfigProvider configProvider;

    public static final class FlowProvider implements nv0.g_2 {
        public final DataProvider module;

        public FlowProvider(final DataProvider navigationModule) {
            this.module = navigationModule;
        }

        @Override
        public final Object get() {
            PointsHistoryNavigatorImpl pointsNavigator = this.module.getSource();
            // Each provider here passes the fetched object to mr0.b_2.n and ignores the result, so
            // the returned object is always the one the component gave.
            mr0.b_2.n(pointsNavigator);
            return pointsNavigator;
        }
    }

    /**
     * Despite its name, get returns the ErrorDialogPresenterImpl from getImageLoader.
     */
    public static final class SessionProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public SessionProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl navigationCoordinator = this.component.getImageLoader();
            mr0.b_2.n(navigationCoordinator);
            return navigationCoordinator;
        }
    }

    public static final class ContextProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public ContextProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            Context context = this.component.getContext();
            mr0.b_2.n(context);
            return context;
        }
    }

    public static final class EnvironmentConfigProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public EnvironmentConfigProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            EnvironmentConfig environmentConfig = this.component.getEnvironmentConfig();
            mr0.b_2.n(environmentConfig);
            return environmentConfig;
        }
    }

    /**
     * get returns the NavigatorImpl from getNavigationRepository.
     */
    public static final class ConfigProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public ConfigProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigationMapper = this.component.getNavigationRepository();
            mr0.b_2.n(navigationMapper);
            return navigationMapper;
        }
    }

    /**
     * get returns the ErrorMapper from getErrorHandler; this feeds ServiceProviderFactory.
     */
    public static final class ApiProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public ApiProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            ErrorMapper errorMapper = this.component.getErrorHandler();
            mr0.b_2.n(errorMapper);
            return errorMapper;
        }
    }

    public static final class PreferencesProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public PreferencesProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            KeyValueStorage keyValueStorage = this.component.getStorage();
            mr0.b_2.n(keyValueStorage);
            return keyValueStorage;
        }
    }

    /**
     * get returns the CachedCardStore from getBenefitsRepository.
     */
    public static final class ProfileProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public ProfileProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            CachedCardStore benefitsRepository = this.component.getBenefitsRepository();
            mr0.b_2.n(benefitsRepository);
            return benefitsRepository;
        }
    }

    /**
     * get returns the w11.a0_2 network client; this is the root of the cart service chain.
     */
    public static final class ClockProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public ClockProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            w11.a0_2 networkClient = this.component.getMainNetworkClient();
            mr0.b_2.n(networkClient);
            return networkClient;
        }
    }

    /**
     * get returns the StringProvider from getPushRepository; it is shared by five consumers.
     */
    public static final class RepositoryProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public RepositoryProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            StringProvider stringProvider = this.component.getPushRepository();
            mr0.b_2.n(stringProvider);
            return stringProvider;
        }
    }

    /**
     * get returns the CartManager from getLoyaltyRepository; only navigator uses it.
     */
    public static final class StoreProvider implements nv0.g_2 {
        public final AppComponentProvider component;

        public StoreProvider(final AppComponentProvider appComponentImpl) {
            this.component = appComponentImpl;
        }

        @Override
        public final Object get() {
            CartManager loyaltyProvider = this.component.getLoyaltyRepository();
            mr0.b_2.n(loyaltyProvider);
            return loyaltyProvider;
        }
    }

    /**
     * Builds everything eagerly in one pass. Each step reads only fields or locals assigned above
     * it, so moving a step before its inputs would pass a still-null field or fail to compile.
     */
    public ViewModelFactoryComponent(final AppComponentProvider appComponentImpl, final DataProvider navigationModule, final ComponentScope scope) {
        this.scope = scope;
        this.sessionProvider = new SessionProvider(appComponentImpl);
        this.configProvider = new ConfigProvider(appComponentImpl);
        // One instance serves as both the local and the field, so forSessionId and the later
        // consumers share it.
        RepositoryProvider provider = new RepositoryProvider(appComponentImpl);
        this.repositoryProvider = provider;
        this.userSession = SwitchingProvider.create(this.sessionProvider, this.configProvider, app.config.flags.ServiceFactory.forSessionId(provider));
        // The shared ModuleProvider instance is passed to the loader, session and profile view
        // model providers.
        ModuleProvider module0 = ModuleProvider.InstanceHolder.INSTANCE;
        this.profileSource = SwitchingProvider2.create(this.sessionProvider, this.configProvider, this.userSession, this.repositoryProvider);
        this.loaderProvider = nv0.b_2.a(new InteractorFactory(module0, this.profileSource, 20));
        StoreProvider storeProvider = new StoreProvider(appComponentImpl);
        ClockProvider clockProvider = new ClockProvider(appComponentImpl);
        // Network client flows into the cart service, which ServiceProviderFactory joins with the
        // ErrorMapper. Both the wiring and checkout service factories reuse that single instance.
        cart.di.ServiceFactory cartServiceFactory = new cart.di.ServiceFactory(clockProvider, 22);
        ApiProvider apiProvider = new ApiProvider(appComponentImpl);
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(cartServiceFactory, apiProvider, 21);
        EnvironmentConfigProvider environmentConfigProvider = new EnvironmentConfigProvider(appComponentImpl);
        app.bindings.ServiceFactory serviceFactory = new app.bindings.ServiceFactory(environmentConfigProvider, 25);
        app.inject.wiring.ServiceFactory serviceFactory2 = new app.inject.wiring.ServiceFactory(serviceProviderFactory, this.repositoryProvider, serviceFactory, 11);
        SingletonFactory singletonFactory = SingletonFactory.InstanceHolder.INSTANCE;
        app.checkout2.ServiceFactory checkoutServiceFactory = new app.checkout2.ServiceFactory(serviceProviderFactory, this.repositoryProvider, singletonFactory, 19);
        // Combines CartManager with both service chains.
        this.navigator = new DependencyFactory(storeProvider, serviceFactory2, checkoutServiceFactory, 18);
        this.flowProvider = new FlowProvider(navigationModule);
        ProfileProvider profileProvider = new ProfileProvider(appComponentImpl);
        this.myProvider = profileProvider;
        ContextProvider contextProvider = new ContextProvider(appComponentImpl);
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponentImpl);
        // Six inputs. The context provider is first wrapped by ofModule0, and the same preferences
        // and repository providers are reused here.
        this.viewModelSource = ErrorFlowFactory.create(this.sessionProvider, profileProvider, this.userSession, app.barcode.DependencyFactory.ofModule0(contextProvider), this.repositoryProvider, preferencesProvider);
        // Both this provider and the one below take the same five inputs and differ only in their
        // factory class.
        this.sessionViewModelProvider = nv0.b_2.a(new SwitchingFactoryProvider(this.navigator, this.flowProvider, this.viewModelSource, module0, this.profileSource, 13));
        this.profileViewModelProvider = nv0.b_2.a(new ConfigServiceProvider(this.navigator, this.flowProvider, this.viewModelSource, module0, this.profileSource, 13));
        // Capacity 3 matches the three view model entries.
        LinkedHashMap map = CommonUtils.newLinkedHashMap(3);
        final nv0.g_2<BaseViewModel> loaderProvider = this.loaderProvider;
        // Guards against nv0.b_2.a returning null: it throws NullPointerException("provider") so
        // no null value enters the map. The same check is repeated for the next two providers.
        if (loaderProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(PointsHistoryTabsViewModel.class, loaderProvider);
        final nv0.g_2<BaseViewModel> sessionViewModelProvider = this.sessionViewModelProvider;
        if (sessionViewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(PointsHistoryViewModel.class, sessionViewModelProvider);
        final nv0.g_2<BaseViewModel> profileViewModelProvider = this.profileViewModelProvider;
        if (profileViewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        // The third entry is not put directly; Helpers.putAndWrap receives it with the map, and
        // its result passes through forRequestId and nv0.b_2.a.
        this.viewModelFactory = nv0.b_2.a(app.config.flags.ServiceFactory.forRequestId(Helpers.putAndWrap(map, PointsHistoryExpirationViewModel.class, profileViewModelProvider, map)));
    }
}
