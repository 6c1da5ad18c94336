/*
 * Holds one provider for each collaborator that SelviVikUseCases needs and resolves them only when
 * get() is called. The constructor stores each argument in the field of the same name, and get()
 * asks every provider once, in field declaration order, before passing all values on. This class
 * caches nothing, so each get() returns a new SelviVikUseCases; whether its dependencies are
 * shared depends only on what the providers return.
 */
package app.module2;

import app.account.UserRepository;
import app.bindings.FastDeliveryCartItemsUseCase;
import app.cart4.CartSource;
import app.checkout2.CurrencyUseCase;
import app.config3.ConfigurationLoader;
import app.featuretoggles.FeatureToggleFlowByType;
import app.inject.factory.GetLoyaltyUseCase;
import app.navigation3.NavigationScreenLookup;
import app.screenlookup.NavigationScreenLookupProvider;
import app.userprefs.LoadSelroRelUseCase;
import benefits.BenefitAvailabilityChecker;
import javax.inject.Provider;
import loyalty.support.OptGroupMapper;
import personal.offers.mapping.CartSelviVikUseCase;

/**
 * Gathers eighteen providers and builds one SelviVikUseCases from them on each get() call.
 */
public final class AppComponentFactory implements nv0.c_2 {

    /**
     * Each field's type argument, not its name, tells what it supplies; for example, clockProvider
     * yields an AutoCompleteErrorFunction and consentProvider an AutoCompleteItemFunction.
     */
    public final Provider<GetLoyaltyUseCase> profileProvider;
    public final Provider<LoadSelroRelUseCase> sessionProvider;
    public final Provider<ConfigurationLoader> storageProvider;
    public final Provider<OptGroupMapper> tokenProvider;
    public final Provider<GetCommonCriteoDataUseCase> settingsProvider;
    public final Provider<CartSource> databaseProvider;
    public final Provider<CartSelviVikUseCase> cacheProvider;
    public final Provider<ActivateSelmeTroUseCase> localeProvider;
    public final Provider<CurrencyUseCase> eventProvider;
    public final Provider<UserRepository> userProvider;
    public final Provider<BenefitAvailabilityChecker> networkProvider;
    public final Provider<FeatureToggleFlowByType> loggerProvider;
    public final Provider<AutoCompleteErrorFunction> clockProvider;
    public final Provider<GetProductPotentialPromotionsUseCase> trackerProvider;
    public final Provider<FastDeliveryCartItemsUseCase> mediaProvider;
    public final Provider<ActivateAllSelviVikUseCase> bridgeProvider;
    public final Provider<AutoCompleteItemFunction> consentProvider;
    public final Provider<NavigationScreenLookup> featureProvider;

    /**
     * Seventeen parameters share the raw type nv0.g_2, so swapping two of them still compiles; the
     * mismatch only shows up as a ClassCastException when get() assigns that provider's value to
     * its typed local.
     */
    public AppComponentFactory(nv0.g_2 profileProvider, nv0.g_2 sessionProvider, nv0.g_2 storageProvider, nv0.g_2 tokenProvider, nv0.g_2 settingsProvider, nv0.g_2 databaseProvider, nv0.g_2 cacheProvider, nv0.g_2 localeProvider, nv0.g_2 eventProvider, nv0.g_2 userProvider, nv0.g_2 networkProvider, nv0.g_2 loggerProvider, nv0.g_2 clockProvider, nv0.g_2 trackerProvider, nv0.g_2 mediaProvider, nv0.g_2 bridgeProvider, nv0.g_2 consentProvider, NavigationScreenLookupProvider featureProvider) {
        this.profileProvider = profileProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
        this.localeProvider = localeProvider;
        this.eventProvider = eventProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.trackerProvider = trackerProvider;
        this.mediaProvider = mediaProvider;
        this.bridgeProvider = bridgeProvider;
        this.consentProvider = consentProvider;
        this.featureProvider = featureProvider;
    }

    /**
     * Because providers are asked one after another, an exception from any of them stops the
     * remaining ones from being asked, and no SelviVikUseCases is built.
     */
    @Override
    public final Object get() {
        GetLoyaltyUseCase profile = this.profileProvider.get();
        LoadSelroRelUseCase session = this.sessionProvider.get();
        ConfigurationLoader storage = this.storageProvider.get();
        OptGroupMapper token = this.tokenProvider.get();
        GetCommonCriteoDataUseCase settings = this.settingsProvider.get();
        CartSource database = this.databaseProvider.get();
        CartSelviVikUseCase cache = this.cacheProvider.get();
        ActivateSelmeTroUseCase locale = this.localeProvider.get();
        CurrencyUseCase event = this.eventProvider.get();
        UserRepository user = this.userProvider.get();
        BenefitAvailabilityChecker network = this.networkProvider.get();
        FeatureToggleFlowByType logger = this.loggerProvider.get();
        AutoCompleteErrorFunction clock = this.clockProvider.get();
        GetProductPotentialPromotionsUseCase tracker = this.trackerProvider.get();
        FastDeliveryCartItemsUseCase media = this.mediaProvider.get();
        ActivateAllSelviVikUseCase bridge = this.bridgeProvider.get();
        AutoCompleteItemFunction consent = this.consentProvider.get();
        // The screen lookup comes from the concrete NavigationScreenLookupProvider passed as the
        // last constructor argument.
        NavigationScreenLookup feature = this.featureProvider.get();
        // The constructor receives the values by position in field declaration order, so this list
        // and the SelviVikUseCases parameter list must stay aligned.
        return new SelviVikUseCases(profile, session, storage, token, settings, database, cache, locale, event, user, network, logger, clock, tracker, media, bridge, consent, feature);
    }
}
