/*
 * Wires the dependency graph for the Melnolio verification screen and injects it into a
 * MelnolioVerificationFragment. The constructor turns getters of the parent AppComponentProvider
 * into providers through the nested adapter classes. It chains them into the API, authorizer,
 * navigation, result and payment providers, and ends with a view-model factory whose map holds one
 * entry for MelnolioPresenter. handle then writes a NoOpLogger, that factory's value and the scope
 * component's NestedNavigationHolder into the fragment. Each nested adapter asks the parent again
 * on every get and keeps no value of its own.
 */
package app.melnolio.di;

import androidx.lifecycle.ViewModelProvider;

import app.cart4.CartManager;
import app.data2.ErrorMapper;
import app.di13.AppComponentProvider;
import app.di14.ActivityHolder;
import app.di14.MultiProvider;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.module.ModuleProvider_ProvideStateBuildersFactory;
import app.module.NoOpLogger;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import melnolio.rx.MelnolioPresenter;
import melnolio.rx.MelnolioVerificationFragment;
import app.platform.StringProvider;

import be.dralera.feature.checkout.melnolio.data.MelnolioApi;

import feature.switching.SwitchFactory;

import modules.Payment3dsModule_ProvideNavigatorFactory;

import navigation.NestedNavigationHolder;

import melnolio.MelnolioAuthorizer;
import melnolio.navigation.MelnolioResultSender;

import providers2.RepositoryProviderFactory;

import session.SessionRepository;

import store.StoreProviderFactory;

import w11.Retrofit;

import java.util.LinkedHashMap;

public final class MelnolioComponent implements ResultHandler {
    /**
     * Source of app-wide objects; every nested adapter below reads exactly one getter of it.
     */
    public final AppComponentProvider parentComponent;
    /**
     * Only read in handle, for the NestedNavigationHolder; it is the external ConfigProvider type,
     * not the nested class of the same simple name.
     */
    public final app.di.components.ConfigProvider scopeComponent;
    public final nv0.g_2<MelnolioApi> apiProvider;
    public final nv0.g_2<MelnolioAuthorizer> presenterProvider;
    /**
     * The app.checkout.summary ServiceFactory, distinct from the same-package ServiceFactory used
     * for apiProvider and gatewayProvider.
     */
    public final app.checkout.summary.ServiceFactory navigationHelper;
    public final nv0.g_2<androidx.appcompat.app.c_2> activityProvider;
    public final StoreProviderFactory resultHelper;
    public final nv0.g_2<MelnolioResultSender> gatewayProvider;
    /**
     * bridgeFactory, userProvider and checkoutProvider are shared between SwitchingProvider and
     * SwitchingProvider2, and bridgeFactory also goes straight to SwitchFactory, so the same
     * adapter instances serve all of them.
     */
    public final ConfigProvider bridgeFactory;
    public final UserProvider userProvider;
    public final CheckoutProvider checkoutProvider;
    public final SwitchFactory paymentProvider;
    public final nv0.g_2<ViewModelProvider.Factory> viewModelFactory;

    public MelnolioComponent(ActivityHolder provideActivityProvider, AppComponentProvider parentComponent, app.di.components.ConfigProvider scopeComponent) {
        this.parentComponent = parentComponent;
        this.scopeComponent = scopeComponent;
        // Feeds apiProvider through the same-package ServiceFactory with index 0; gatewayProvider
        // below uses that class with index 1 over a different adapter.
        RepositoryProvider provideResultGatewayProvider = new RepositoryProvider(parentComponent);
        this.apiProvider = nv0.b_2.a(new ServiceFactory(provideResultGatewayProvider, 0));
        // Must follow apiProvider, which it reads. The same order holds all the way down: each
        // field is assigned before the line that passes it on, otherwise the still-unassigned
        // final field would be wired in as null.
        this.presenterProvider = nv0.b_2.a(new RepositoryProviderFactory(this.apiProvider, 29));
        SessionProvider provideRepositoryProvider = new SessionProvider(parentComponent);
        // Combines the navigator factory instance, presenterProvider and the session adapter, then
        // wraps that with the getErrorHandler adapter.
        this.navigationHelper = new app.checkout.summary.ServiceFactory(new app.checkout2.ServiceFactory(Payment3dsModule_ProvideNavigatorFactory.InstanceHolder.INSTANCE, this.presenterProvider, provideRepositoryProvider, 28), new StateProvider(parentComponent), 3);
        this.activityProvider = nv0.b_2.a(new MultiProvider(provideActivityProvider, 0));
        this.resultHelper = new StoreProviderFactory(this.activityProvider, 2);
        TokenProvider resultProvider = new TokenProvider(parentComponent);
        this.gatewayProvider = nv0.b_2.a(new ServiceFactory(resultProvider, 1));
        this.bridgeFactory = new ConfigProvider(parentComponent);
        this.userProvider = new UserProvider(parentComponent);
        this.checkoutProvider = new CheckoutProvider(parentComponent);
        // The session argument is derived from checkoutProvider, which reads getPushRepository.
        SwitchingProvider switchingProvider = SwitchingProvider.create(this.bridgeFactory, this.userProvider, app.config.flags.ServiceFactory.forSessionId(this.checkoutProvider));
        ModuleProvider_ProvideStateBuildersFactory factoryFactory = ModuleProvider_ProvideStateBuildersFactory.InstanceHolder.INSTANCE;
        // Needs navigationHelper, resultHelper, gatewayProvider and bridgeFactory already set,
        // plus the state-builder factory and a SwitchingProvider2 built from the adapters and
        // switchingProvider.
        this.paymentProvider = new SwitchFactory(this.navigationHelper, this.resultHelper, this.gatewayProvider, this.bridgeFactory, factoryFactory, SwitchingProvider2.create(this.bridgeFactory, this.userProvider, switchingProvider, this.checkoutProvider), 4);
        // The map receives exactly one entry, so the view-model factory can serve only
        // MelnolioPresenter.
        LinkedHashMap map = c9.f1_2.T(1);
        SwitchFactory paymentProvider = this.paymentProvider;
        if (paymentProvider == null) {
            throw new NullPointerException("provider");
        }
        // Keyed by MelnolioPresenter.class, so the view-model factory answers a request for that
        // class with paymentProvider.
        map.put(MelnolioPresenter.class, paymentProvider);
        nv0.f_2 providerMap = new nv0.f_2<>(map);
        this.viewModelFactory = nv0.b_2.a(new ViewModelFactoryProvider(providerMap));
    }

