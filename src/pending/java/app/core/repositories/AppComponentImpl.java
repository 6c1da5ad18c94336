/*
 * Wires one dependency graph from five inputs: a shared AppComponentProvider, a ConfigProvider
 * kept as is, and an AuthProvider, UserProvider and OfferSource, each wrapped once. The
 * constructor first wraps each input lookup in a small DelegateProvider. It then feeds those
 * wrappers into switching providers, the ServiceSwitchProvider pipeline, a NavigationProvider and
 * finally a UiFactory, so every later object reads the same wrapper instances. Each nested get
 * repeats its lookup rather than caching it.
 */
package app.core.repositories;

import analytics.core.AsyncAction;
import analytics.core.TrackingKeyProvider;
import analytics4.UiFactory;
import app.config.flags.ServiceFactory;
import app.di.components.ConfigProvider;
import app.di.provider.ProvidersFactory;
import app.di13.AppComponentProvider;
import app.di14.ClientValidationErrorDialogAlt3;
import app.di14.NetworkConnectionErrorDialogAlt2;
import app.di14.ServerErrorDialogAlt3;
import app.di14.ServiceSwitchProvider;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.injection4.CardRepository;
import app.module.ModuleFactory;
import app.module.ModuleProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.offers.source.OfferSource;
import app.telvivia.NavigationProvider;
import app.payment.navigation.PaymentRouter;
import app.platform.StringProvider;
import app.storage.KeyValueStorage;
import checks.StringUtils;
import errors.ConnectionErrorItem;
import errors.ErrorMatcher;
import app.navigation21.SwitchProviderFactory;
import inject.DelegateProvider;
import language.DependencyFactory;

public final class AppComponentImpl implements AppComponent {
    /**
     * The single-type import makes this app.di.components.ConfigProvider, not this package's
     * ConfigProvider. It is stored unchanged, and nothing in the constructor reads it.
     */
    public final ConfigProvider appContext;
    /**
     * Inside this class, CacheProvider, ProfileProvider, AddressProvider, SessionProvider and
     * CartProvider resolve to the nested DelegateProvider classes below, which shadow the
     * same-named package classes.
     */
    public final CartProvider cartSource;
    public final NavigationProvider navigation;
    public final ProfileProvider profileSource;
    public final AddressProvider addressSource;
    public final SessionProvider sessionSource;
    public final CacheProvider cache;
    public final ServiceSwitchProvider pipeline;
    public final UiFactory uiFactory;

    /**
     * A final field read through this before it is assigned will not compile, so the wrappers are
     * created first and uiFactory last.
     */
    public AppComponentImpl(AppComponentProvider appComponentProvider, ConfigProvider appContextParam, AuthProvider authRepositoryParam, UserProvider userRepositoryParam, OfferSource offerSourceParam) {
        this.appContext = appContextParam;
        // authRepositoryParam is used only here, and the four AppComponentProvider wrappers all
        // share the one appComponentProvider.
        this.sessionSource = new SessionProvider(authRepositoryParam);
        this.profileSource = new ProfileProvider(appComponentProvider);
        this.addressSource = new AddressProvider(appComponentProvider);
        this.cartSource = new CartProvider(appComponentProvider);
        // This single SwitchingProvider is passed to both the pipeline and SwitchingProvider2, so
        // both read through the same object. The cart wrapper reaches it only through
        // ServiceFactory.forSessionId.
        SwitchingProvider switchingProviderPipeline = SwitchingProvider.create(this.profileSource, this.addressSource, ServiceFactory.forSessionId(this.cartSource));
        ProfileProvider profileProvider = this.profileSource;
        // The Holder and InstanceHolder arguments are static shared instances, and profileProvider
        // is the same object as profileSource.
        this.pipeline = new ServiceSwitchProvider(ModuleProvider.InstanceHolder.INSTANCE, ModuleFactory.InstanceHolder.INSTANCE, profileProvider, ClientValidationErrorDialogAlt3.Holder.instance, ServerErrorDialogAlt3.Holder.instance, NetworkConnectionErrorDialogAlt2.Holder.instance, ConnectionErrorItem.Holder.instance, ErrorMatcher.Holder.instance, switchingProviderPipeline, this.cartSource, 0);
        // One ConsentProvider feeds both the first DependencyFactory and the
        // SwitchProviderFactory. One PaymentProvider feeds the second DependencyFactory and the
        // ProvidersFactory. Each factory also gets its own integer argument, passed as is.
        ConsentProvider consentProvider = new ConsentProvider(userRepositoryParam);
        DependencyFactory dependencyFactory = new DependencyFactory(consentProvider, 14);
        SwitchProviderFactory switchProviderFactory = new SwitchProviderFactory(consentProvider, 21);
        PaymentProvider paymentProvider = new PaymentProvider(appComponentProvider);
        DependencyFactory dependencyFactory2 = new DependencyFactory(paymentProvider, 15);
        ProvidersFactory providersFactory = new ProvidersFactory(paymentProvider, 19);
        this.navigation = new NavigationProvider(dependencyFactory, switchProviderFactory, dependencyFactory2, providersFactory, 0);
        this.cache = new CacheProvider(offerSourceParam);
        // uiFactory receives the same session, profile, pipeline, navigation and cache instances
        // held in the fields. It also gets a SwitchingProvider2 that reuses the earlier switching
        // provider along with the profile, address and cart wrappers.
        this.uiFactory = new UiFactory(ModuleProvider.InstanceHolder.INSTANCE, this.sessionSource, this.profileSource, this.pipeline, this.navigation, this.cache, SwitchingProvider2.create(this.profileSource, this.addressSource, switchingProviderPipeline, this.cartSource), 11);
    }

