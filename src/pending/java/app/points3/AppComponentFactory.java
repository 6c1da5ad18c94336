/*
 * Builds a new OfferUseCases on each get call from 21 providers stored by the constructor. These
 * cover cart, session, checkout, offers, points, clipboard and configuration dependencies. The
 * constructor takes twenty g_2 providers and one StorageServiceFactory. get resolves every
 * provider at call time and passes the results by position.
 */
package app.points3;

import javax.inject.Provider;

import app.cart3.AddToCartUseCase;
import app.cart3.CartClearMapper;
import app.cart3.EnqueueCartFetchUseCase;
import app.cart4.CartSource;
import app.cartedit.EditModeMapper;
import app.cartedit.VoidToProviderMapper;
import app.checkout2.CurrencyUseCase;
import app.checkout2.SupportPhoneNumberUseCase;
import app.clipboard.ClipboardTextSource;
import app.config3.ConfigurationLoader;
import app.offers.usecase.ActivatedPartnersUseCase;
import app.offers.usecase.PartnerDetailsUseCase;
import app.offers.usecase.PartnerOfferActivationUseCase;
import app.offers.usecase.PointsBurnUseCase;
import app.session.CheckSessionExpiredUseCase;
import app.session.StartSessionUseCase;
import app.session.StringToSessionMapper;
import app.storage.StorageServiceFactory;
import nv0.c_2;
import nv0.g_2;

public final class AppComponentFactory implements c_2 {

    /**
     * Field names do not describe their values, so go by the declared type: this one supplies a
     * CartClearMapper.
     */
    public final Provider<CartClearMapper> clockProvider;

    public final Provider<AddToCartUseCase> localeProvider;

    public final Provider<ActivatedPartnersUseCase> preferencesProvider;

    public final Provider<GeneralBurnOfferUseCase> mapperProvider;

    public final Provider<PartnerOfferActivationUseCase> gatewayProvider;

    public final Provider<GeneralBurnPointsUseCase> dispatcherProvider;

    public final Provider<StartSessionUseCase> navigatorProvider;

    public final Provider<CartSource> sessionProvider;

    public final Provider<PartnerDetailsUseCase> formatterProvider;

    public final Provider<PointsBurnUseCase> bridgeProvider;

    public final Provider<VoidToProviderMapper> resolverProvider;

    /**
     * Supplies a PointsBalanceProvider from this package and is passed second to OfferUseCases.
     */
    public final Provider<PointsBalanceProvider> dataProvider;

    public final Provider<StringToSessionMapper> loggerProvider;

    public final Provider<CheckSessionExpiredUseCase> notifierProvider;

    public final Provider<PointsUseCase> storeProvider;

    public final Provider<ClipboardTextSource> tokenProvider;

    /**
     * The only field filled from a StorageServiceFactory instead of a g_2, so it supplies the
     * ConfigurationLoader.
     */
    public final Provider<ConfigurationLoader> featureFlagsProvider;

    public final Provider<EditModeMapper> analyticsProvider;

    public final Provider<EnqueueCartFetchUseCase> settingsProvider;

    public final Provider<SupportPhoneNumberUseCase> trackerProvider;

    public final Provider<CurrencyUseCase> cacheProvider;

    /**
     * The parameter order, beginning with session, data and store, is the order get uses, not the
     * field declaration order. Reordering either list without the other hands OfferUseCases the
     * wrong dependency in that position.
     */
    public AppComponentFactory(g_2 sessionProvider,
            g_2 dataProvider, g_2 storeProvider,
            g_2 cacheProvider,
            g_2 dispatcherProvider,
            g_2 mapperProvider,
            g_2 analyticsProvider,
            g_2 localeProvider,
            g_2 settingsProvider,
            g_2 notifierProvider,
            g_2 navigatorProvider,
            g_2 loggerProvider,
            g_2 clockProvider,
            g_2 trackerProvider,
            g_2 preferencesProvider,
            g_2 bridgeProvider,
            g_2 gatewayProvider,
            g_2 tokenProvider,
            g_2 resolverProvider,
            g_2 formatterProvider,
            StorageServiceFactory featureFlagsProvider) {
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
        this.notifierProvider = notifierProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.bridgeProvider = bridgeProvider;
        this.gatewayProvider = gatewayProvider;
        this.tokenProvider = tokenProvider;
        this.resolverProvider = resolverProvider;
        this.formatterProvider = formatterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // Resolves all 21 providers in the constructor's parameter order, so OfferUseCases gets
        // sessionProvider's CartSource first and featureFlagsProvider's ConfigurationLoader last.
        // Any provider that fails to resolve stops construction.
        return new OfferUseCases(
                sessionProvider.get(),
                dataProvider.get(),
                storeProvider.get(),
                cacheProvider.get(),
                dispatcherProvider.get(),
                mapperProvider.get(),
                analyticsProvider.get(),
                localeProvider.get(),
                settingsProvider.get(),
                notifierProvider.get(),
                navigatorProvider.get(),
                loggerProvider.get(),
                clockProvider.get(),
                trackerProvider.get(),
                preferencesProvider.get(),
                bridgeProvider.get(),
                gatewayProvider.get(),
                tokenProvider.get(),
                resolverProvider.get(),
                formatterProvider.get(),
                featureFlagsProvider.get());
    }
}
