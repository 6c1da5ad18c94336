/*
 * Provider that builds a CartListViewModel from fifty-nine dependencies. The constructor only
 * stores providers: fifty-seven arrive as arguments, and two come from the shared ScreenFactory
 * and TaskProvider instances. Nothing is resolved until get. get asks every provider for a value
 * in field order and passes the values, in the same order, to the CartListViewModel constructor,
 * so each call yields a new view model. The fields, the constructor assignments, the locals in get
 * and the final argument list are four parallel sequences that must be kept in step whenever a
 * dependency is added, removed or moved.
 */
package app.checkout3;

import javax.inject.Provider;

import app.additionaldetails.SubmitAdditionalDetailsUseCase;
import app.alternatives.ClearCartUseCase;
import app.analytics8.ProviderFactory;
import app.async.tasks.AtpEnabledUseCase;
import app.async.tasks.CheckoutAtpEligibilityUseCase;
import app.async.tasks.TaskProvider;
import app.bindings.FastDeliveryCartItemsUseCase;
import app.cart.usecases.CartContentsUseCase;
import app.cart.usecases.FreeGiftUseCase;
import app.cart.usecases.SubscriptionProgramUseCase;
import app.cart.usecases.UpdateDraneLioStatusUseCase;
import app.cart3.CartClearRequest;
import app.cart3.CartIdRequest;
import app.cart3.FastDeliveryBannerUseCase;
import app.cart3.FetchCartFlow;
import app.cart3.FetchCartMapper;
import app.cart3.FetchCartRequest;
import app.cart3.FetchCartUseCase;
import app.cart3.EnqueueCartFetchUseCase;
import app.cart3.OrderCartFetch;
import app.cart4.CartSource;
import app.cartedit.EditModeMapper;
import app.checkout3.CartGiftBannerUseCase;
import app.checkout.CheckoutDefaultsHelper;
import app.checkout.GuestCheckoutEnabledUseCase;
import app.checkout.summary.CartItemPromoMapper;
import app.checkout2.CurrencyUseCase;
import app.checkout5.CheckoutStepUseCase;
import app.checkout5.DeepRedirectionUseCase;
import app.checkout5.MinimumSpendUseCase;
import app.config.flags.ServiceFactory;
import app.config3.ConfigurationLoader;
import app.criteo.banner.SendCriteoEventUseCase;
import app.di.factories.ServiceProvider;
import app.di.providers2.PairedProviderFactory;
import app.di13.DataModuleFactory;
import app.di13.ModuleFactory;
import app.di14.CartHelperFactory;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProviderFactory;
import app.featuretoggles.FeatureToggleFlowByType;
import app.inject.factory.DependencyFactory;
import app.inject.wiring.WiringFactory;
import app.injection4.InjectionFactory;
import app.tallerio.ServiceProviderFactory;
import app.module2.ComponentFactory;
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase;
import app.nutriscore.profile.NutriProfileByIdUseCase;
import app.repositories.RepositoryFactory;
import providers2.RepositoryProviderFactory;
import app.services.ServiceBindingFactory;
import app.storage.StorageServiceFactory;
import app.user.ClearLoginStateUseCase;
import app.user.TokenFlagClearer;
import app.validation.StringRule;
import app.validation.rules.EmailValidationRules;
import benefits.BenefitAvailabilityChecker;
import cart.factory.CartUseCaseFactory;
import cart2.ProposePackageDataUseCase;
import cart2.ProposePackageDataUseCaseFactory;
import data.harvesting.HarvestDataSource;
import data.harvesting.HarvestRulesUseCase;
import address.manage.DelegateProvider;
import address.manage.ObjectFactory;
import domain.auth.GuestStatusUseCase;

/**
 * Holds no state beyond its final provider fields, so one instance can serve any number of get
 * calls. Whether two view models share a use case depends only on the providers it was given.
 */
