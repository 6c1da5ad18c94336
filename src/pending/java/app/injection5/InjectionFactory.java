/*
 * Supplies three different objects from one factory class, depending on index: a deep-link
 * navigation handler, a guest address view model or a Gambit banners use case. The provider fields
 * have generic names, so what each one must hold depends on the index: get() casts each slot's
 * result to the type the chosen constructor needs. Every get() call asks all fourteen providers
 * once, and the factory keeps no built object between calls. Which argument a slot fills is fixed
 * by that slot's position in the constructor.
 */
package app.injection5;

import app.deeplink.DeepLinkMatcher;
import app.deeplink.DeepLinkResolver;

import app.address.routing.AddressNavigator;
import app.advertisement.AdvertisementAccountFlagUseCase;
import app.advertisement.AdvertisementDebugUseCase;
import app.advertisement.AdvertisementEnabledUseCase;
import app.advertisement.MaxBannersFlowUseCase;
import app.advertisement.UserAccountFetchUseCase;
import app.cart.ui.ManageAddressValidatorFactory;
import app.cart.ui.ManageAddressViewModel;
import app.featuretoggles.FeatureToggleFlowByType;
import app.guestaddress.GuestAddressViewModel;
import app.guestaddress.YourDetailsUseCases;
import app.module.CrashReporter;
import app.module.LogSink;
import app.navigation16.ErrorDialogPresenter;
import app.platform.StringProvider;
import app.storage.ConsentQuery;
import app.ui.base.BaseViewModel;

import analytics.core.AsyncAction;

import assurance.bridge.DetailsResultHandler;
import assurance.bridge.ItemResultProcessor;
import assurance.bridge.ParamsResultHandler;
import assurance.bridge.SummaryResultHandler;

import authorization.UniqueIdSingleFactory;

import be.dralera.core.errors.UnifiedErrorHandler;

import cart.navigation.CartNavigation;

import deeplink2.LinkResolver;

import gambit.GambitOptionsMapper;

import gambit2.CacheGambitBannerUseCase;
import gambit2.ClearCacheGambitBannerUseCase;
import gambit2.GambitBannersUseCase;
import gambit2.GetCachedGambitBannerUseCase;
import gambit2.InitGambitUseCase;
import gambit2.LoadGambitAdsUseCase;

import ibiza.navigation.AuthNavigator;

import javax.inject.Provider;

import navigation.screens.MainNavigator;

import onboarding.ClearCacheUseCase;
import onboarding.NavigationUseCase;
import onboarding.WelcomeFlowUseCase;

import a9.ErrorListener;

/**
 * Builds one of three objects, chosen by {@code index}, from the same fourteen providers.
 */
public final class InjectionFactory implements nv0.c_2 {
    /**
     * 0 builds a DeepLinkNavigationHandler, 1 a GuestAddressViewModel, and every other value,
     * negative ones included, a GambitBannersUseCase.
     */
    public final int index;
    /**
     * Cast per index: LinkResolver at 0 (the first of two), ManageAddressViewModel at 1,
     * StringProvider otherwise.
     */
    public final Provider adapterProvider;
    /**
     * LinkResolver at 0 (the second), ManageAddressValidatorFactory at 1, InitGambitUseCase
     * otherwise.
     */
    public final Provider clientProvider;
    /**
     * DeepLinkResolver at 0, YourDetailsUseCases at 1, LoadGambitAdsUseCase otherwise.
     */
    public final Provider storeProvider;
    /**
     * DeepLinkMatcher at 0, CrashReporter at 1, GambitOptionsMapper otherwise.
     */
    public final Provider tokenProvider;
    /**
     * FeatureToggleFlowByType at 0, AuthNavigator at 1, AdvertisementEnabledUseCase otherwise.
     */
    public final Provider sessionProvider;
    /**
     * ClearCacheUseCase at 0, CartNavigation at 1, MaxBannersFlowUseCase otherwise.
     */
    public final Provider configProvider;
    /**
     * WelcomeFlowUseCase at 0, AddressNavigator at 1, AdvertisementDebugUseCase otherwise.
     */
    public final Provider loggerProvider;
    /**
     * NavigationUseCase at 0, LogSink at 1, AdvertisementAccountFlagUseCase otherwise.
     */
    public final Provider eventsProvider;
    /**
     * SummaryResultHandler at 0, UnifiedErrorHandler passed as a constructor argument at 1,
     * ConsentQuery otherwise.
     */
    public final Provider errorHandlerProvider;
    /**
     * ParamsResultHandler at 0, ErrorListener at 1, UniqueIdSingleFactory otherwise.
     */
    public final Provider localeProvider;
    /**
     * DetailsResultHandler at 0, ErrorDialogPresenter at 1, UserAccountFetchUseCase otherwise.
     */
    public final Provider networkProvider;
    /**
     * ItemResultProcessor at 0, MainNavigator at 1, CacheGambitBannerUseCase otherwise.
     */
    public final Provider settingsProvider;
    /**
     * AsyncAction at both 0 and 1, GetCachedGambitBannerUseCase otherwise.
     */
    public final Provider analyticsProvider;
    /**
     * StringProvider at 0, the UnifiedErrorHandler assigned to the errorHandler field at 1,
     * ClearCacheGambitBannerUseCase otherwise.
     */
    public final Provider cacheProvider;

