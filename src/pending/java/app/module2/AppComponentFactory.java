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
import dagger.internal.Factory;

/**
 * Gathers eighteen providers and builds one SelviVikUseCases from them on each get() call.
 */
public final class AppComponentFactory implements Factory {

    /**
     * The field names do not describe their contents. Each field holds the provider of the type in
     * its generic parameter, for example clockProvider yields an AutoCompleteErrorFunction.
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
     * The first seventeen parameters are Providers and are stored as typed providers. The last one
     * must be a NavigationScreenLookupProvider.
     */
    public AppComponentFactory(Provider profileProvider, Provider sessionProvider, Provider storageProvider, Provider tokenProvider, Provider settingsProvider, Provider databaseProvider, Provider cacheProvider, Provider localeProvider, Provider eventProvider, Provider userProvider, Provider networkProvider, Provider loggerProvider, Provider clockProvider, Provider trackerProvider, Provider mediaProvider, Provider bridgeProvider, Provider consentProvider, NavigationScreenLookupProvider featureProvider) {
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
        NavigationScreenLookup feature = this.featureProvider.get();
        // The arguments follow the field declaration order, so adding or moving a dependency means
        // changing the fields, the constructor and this call together.
        return new SelviVikUseCases(profile, session, storage, token, settings, database, cache, locale, event, user, network, logger, clock, tracker, media, bridge, consent, feature);
    }
}
