/*
 * Builds the app's startup controller on demand from a fixed set of providers, acting as a Factory
 * in the dependency graph. The constructor receives the providers through their concrete factory
 * types and keeps each one in a Provider field; the LogSink provider alone is not passed in but
 * taken from the shared ModuleProvider instance. Nothing is resolved at construction time: each
 * call to get() asks every stored provider for a value, in the order the controller's constructor
 * expects, and returns a new AppStartupController. The fields are set once and never reassigned,
 * so one factory can serve any number of get() calls.
 */
package app.di.providers3;

import javax.inject.Provider;

import app.akamai.ServiceProviderFactory;
import app.async.tasks.InitialConfigPresenter;
import app.async.tasks.MaintenanceStatusPresenter;
import app.account.UserRepository;
import app.barcode.DependencyFactory;
import app.barcode.ImageSource;
import app.callables.SessionSyncUseCase;
import app.cart3.CartRequestHandler;
import app.cart4.CartRefresher;
import app.cart4.ConfigServiceProvider;
import storage.StorageCleanupApi;
import app.config3.ConfigurationLoader;
import app.data2.RetalixErrorMapper;
import app.di.factory4.ProviderFactory;
import app.di.cytera.RepositoryFactory;
import app.di.cytera.UseCaseFactory;
import app.di.internal.DelegateProvider;
import app.di.internal.Factory;
import app.di14.CartHelperFactory;
import app.di14.CheckoutRepositoryFactory;
import app.di14.ErrorViewModelFactory;
import app.di14.SwitchingProviderFactory;
import app.featuretoggles.FeatureToggleFlowByType;
import app.address.error.ErrorMapper;
import app.cart.navigation.ModuleSwitchFactory;
import app.di.provider.ProvidersFactory;
import app.injection2.SessionServiceFactory;
import app.injection5.OffersViewModelContract;
import app.loyalty.card.CachedCardStore;
import app.module.LogSink;
import app.module.ModuleProvider;
import app.navigation3.NavigationScreenFetcher;
import app.navigation3.NavigationScreenOpener;
import app.orders.OrderPreferences;
import app.orders.OrderPreferencesProvider;
import app.platform.StringProvider;
import app.reference.ReferenceDataSource;
import app.session.StartSessionUseCase;
import app.settings.GetCanaryModeStateUseCase;
import app.shortcuts.ShortcutSyncUseCase;
import app.storage.KeyValueStorage;
import app.storage.StorageServiceFactory;
import app.user.TokenFlagClearer;
import app.user.TokenFlagSetter;
import app.user.UserInfoLoader;
import app.inject.factory.GetLoyaltyProfileUseCase;
import app.inject.factory.GetLoyaltyUseCase;
import app.inject.factory.SaveLoyaltyUseCase;
import domain.auth.GuestStatusUseCase;
import featuretoggle.usecase.FeatureToggleRepositoryUseCase;
import home2.HomeBannerUseCase;
import language.LanguageInitializer;
import synomex.interactor.LoginStateObserver;
import onboarding.ClearCacheUseCase;
import onboarding.NavigationUseCase;
import onboarding.ResetTransitionFlowUseCase;
import onboarding.WelcomeFlowUseCase;

// Creates an AppStartupController from the providers of its dependencies.
public final class ComponentProvider implements Factory {