public final class MainScreenFactory implements ObjectFactory {
    /**
     * One provider per CartListViewModel argument, declared in argument order: this field feeds
     * argument 1 and crossSellCarouselUseCaseProvider feeds argument 59.
     */
    public final Provider<FreeGiftUseCase> freeGiftUseCaseProvider;
    public final Provider<SubmitAdditionalDetailsUseCase> submitAdditionalDetailsUseCaseProvider;
    public final Provider<GuestStatusUseCase> guestStatusUseCaseProvider;
    public final Provider<HarvestRulesUseCase> harvestRulesUseCaseProvider;
    public final Provider<MissingItemsUseCase> missingItemsUseCaseProvider;
    public final Provider<CheckoutDataProvider> checkoutDataProviderProvider;
    public final Provider<CartMaxLiquidVolumeObserver> cartMaxLiquidVolumeObserverProvider;
    /**
     * Typed EnqueueCartFetchUseCase, feeding argument 8. It is separate from
     * fetchCartUseCaseProvider, which is typed FetchCartUseCase and feeds argument 20.
     */
    public final Provider<EnqueueCartFetchUseCase> fetchCartUseCase2Provider;
    public final Provider<ClearCartUseCase> clearCartUseCaseProvider;
    public final Provider<FastDeliveryBannerUseCase> fastDeliveryBannerUseCaseProvider;
    public final Provider<ClearCartItemsUseCase> clearCartItemsUseCaseProvider;
    public final Provider<PaymentSummaryUseCase> paymentSummaryUseCaseProvider;
    public final Provider<HarvestDataSource> harvestDataSourceProvider;
    public final Provider<CartSource> cartSourceProvider;
    public final Provider<CurrencyUseCase> currencyUseCaseProvider;
    public final Provider<DeepRedirectionUseCase> deepRedirectionUseCaseProvider;
    /**
     * A second provider of DeepRedirectionUseCase: the first one feeds argument 16 and this one
     * argument 17. Because both have the same type, swapping them anywhere in this class still
     * compiles, so only their names and positions keep them apart.
     */
    public final Provider<DeepRedirectionUseCase> deepRedirectionUseCaseProvider2;
    public final Provider<MinimumSpendUseCase> minimumSpendUseCaseProvider;
    public final Provider<FetchCartFlow> fetchCartFlowProvider;
    public final Provider<FetchCartUseCase> fetchCartUseCaseProvider;
    public final Provider<EmailValidationRules> emailValidationRulesProvider;
    public final Provider<StringRule> stringRuleProvider;
    public final Provider<FetchCartRequest> fetchCartRequestProvider;
    public final Provider<ProposePackageDataUseCase> proposePackageDataUseCaseProvider;
    public final Provider<CartItemPromoMapper> cartItemPromoMapperProvider;
    public final Provider<CartClearRequest> cartClearRequestProvider;
    public final Provider<CartRefreshUseCase> cartRefreshUseCaseProvider;
    public final Provider<EditModeMapper> editModeMapperProvider;
    public final Provider<CheckoutStepUseCase> checkoutStepUseCaseProvider;
    public final Provider<BenefitAvailabilityChecker> benefitAvailabilityCheckerProvider;
    /**
     * Typed CheckFastDeliveryLimitsUseCase; its value, held in the local cartLoader, goes to
     * argument 31.
     */
    public final Provider<CheckFastDeliveryLimitsUseCase> cartLoaderProvider;
    public final Provider<CheckoutDefaultsHelper> checkoutDefaultsHelperProvider;
    public final Provider<CartGiftBannerUseCase> cartGiftBannerUseCaseProvider;
    public final Provider<CartByIdUseCase> cartByIdUseCaseProvider;
    public final Provider<CartMapperLoader> cartMapperLoaderProvider;
    public final Provider<CartPriceLabelUseCase> cartPriceLabelUseCaseProvider;
    public final Provider<BannerMessageUseCase> bannerMessageUseCaseProvider;
    public final Provider<FastDeliveryCartItemsUseCase> fastDeliveryCartItemsUseCaseProvider;
    public final Provider<ConfigurationLoader> configurationLoaderProvider;
    public final Provider<FreeGiftBannerUseCase> freeGiftBannerUseCaseProvider;
    public final Provider<UpdateDraneLioStatusUseCase> updateDraneLioStatusUseCaseProvider;
    public final Provider<SubscriptionProgramUseCase> subscriptionProgramUseCaseProvider;
    public final Provider<CartContentsUseCase> cartContentsUseCaseProvider;
    public final Provider<HarvestEligibilityUseCase> harvestEligibilityUseCaseProvider;
    public final Provider<FeatureToggleFlowByType> featureToggleFlowByTypeProvider;
    public final Provider<ClearLoginStateUseCase> clearLoginStateUseCaseProvider;
    public final Provider<LiquidVolumeLimitUseCase> liquidVolumeLimitUseCaseProvider;
    public final Provider<FetchCartMapper> fetchCartMapperProvider;
    public final Provider<CartIdRequest> cartIdRequestProvider;
    public final Provider<SendCriteoEventUseCase> criteoBannerUseCase2Provider;
    public final Provider<IxvoRioV2SwitcherStateUseCase> ixvoRioV2SwitcherStateUseCaseProvider;
    public final Provider<NutriProfileByIdUseCase> nutriProfileByIdUseCaseProvider;
    public final Provider<OrderCartFetch> orderCartFetchProvider;
    /**
     * Not a constructor argument: always set to the shared ScreenFactory instance, whose get
     * creates a new EmptyMovOrderInfoUseCase on each call.
     */
    public final Provider<EmptyMovOrderInfoUseCase> emptyMovOrderInfoUseCaseProvider;
    public final Provider<AtpEnabledUseCase> atpEnabledUseCaseProvider;
    /**
     * Also not a constructor argument: always set to the shared TaskProvider instance.
     */
    public final Provider<CheckoutAtpEligibilityUseCase> checkoutAtpEligibilityUseCaseProvider;
    public final Provider<GuestCheckoutEnabledUseCase> guestCheckoutEnabledUseCaseProvider;
    public final Provider<TokenFlagClearer> tokenFlagClearerProvider;
    public final Provider<CrossSellCarouselUseCase> crossSellCarouselUseCaseProvider;