    /**
     * Field injection for the fragment: each call sets a new NoOpLogger and reads
     * viewModelFactory. It fetches the NestedNavigationHolder from scopeComponent on that call
     * rather than keeping it in this component.
     */
    @Override
    public final void handle(MelnolioVerificationFragment melnolioVerificationFragment) {
        melnolioVerificationFragment.log = new NoOpLogger();
        melnolioVerificationFragment.viewModelFactory = this.viewModelFactory.get();
        NestedNavigationHolder nestedNavigationHolder = this.scopeComponent.getConfig();
        mr0.b_2.n(nestedNavigationHolder);
        melnolioVerificationFragment.nestedNavigationHolder = nestedNavigationHolder;
    }

    /**
     * Adapter over getSessionRepository; used only as the session argument when navigationHelper
     * is built.
     */
    public static final class SessionProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public SessionProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            SessionRepository sessionRepository = this.parentComponent.getSessionRepository();
            mr0.b_2.n(sessionRepository);
            return sessionRepository;
        }
    }

    /**
     * Adapter over getErrorHandler, which yields an ErrorMapper; its only use is as the second
     * argument of navigationHelper.
     */
    public static final class StateProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public StateProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ErrorMapper errorMapper = this.parentComponent.getErrorHandler();
            mr0.b_2.n(errorMapper);
            return errorMapper;
        }
    }

    /**
     * Adapter over getLoyaltyRepository, which yields a CartManager; it is the source behind
     * gatewayProvider.
     */
    public static final class TokenProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public TokenProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            CartManager cartManager = this.parentComponent.getLoyaltyRepository();
            mr0.b_2.n(cartManager);
            return cartManager;
        }
    }

    /**
     * Adapter over getImageLoader, which yields an ErrorDialogPresenterImpl; kept as
     * bridgeFactory.
     */
    public static final class ConfigProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public ConfigProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl errorDialogPresenter = this.parentComponent.getImageLoader();
            mr0.b_2.n(errorDialogPresenter);
            return errorDialogPresenter;
        }
    }

    /**
     * Adapter over getNavigationRepository, typed NavigatorImpl; kept as userProvider.
     */
    public static final class UserProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public UserProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigator = this.parentComponent.getNavigationRepository();
            mr0.b_2.n(navigator);
            return navigator;
        }
    }

    /**
     * Adapter over getMainNetworkClient, returning Retrofit; the source of apiProvider.
     */
    public static final class RepositoryProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public RepositoryProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = this.parentComponent.getMainNetworkClient();
            mr0.b_2.n(retrofit);
            return retrofit;
        }
    }

    /**
     * Adapter over getPushRepository, typed StringProvider; kept as checkoutProvider.
     */
    public static final class CheckoutProvider implements nv0.g_2 {
        public final AppComponentProvider parentComponent;

        public CheckoutProvider(AppComponentProvider parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            StringProvider stringProvider = this.parentComponent.getPushRepository();
            mr0.b_2.n(stringProvider);
            return stringProvider;
        }
    }
}