    /**
     * Each field's type argument, not its name, tells what it yields; configProvider, for
     * instance, yields a StartSessionUseCase and cacheProvider a CartRefresher. The declaration
     * order matches the argument order used in get(), which makes it the easiest place to check
     * that a new dependency sits at the right position.
     */
    public final Provider<StartSessionUseCase> configProvider;
    public final Provider<SessionSyncUseCase> accountProvider;
    public final Provider<CartRefresher> cacheProvider;
    public final Provider<StorageCleanupApi> networkProvider;
    public final Provider<MaintenanceStatusPresenter> storeProvider;
    public final Provider<GuestStatusUseCase> dispatcherProvider;
    public final Provider<InitialConfigPresenter> databaseProvider;
    /**
     * Unlike the others, this field is filled from a shared singleton in the constructor rather
     * than from a parameter.
     */
    public final Provider<LogSink> analyticsProvider;
    public final Provider<OffersViewModelContract> preferencesProvider;
    public final Provider<FeatureToggleFlowByType> loggerProvider;
    public final Provider<ClearCacheUseCase> routerProvider;
    public final Provider<WelcomeFlowUseCase> navigatorProvider;
    public final Provider<NavigationUseCase> sessionStoreProvider;
    public final Provider<LanguageInitializer> imageLoaderProvider;
    public final Provider<ReferenceDataSource> clockProvider;
    public final Provider<UserInfoLoader> featureFlagsProvider;
    public final Provider<HomeBannerUseCase> localeProvider;
    public final Provider<ResetTransitionFlowUseCase> resourceProvider;
    public final Provider<KeyValueStorage> clientProvider;
    public final Provider<OrderPreferences> paymentProvider;
    public final Provider<ShortcutSyncUseCase> cardProvider;
    public final Provider<ConfigurationLoader> vaultProvider;
    public final Provider<CartRequestHandler> tokenProvider;
    public final Provider<GetCanaryModeStateUseCase> sdkProvider;
    public final Provider<GetLoyaltyProfileUseCase> orderProvider;
    public final Provider<StringProvider> cartProvider;
    public final Provider<ImageSource> giftCardProvider;
    public final Provider<NavigationScreenFetcher> storedPaymentProvider;
    public final Provider<FeatureToggleRepositoryUseCase> voucherProvider;
    public final Provider<UserRepository> bankProvider;
    public final Provider<LoginStateObserver> walletProvider;
    public final Provider<NavigationScreenOpener> balanceProvider;
    public final Provider<TokenFlagSetter> sessionHandlerProvider;
    public final Provider<TokenFlagClearer> profileProvider;
    public final Provider<ErrorMapper> checkoutProvider;
    public final Provider<CachedCardStore> reviewProvider;
    public final Provider<SaveLoyaltyUseCase> addressProvider;
    public final Provider<GetLoyaltyUseCase> contactProvider;
    public final Provider<RetalixErrorMapper> policyProvider;