    /**
     * Each get asks the OfferSource for its offers stream again, and nothing is stored.
     */
    public static final class CacheProvider implements DelegateProvider {
        public final OfferSource cacheSource;

        public CacheProvider(OfferSource offerSource) {
            this.cacheSource = offerSource;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            AsyncAction<TrackingKeyProvider> offers = this.cacheSource.observeOffers();
            StringUtils.checkNotNull(offers);
            return offers;
        }
    }

    public static final class ProfileProvider implements DelegateProvider {
        public final AppComponentProvider shop;

        public ProfileProvider(AppComponentProvider provider) {
            this.shop = provider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            ErrorDialogPresenterImpl imageLoader = this.shop.getImageLoader();
            StringUtils.checkNotNull(imageLoader);
            return imageLoader;
        }
    }

    public static final class SessionProvider implements DelegateProvider {
        public final AuthProvider session;

        public SessionProvider(AuthProvider authProvider) {
            this.session = authProvider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            PaymentRouter it = this.session.getAuthRepository();
            StringUtils.checkNotNull(it);
            return it;
        }
    }

    public static final class AddressProvider implements DelegateProvider {
        public final AppComponentProvider shop;

        public AddressProvider(AppComponentProvider provider) {
            this.shop = provider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            NavigatorImpl it = this.shop.getNavigationRepository();
            StringUtils.checkNotNull(it);
            return it;
        }
    }

    public static final class CartProvider implements DelegateProvider {
        public final AppComponentProvider shop;

        public CartProvider(AppComponentProvider provider) {
            this.shop = provider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            StringProvider it = this.shop.getPushRepository();
            StringUtils.checkNotNull(it);
            return it;
        }
    }

    /**
     * Exists only as a nested class here. It wraps the UserProvider so the CardRepository from
     * getUserRepository is reached by two factories through one wrapper.
     */
    public static final class ConsentProvider implements DelegateProvider {
        public final UserProvider consent;

        public ConsentProvider(UserProvider userProvider) {
            this.consent = userProvider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            CardRepository it = this.consent.getUserRepository();
            StringUtils.checkNotNull(it);
            return it;
        }
    }

    /**
     * Exists only as a nested class here. It exposes shop's KeyValueStorage from getStorage to the
     * second DependencyFactory and the ProvidersFactory.
     */
    public static final class PaymentProvider implements DelegateProvider {
        public final AppComponentProvider shop;

        public PaymentProvider(AppComponentProvider provider) {
            this.shop = provider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            KeyValueStorage storage = this.shop.getStorage();
            StringUtils.checkNotNull(storage);
            return storage;
        }
    }
}