    /**
     * Takes 57 providers, one for each field except emptyMovOrderInfoUseCaseProvider and
     * checkoutAtpEligibilityUseCaseProvider. Many parameters share a type: twenty-seven are
     * DelegateProvider, and three each are ProviderFactory and ServiceFactory. A caller that
     * passes two of these in the wrong order still compiles. The mismatch shows up only when get
     * runs, as a ClassCastException at the typed local, or not at all for the two
     * DeepRedirectionUseCase providers.
     */
    public MainScreenFactory(ServiceProviderFactory freeGiftUseCaseProvider, RepositoryFactory submitAdditionalDetailsUseCaseProvider,
            StorageServiceFactory guestStatusUseCaseProvider, ComponentFactory harvestRulesUseCaseProvider,
            ProviderFactory missingItemsUseCaseProvider, ProviderFactory checkoutDataProviderProvider,
            WiringFactory cartMaxLiquidVolumeObserverProvider, CartUseCaseFactory fetchCartUseCase2Provider,
            RepositoryProviderFactory clearCartUseCaseProvider, SwitchingProvider fastDeliveryBannerUseCaseProvider,
            ServiceFactory clearCartItemsUseCaseProvider, ServiceProvider paymentSummaryUseCaseProvider,
            ServiceBindingFactory harvestDataSourceProvider, CartHelperFactory cartSourceProvider,
            ProviderFactory currencyUseCaseProvider, DelegateProvider deepRedirectionUseCaseProvider,
            DelegateProvider deepRedirectionUseCaseProvider2, DelegateProvider minimumSpendUseCaseProvider,
            ComponentFactory fetchCartFlowProvider, ModuleFactory fetchCartUseCaseProvider,
            DelegateProvider emailValidationRulesProvider, DelegateProvider stringRuleProvider,
            RepositoryFactory fetchCartRequestProvider, ProposePackageDataUseCaseFactory proposePackageDataUseCaseProvider,
            DependencyFactory cartItemPromoMapperProvider, DelegateProvider cartClearRequestProvider,
            DelegateProvider cartRefreshUseCaseProvider, DelegateProvider editModeMapperProvider,
            DelegateProvider checkoutStepUseCaseProvider, SwitchingProviderFactory benefitAvailabilityCheckerProvider,
            DelegateProvider cartLoaderProvider, WiringFactory checkoutDefaultsHelperProvider,
            PairedProviderFactory cartGiftBannerUseCaseProvider, DelegateProvider cartByIdUseCaseProvider,
            DelegateProvider cartMapperLoaderProvider, DelegateProvider cartPriceLabelUseCaseProvider,
            DelegateProvider bannerMessageUseCaseProvider, ServiceFactory fastDeliveryCartItemsUseCaseProvider,
            StorageServiceFactory configurationLoaderProvider, DelegateProvider freeGiftBannerUseCaseProvider,
            DelegateProvider updateDraneLioStatusUseCaseProvider, DelegateProvider subscriptionProgramUseCaseProvider,
            DelegateProvider cartContentsUseCaseProvider, DelegateProvider harvestEligibilityUseCaseProvider,
            SwitchingProviderFactory featureToggleFlowByTypeProvider, DataModuleFactory clearLoginStateUseCaseProvider,
            DelegateProvider liquidVolumeLimitUseCaseProvider, DelegateProvider fetchCartMapperProvider,
            DelegateProvider cartIdRequestProvider, InjectionFactory criteoBannerUseCase2Provider,
            ServiceBindingFactory ixvoRioV2SwitcherStateUseCaseProvider, DelegateProvider nutriProfileByIdUseCaseProvider,
            DelegateProvider orderCartFetchProvider, ServiceFactory atpEnabledUseCaseProvider,
            DelegateProvider guestCheckoutEnabledUseCaseProvider, DelegateProvider tokenFlagClearerProvider,
            DelegateProvider crossSellCarouselUseCaseProvider) {
        // Both singletons are read through holder classes. The JVM creates each INSTANCE when its
        // holder is first used, and every MainScreenFactory reuses the same two objects.
        ScreenFactory screenFactory = ScreenFactory.InstanceHolder.INSTANCE;
        TaskProvider taskProvider = TaskProvider.TaskProviderHolder.INSTANCE;
        // Each argument is stored unchanged and no provider is called here, so building this
        // factory runs no dependency code and can't fail on a dependency that isn't ready yet.
        this.freeGiftUseCaseProvider = freeGiftUseCaseProvider;
        this.submitAdditionalDetailsUseCaseProvider = submitAdditionalDetailsUseCaseProvider;
        this.guestStatusUseCaseProvider = guestStatusUseCaseProvider;
        this.harvestRulesUseCaseProvider = harvestRulesUseCaseProvider;
        this.missingItemsUseCaseProvider = missingItemsUseCaseProvider;
        this.checkoutDataProviderProvider = checkoutDataProviderProvider;
        this.cartMaxLiquidVolumeObserverProvider = cartMaxLiquidVolumeObserverProvider;
        this.fetchCartUseCase2Provider = fetchCartUseCase2Provider;
        this.clearCartUseCaseProvider = clearCartUseCaseProvider;
        this.fastDeliveryBannerUseCaseProvider = fastDeliveryBannerUseCaseProvider;
        this.clearCartItemsUseCaseProvider = clearCartItemsUseCaseProvider;
        this.paymentSummaryUseCaseProvider = paymentSummaryUseCaseProvider;
        this.harvestDataSourceProvider = harvestDataSourceProvider;
        this.cartSourceProvider = cartSourceProvider;
        this.currencyUseCaseProvider = currencyUseCaseProvider;
        this.deepRedirectionUseCaseProvider = deepRedirectionUseCaseProvider;
        this.deepRedirectionUseCaseProvider2 = deepRedirectionUseCaseProvider2;
        this.minimumSpendUseCaseProvider = minimumSpendUseCaseProvider;
        this.fetchCartFlowProvider = fetchCartFlowProvider;
        this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
        this.emailValidationRulesProvider = emailValidationRulesProvider;
        this.stringRuleProvider = stringRuleProvider;
        this.fetchCartRequestProvider = fetchCartRequestProvider;
        this.proposePackageDataUseCaseProvider = proposePackageDataUseCaseProvider;
        this.cartItemPromoMapperProvider = cartItemPromoMapperProvider;
        this.cartClearRequestProvider = cartClearRequestProvider;
        this.cartRefreshUseCaseProvider = cartRefreshUseCaseProvider;
        this.editModeMapperProvider = editModeMapperProvider;
        this.checkoutStepUseCaseProvider = checkoutStepUseCaseProvider;
        this.benefitAvailabilityCheckerProvider = benefitAvailabilityCheckerProvider;
        this.cartLoaderProvider = cartLoaderProvider;
        this.checkoutDefaultsHelperProvider = checkoutDefaultsHelperProvider;
        this.cartGiftBannerUseCaseProvider = cartGiftBannerUseCaseProvider;
        this.cartByIdUseCaseProvider = cartByIdUseCaseProvider;
        this.cartMapperLoaderProvider = cartMapperLoaderProvider;
        this.cartPriceLabelUseCaseProvider = cartPriceLabelUseCaseProvider;
        this.bannerMessageUseCaseProvider = bannerMessageUseCaseProvider;
        this.fastDeliveryCartItemsUseCaseProvider = fastDeliveryCartItemsUseCaseProvider;
        this.configurationLoaderProvider = configurationLoaderProvider;
        this.freeGiftBannerUseCaseProvider = freeGiftBannerUseCaseProvider;
        this.updateDraneLioStatusUseCaseProvider = updateDraneLioStatusUseCaseProvider;
        this.subscriptionProgramUseCaseProvider = subscriptionProgramUseCaseProvider;
        this.cartContentsUseCaseProvider = cartContentsUseCaseProvider;
        this.harvestEligibilityUseCaseProvider = harvestEligibilityUseCaseProvider;
        this.featureToggleFlowByTypeProvider = featureToggleFlowByTypeProvider;
        this.clearLoginStateUseCaseProvider = clearLoginStateUseCaseProvider;
        this.liquidVolumeLimitUseCaseProvider = liquidVolumeLimitUseCaseProvider;
        this.fetchCartMapperProvider = fetchCartMapperProvider;
        this.cartIdRequestProvider = cartIdRequestProvider;
        this.criteoBannerUseCase2Provider = criteoBannerUseCase2Provider;
        this.ixvoRioV2SwitcherStateUseCaseProvider = ixvoRioV2SwitcherStateUseCaseProvider;
        this.nutriProfileByIdUseCaseProvider = nutriProfileByIdUseCaseProvider;
        this.orderCartFetchProvider = orderCartFetchProvider;
        // This assignment and the checkoutAtpEligibilityUseCaseProvider one skip the parameter
        // list and use the singletons fetched above.
        this.emptyMovOrderInfoUseCaseProvider = screenFactory;
        this.atpEnabledUseCaseProvider = atpEnabledUseCaseProvider;
        this.checkoutAtpEligibilityUseCaseProvider = taskProvider;
        this.guestCheckoutEnabledUseCaseProvider = guestCheckoutEnabledUseCaseProvider;
        this.tokenFlagClearerProvider = tokenFlagClearerProvider;
        this.crossSellCarouselUseCaseProvider = crossSellCarouselUseCaseProvider;
    }