    /**
     * Takes every dependency except the log sink, each typed by the factory class that supplies
     * it; some classes, such as DelegateProvider, StorageServiceFactory and
     * app.bindings.ServiceFactory, appear for several different dependencies, so the parameter
     * position, not the type, decides which field an argument lands in. Passing two
     * DelegateProvider arguments in swapped order compiles but wires the wrong objects.
     */
    public ComponentProvider(final SessionServiceFactory configProvider,
            final ServiceProviderFactory accountProvider,
            final CartHelperFactory cacheProvider, final DelegateProvider networkProvider,
            final DelegateProvider storeProvider,
            final StorageServiceFactory dispatcherProvider,
            final DelegateProvider databaseProvider,
            final DelegateProvider preferencesProvider,
            final SwitchingProviderFactory loggerProvider,
            final RepositoryFactory routerProvider,
            final CheckoutRepositoryFactory navigatorProvider,
            final UseCaseFactory sessionStoreProvider,
            final DelegateProvider imageLoaderProvider, final ModuleSwitchFactory clockProvider,
            final DelegateProvider featureFlagsProvider, final DelegateProvider localeProvider,
            final DelegateProvider resourceProvider, final DelegateProvider clientProvider,
            final OrderPreferencesProvider paymentProvider,
            final DelegateProvider cardProvider,
            final StorageServiceFactory vaultProvider, final DelegateProvider tokenProvider,
            final ProvidersFactory sdkProvider, final app.cartservices.ServiceFactory orderProvider,
            final DelegateProvider cartProvider, final DependencyFactory giftCardProvider,
            final StorageServiceFactory storedPaymentProvider,
            final app.bindings.ServiceFactory voucherProvider,
            final DelegateProvider bankProvider, final ProviderFactory walletProvider,
            final app.config.flags.ServiceFactory balanceProvider,
            final DelegateProvider sessionHandlerProvider,
            final app.di4.ProviderFactory profileProvider,
            final ErrorViewModelFactory checkoutProvider,
            final DelegateProvider reviewProvider,
            final ConfigServiceProvider addressProvider,
            final app.bindings.ServiceFactory contactProvider,
            final ServiceProviderFactory policyProvider) {
        // The log sink factory comes from ModuleProvider's shared Holder instance, so every
        // ComponentProvider uses the same factory object for it instead of one chosen by the
        // caller.
        ModuleProvider logSinkFactory = ModuleProvider.Holder.INSTANCE;
        // The assignments copy each argument to the field of the same name with no null check, so
        // a null provider is only noticed when get() calls it and throws NullPointerException.
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.databaseProvider = databaseProvider;
        // The detour through the raw Provider type is what lets the compiler accept the shared
        // factory as a Provider<LogSink>; the cast is unchecked, so a factory yielding the wrong
        // type would not fail here but only where its value is first used as a LogSink.
        this.analyticsProvider = (Provider<LogSink>) (Provider) logSinkFactory;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.clockProvider = clockProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.clientProvider = clientProvider;
        this.paymentProvider = paymentProvider;
        this.cardProvider = cardProvider;
        this.vaultProvider = vaultProvider;
        this.tokenProvider = tokenProvider;
        this.sdkProvider = sdkProvider;
        this.orderProvider = orderProvider;
        this.cartProvider = cartProvider;
        this.giftCardProvider = giftCardProvider;
        this.storedPaymentProvider = storedPaymentProvider;
        this.voucherProvider = voucherProvider;
        this.bankProvider = bankProvider;
        this.walletProvider = walletProvider;
        this.balanceProvider = balanceProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.profileProvider = profileProvider;
        this.checkoutProvider = checkoutProvider;
        this.reviewProvider = reviewProvider;
        this.addressProvider = addressProvider;
        this.contactProvider = contactProvider;
        this.policyProvider = policyProvider;
    }

    /**
     * Each call builds a fresh AppStartupController and asks every provider again; this class
     * caches nothing, so any sharing of dependencies comes from the providers themselves. Java
     * evaluates the arguments left to right, so providers are queried in field order, and if one
     * throws, the later ones are never called and no controller is created.
     */
    @Override
    public final Object get() {
        // The arguments are positional: a new dependency has to be added here at the same index it
        // takes in the AppStartupController constructor, otherwise values of the same type can
        // swap without any compile error.
        return new AppStartupController(configProvider.get(),
                accountProvider.get(),
                cacheProvider.get(),
                networkProvider.get(),
                storeProvider.get(),
                dispatcherProvider.get(),
                databaseProvider.get(),
                analyticsProvider.get(),
                preferencesProvider.get(),
                loggerProvider.get(),
                routerProvider.get(),
                navigatorProvider.get(),
                sessionStoreProvider.get(),
                imageLoaderProvider.get(),
                clockProvider.get(),
                featureFlagsProvider.get(),
                localeProvider.get(),
                resourceProvider.get(),
                clientProvider.get(),
                paymentProvider.get(),
                cardProvider.get(),
                vaultProvider.get(), tokenProvider.get(),
                sdkProvider.get(),
                orderProvider.get(),
                cartProvider.get(), giftCardProvider.get(),
                storedPaymentProvider.get(),
                voucherProvider.get(),
                bankProvider.get(),
                walletProvider.get(),
                balanceProvider.get(),
                sessionHandlerProvider.get(),
                profileProvider.get(),
                checkoutProvider.get(), reviewProvider.get(),
                addressProvider.get(),
                contactProvider.get(),
                policyProvider.get());
    }
}