    /**
     * Every provider parameter has the same declared type, so the compiler cannot catch swapped
     * arguments; a mismatch shows up only as a ClassCastException when get() casts that slot.
     */
    public InjectionFactory(nv0.g_2 adapterProvider,
                            nv0.g_2 clientProvider,
                            nv0.g_2 storeProvider,
                            nv0.g_2 tokenProvider,
                            nv0.g_2 sessionProvider,
                            nv0.g_2 configProvider,
                            nv0.g_2 loggerProvider,
                            nv0.g_2 eventsProvider,
                            nv0.g_2 errorHandlerProvider,
                            nv0.g_2 localeProvider,
                            nv0.g_2 networkProvider,
                            nv0.g_2 settingsProvider,
                            nv0.g_2 analyticsProvider,
                            nv0.g_2 cacheProvider,
                            int i) {
        this.index = i;
        this.adapterProvider = adapterProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.eventsProvider = eventsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.localeProvider = localeProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // Each case reads its providers in slot order before constructing anything, so a failing
        // cast stops the build before any constructor runs.
        switch (this.index) {
            case 0: {
                // Both LinkResolver slots share a type, so swapping adapterProvider and
                // clientProvider would still compile and pass the casts; only their position in
                // the constructor call below separates them.
                LinkResolver firebase = (LinkResolver) this.adapterProvider.get();
                LinkResolver facebook = (LinkResolver) this.clientProvider.get();
                DeepLinkResolver internal = (DeepLinkResolver) this.storeProvider.get();
                DeepLinkMatcher    external  = (DeepLinkMatcher) this.tokenProvider.get();
                FeatureToggleFlowByType        startup        = (FeatureToggleFlowByType) this.sessionProvider.get();
                ClearCacheUseCase        clear                = (ClearCacheUseCase) this.configProvider.get();
                WelcomeFlowUseCase        welcome             = (WelcomeFlowUseCase) this.loggerProvider.get();
                NavigationUseCase        navigation           = (NavigationUseCase) this.eventsProvider.get();
                SummaryResultHandler    summary      = (SummaryResultHandler) this.errorHandlerProvider.get();
                ParamsResultHandler    params               = (ParamsResultHandler) this.localeProvider.get();
                DetailsResultHandler detail = (DetailsResultHandler) this.networkProvider.get();
                ItemResultProcessor processor  = (ItemResultProcessor) this.settingsProvider.get();
                AsyncAction async   = (AsyncAction) this.analyticsProvider.get();
                StringProvider          strings                  = (StringProvider) this.cacheProvider.get();
                // Arguments follow slot order, from adapterProvider through cacheProvider.
                return new DeepLinkNavigationHandler(firebase,
                                                     facebook,
                                                     internal,
                                                     external,
                                                     startup,
                                                     clear,
                                                     welcome,
                                                     navigation,
                                                     summary,
                                                     params,
                                                     detail,
                                                     processor,
                                                     async,
                                                     strings);
            }
            case 1: {
                ManageAddressViewModel                        usecase  = (ManageAddressViewModel) this.adapterProvider.get();
                ManageAddressValidatorFactory                       validators      = (ManageAddressValidatorFactory) this.clientProvider.get();
                YourDetailsUseCases                    mutation = (YourDetailsUseCases) this.storeProvider.get();
                CrashReporter reporter  = (CrashReporter) this.tokenProvider.get();
                AuthNavigator               authNavigator = (AuthNavigator) this.sessionProvider.get();
                CartNavigation               navigator                      = (CartNavigation) this.configProvider.get();
                AddressNavigator                     navigator1             = (AddressNavigator) this.loggerProvider.get();
                LogSink                         sl                   = (LogSink) this.eventsProvider.get();
                UnifiedErrorHandler handler = (UnifiedErrorHandler) this.errorHandlerProvider.get();
                ErrorListener        listener             = (ErrorListener) this.localeProvider.get();
                ErrorDialogPresenter networkErrorHandler                       = (ErrorDialogPresenter) this.networkProvider.get();
                MainNavigator            main        = (MainNavigator) this.settingsProvider.get();
                AsyncAction            async    = (AsyncAction) this.analyticsProvider.get();
                // Built from the first thirteen slots; the cache slot is not a constructor
                // argument in this case.
                BaseViewModel                  guest  = new GuestAddressViewModel(usecase,
                                                                                               validators,
                                                                                               mutation,
                                                                                               reporter,
                                                                                               authNavigator,
                                                                                               navigator,
                                                                                               navigator1,
                                                                                               sl,
                                                                                               handler,
                                                                                               listener,
                                                                                               networkErrorHandler,
                                                                                               main,
                                                                                               async);
                // errorHandler is set after construction, so code run inside the constructor
                // cannot see this value. It is a separate UnifiedErrorHandler from the handler
                // argument taken from errorHandlerProvider.
                guest.errorHandler = (UnifiedErrorHandler) this.cacheProvider.get();
                return guest;
            }
            // Any index other than 0 or 1, for example 2 or -1, builds the banners use case.
            default: {
                StringProvider strings = (StringProvider) this.adapterProvider.get();
                InitGambitUseCase init          = (InitGambitUseCase) this.clientProvider.get();
                LoadGambitAdsUseCase       load         = (LoadGambitAdsUseCase) this.storeProvider.get();
                GambitOptionsMapper options   = (GambitOptionsMapper) this.tokenProvider.get();
                AdvertisementEnabledUseCase enable   = (AdvertisementEnabledUseCase) this.sessionProvider.get();
                MaxBannersFlowUseCase                 max            = (MaxBannersFlowUseCase) this.configProvider.get();
                AdvertisementDebugUseCase           debug            = (AdvertisementDebugUseCase) this.loggerProvider.get();
                AdvertisementAccountFlagUseCase  flag   = (AdvertisementAccountFlagUseCase) this.eventsProvider.get();
                ConsentQuery                consent          = (ConsentQuery) this.errorHandlerProvider.get();
                UniqueIdSingleFactory     id               = (UniqueIdSingleFactory) this.localeProvider.get();
                UserAccountFetchUseCase                       account        = (UserAccountFetchUseCase) this.networkProvider.get();
                CacheGambitBannerUseCase                     cache1          = (CacheGambitBannerUseCase) this.settingsProvider.get();
                GetCachedGambitBannerUseCase           cache         = (GetCachedGambitBannerUseCase) this.analyticsProvider.get();
                ClearCacheGambitBannerUseCase                  clear          = (ClearCacheGambitBannerUseCase) this.cacheProvider.get();
                // All fourteen slots go to the constructor in slot order, with the StringProvider
                // first here rather than last as in case 0.
                return new GambitBannersUseCase(strings,
                                                             init,
                                                             load,
                                                             options,
                                                             enable,
                                                             max,
                                                             debug,
                                                             flag,
                                                             consent,
                                                             id,
                                                             account,
                                                             cache1,
                                                             cache,
                                                             clear);
            }
        }
    }

}