    /**
     * Each call asks all 59 providers once, in field order, and returns a new CartListViewModel;
     * this method caches nothing. If any provider throws, get stops at that point: later providers
     * are not called and no view model is built.
     */
    @Override
    public final Object get() {
        // Every local is typed, so a provider that returns an object of another class fails here
        // with a ClassCastException rather than inside the view model.
        FreeGiftUseCase freeGiftUseCase = freeGiftUseCaseProvider.get();
        SubmitAdditionalDetailsUseCase submitAdditionalDetailsUseCase = submitAdditionalDetailsUseCaseProvider.get();
        GuestStatusUseCase guestStatusUseCase = guestStatusUseCaseProvider.get();
        HarvestRulesUseCase harvestRulesUseCase = harvestRulesUseCaseProvider.get();
        MissingItemsUseCase missingItemsUseCase = missingItemsUseCaseProvider.get();
        CheckoutDataProvider checkoutDataProvider = checkoutDataProviderProvider.get();
        CartMaxLiquidVolumeObserver cartMaxLiquidVolumeObserver = cartMaxLiquidVolumeObserverProvider.get();
        EnqueueCartFetchUseCase fetchCartUseCase2 = fetchCartUseCase2Provider.get();
        ClearCartUseCase clearCartUseCase = clearCartUseCaseProvider.get();
        FastDeliveryBannerUseCase fastDeliveryBannerUseCase = fastDeliveryBannerUseCaseProvider.get();
        ClearCartItemsUseCase clearCartItemsUseCase = clearCartItemsUseCaseProvider.get();
        PaymentSummaryUseCase paymentSummaryUseCase = paymentSummaryUseCaseProvider.get();
        HarvestDataSource harvestDataSource = harvestDataSourceProvider.get();
        CartSource cartSource = cartSourceProvider.get();
        CurrencyUseCase currencyUseCase = currencyUseCaseProvider.get();
        // Both redirection values have the same type; their order here and in the argument list
        // below is all that tells them apart.
        DeepRedirectionUseCase deepRedirectionUseCase = deepRedirectionUseCaseProvider.get();
        DeepRedirectionUseCase deepRedirectionUseCase2 = deepRedirectionUseCaseProvider2.get();
        MinimumSpendUseCase minimumSpendUseCase = minimumSpendUseCaseProvider.get();
        FetchCartFlow fetchCartFlow = fetchCartFlowProvider.get();
        FetchCartUseCase fetchCartUseCase = fetchCartUseCaseProvider.get();
        EmailValidationRules emailValidationRules = emailValidationRulesProvider.get();
        StringRule stringRule = stringRuleProvider.get();
        FetchCartRequest fetchCartRequest = fetchCartRequestProvider.get();
        ProposePackageDataUseCase proposePackageDataUseCase = proposePackageDataUseCaseProvider.get();
        CartItemPromoMapper cartItemPromoMapper = cartItemPromoMapperProvider.get();
        CartClearRequest cartClearRequest = cartClearRequestProvider.get();
        CartRefreshUseCase cartRefreshUseCase = cartRefreshUseCaseProvider.get();
        EditModeMapper editModeMapper = editModeMapperProvider.get();
        CheckoutStepUseCase checkoutStepUseCase = checkoutStepUseCaseProvider.get();
        BenefitAvailabilityChecker benefitAvailabilityChecker = benefitAvailabilityCheckerProvider.get();
        CheckFastDeliveryLimitsUseCase cartLoader = cartLoaderProvider.get();
        CheckoutDefaultsHelper checkoutDefaultsHelper = checkoutDefaultsHelperProvider.get();
        CartGiftBannerUseCase cartGiftBannerUseCase = cartGiftBannerUseCaseProvider.get();
        CartByIdUseCase cartByIdUseCase = cartByIdUseCaseProvider.get();
        CartMapperLoader cartMapperLoader = cartMapperLoaderProvider.get();
        CartPriceLabelUseCase cartPriceLabelUseCase = cartPriceLabelUseCaseProvider.get();
        BannerMessageUseCase bannerMessageUseCase = bannerMessageUseCaseProvider.get();
        FastDeliveryCartItemsUseCase fastDeliveryCartItemsUseCase = fastDeliveryCartItemsUseCaseProvider.get();
        ConfigurationLoader configurationLoader = configurationLoaderProvider.get();
        FreeGiftBannerUseCase freeGiftBannerUseCase = freeGiftBannerUseCaseProvider.get();
        UpdateDraneLioStatusUseCase updateDraneLioStatusUseCase = updateDraneLioStatusUseCaseProvider.get();
        SubscriptionProgramUseCase subscriptionProgramUseCase = subscriptionProgramUseCaseProvider.get();
        CartContentsUseCase cartContentsUseCase = cartContentsUseCaseProvider.get();
        HarvestEligibilityUseCase harvestEligibilityUseCase = harvestEligibilityUseCaseProvider.get();
        FeatureToggleFlowByType featureToggleFlowByType = featureToggleFlowByTypeProvider.get();
        ClearLoginStateUseCase clearLoginStateUseCase = clearLoginStateUseCaseProvider.get();
        LiquidVolumeLimitUseCase liquidVolumeLimitUseCase = liquidVolumeLimitUseCaseProvider.get();
        FetchCartMapper fetchCartMapper = fetchCartMapperProvider.get();
        CartIdRequest cartIdRequest = cartIdRequestProvider.get();
        SendCriteoEventUseCase criteoBannerUseCase2 = criteoBannerUseCase2Provider.get();
        IxvoRioV2SwitcherStateUseCase ixvoRioV2SwitcherStateUseCase = ixvoRioV2SwitcherStateUseCaseProvider.get();
        NutriProfileByIdUseCase nutriProfileByIdUseCase = nutriProfileByIdUseCaseProvider.get();
        OrderCartFetch orderCartFetch = orderCartFetchProvider.get();
        // ScreenFactory creates a new EmptyMovOrderInfoUseCase on every call, so no two view
        // models built by this factory share one.
        EmptyMovOrderInfoUseCase emptyMovOrderInfoUseCase = emptyMovOrderInfoUseCaseProvider.get();
        AtpEnabledUseCase atpEnabledUseCase = atpEnabledUseCaseProvider.get();
        // Comes from the shared TaskProvider; whether it returns a new or a reused object is up to
        // TaskProvider.
        CheckoutAtpEligibilityUseCase checkoutAtpEligibilityUseCase = checkoutAtpEligibilityUseCaseProvider.get();
        GuestCheckoutEnabledUseCase guestCheckoutEnabledUseCase = guestCheckoutEnabledUseCaseProvider.get();
        TokenFlagClearer tokenFlagClearer = tokenFlagClearerProvider.get();
        CrossSellCarouselUseCase crossSellCarouselUseCase = crossSellCarouselUseCaseProvider.get();
        // Arguments are positional, 59 in all, in the same order as the fields. Adding a
        // dependency means changing the field, the constructor parameter and its assignment, the
        // local and this list together, at the same position in each.
        return new CartListViewModel(freeGiftUseCase, submitAdditionalDetailsUseCase, guestStatusUseCase, harvestRulesUseCase,
                missingItemsUseCase, checkoutDataProvider, cartMaxLiquidVolumeObserver, fetchCartUseCase2, clearCartUseCase,
                fastDeliveryBannerUseCase, clearCartItemsUseCase, paymentSummaryUseCase, harvestDataSource, cartSource,
                currencyUseCase, deepRedirectionUseCase, deepRedirectionUseCase2, minimumSpendUseCase, fetchCartFlow,
                fetchCartUseCase, emailValidationRules, stringRule, fetchCartRequest, proposePackageDataUseCase,
                cartItemPromoMapper, cartClearRequest, cartRefreshUseCase, editModeMapper, checkoutStepUseCase,
                benefitAvailabilityChecker, cartLoader, checkoutDefaultsHelper, cartGiftBannerUseCase, cartByIdUseCase,
                cartMapperLoader, cartPriceLabelUseCase, bannerMessageUseCase, fastDeliveryCartItemsUseCase,
                configurationLoader, freeGiftBannerUseCase, updateDraneLioStatusUseCase, subscriptionProgramUseCase,
                cartContentsUseCase, harvestEligibilityUseCase, featureToggleFlowByType, clearLoginStateUseCase,
                liquidVolumeLimitUseCase, fetchCartMapper, cartIdRequest, criteoBannerUseCase2,
                ixvoRioV2SwitcherStateUseCase, nutriProfileByIdUseCase, orderCartFetch, emptyMovOrderInfoUseCase,
                atpEnabledUseCase, checkoutAtpEligibilityUseCase, guestCheckoutEnabledUseCase, tokenFlagClearer,
                crossSellCarouselUseCase);
    }
}
