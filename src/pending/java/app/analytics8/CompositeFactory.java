/*
 * Builds one AnalyticsEventRouter from 67 tracker providers. The constructor stores 65 injected
 * providers and takes the other two from holder singletons. Each get() call asks every provider
 * once for an instance and passes all 67 results to the router by position. The constructor
 * parameters and the provider calls in get() follow the router's argument order, except that the
 * two holder-backed providers fill router positions 47 and 48 without being parameters. Every
 * constructor parameter has the same type, DelegateProvider, so the compiler cannot catch two
 * swapped arguments. A swap shows up only when get() casts a result to the wrong tracker type.
 */
package app.analytics8;

import javax.inject.Provider;

import adobereports.AdobeReportTracker;
import adobetracking.AdobeAnalyticsTracker;
import consenttracking.SelviVikConsentTracker;
import app.analytics.marketing.EmptiesAnalyticsTracker;
import app.analytics5.AnalyticsEventTracker;
import analytics6.FlashEdealsAnalyticsTracker;
import analytics.tracking.AnalyticsTracker;
import app.analytics.HomepageAnalyticsTracker;
import analytics.household.HouseholdPageTracker;
import analytics.household.LinkCardTracker;
import app.analytics.events5.HomepageClickTracker;
import app.analytics.events5.MyHubTracker;
import app.analytics.events5.PointsHistoryTracker;
import injection.DelegateProvider;
import injection.Factory;
import loyaltyevents.LoyaltyEventsTracker;
import altalio.LoyaltyCardScreenTracker;
import altalio.LoyaltyScreenTracker;
import loyaltytracking.AltaLioTracker;
import analytics.nutriscore.NutriscoreTracker;
import app.analytics.offers.SelviVikTracker;
import app.analytics3.ReceiptsAnalyticsTracker;
import app.analytics7.ListPageTracker;
import app.analytics7.RecipeAnalyticsTracker;
import app.analytics7.RecipeIngredientsTracker;
import app.analytics7.RecipeInspirationTracker;
import app.analytics7.RecipeTracker;
import app.analytics7.ScanSearchAnalyticsTracker;
import app.analytics7.SearchAnalyticsTracker;
import tracking4.CardRegistrationTracker;
import tracking4.RegistrationFlowTracker;
import velsario.analytics.VelsaRioTracker;
import app.analytics10.AccountDetailsTracker;
import app.analytics10.AccountTracker;
import app.analytics10.AddressEventTracker;
import app.analytics10.AddressPageTracker;
import app.analytics10.AdobeEventTracker;
import app.analytics10.AlternativeItemsTracker;
import app.analytics10.AppLinkClickTracker;
import app.analytics10.BasketUnavailableItemsTracker;
import app.analytics10.BottomTabTracker;
import trackers.CartActionTracker;
import app.analytics10.CartAnalyticsTracker;
import app.analytics10.CategoryTracker;
import app.analytics10.CheckoutBasketTracker;
import app.analytics10.CheckoutOrderAnalyticsTracker;
import app.analytics10.CheckoutTracker;
import app.analytics10.DefaultEventTracker;
import trackers.DefaultTrackerHolder;
import app.analytics10.DeliveryAnalyticsTracker;
import app.analytics10.FilterAnalyticsTracker;
import app.analytics10.GuestCheckoutAnalyticsTracker;
import app.analytics10.HelpAnalyticsTracker;
import app.analytics10.ListEventTracker;
import app.analytics10.NoOpAnalyticsTracker;
import trackers.NoOpTrackerHolder;
import app.analytics10.OrderTracker;
import app.analytics10.OverlayEventTracker;
import app.analytics10.TelviviaTracker;
import app.analytics10.PaymentCardsTracker;
import app.analytics10.SelviVikAnalyticsTracker;
import app.analytics10.ProductDetailsTracker;
import app.analytics10.ProductsListTracker;
import app.analytics10.RegistrationAnalyticsTracker;
import app.analytics10.ScannerAnalyticsTracker;
import app.analytics10.SearchEventTracker;
import app.analytics10.ThreeDTouchMenuTracker;
import analytics.tracking2.TrackingEventHandler;
import app.analytics.verification.SmsEmailVerificationTracker;
import analytics7.DigitalWalletAnalyticsTracker;
import analytics.wifi.WifiDeletedTracker;

/**
 * Fulfils the injection Factory contract through get(), which returns the router typed only as
 * Object.
 */
public final class CompositeFactory implements Factory {
    /**
     * There is one final field per router dependency. The declaration order of the fields differs
     * from both the constructor and get(), so match fields by name, not by position.
     */
    public final Provider<AccountDetailsTracker> accountDetailsTrackerProvider;
    public final Provider<TelviviaTracker> telviviaTrackerProvider;
    public final Provider<BasketUnavailableItemsTracker> basketUnavailableItemsTrackerProvider;
    public final Provider<AddressEventTracker> addressEventTrackerProvider;
    /**
     * This provider is not injected. The constructor fills it from
     * DefaultTrackerHolder.Instance.value, so every CompositeFactory uses whatever provider that
     * holder exposes.
     */
    public final Provider<AppLinkClickTracker> appLinkClickTrackerProvider;
    public final Provider<AlternativeItemsTracker> alternativeItemsTrackerProvider;
    public final Provider<AccountTracker> accountTrackerProvider;
    /**
     * Its provider is the 65th and last constructor parameter. In get() it is read inline as the
     * router's 67th and last argument.
     */
    public final Provider<AddressPageTracker> addressPageTrackerProvider;
    public final Provider<AdobeEventTracker> adobeEventTrackerProvider;
    public final Provider<OverlayEventTracker> overlayEventTrackerProvider;
    /**
     * This provider is also not injected. It comes from NoOpTrackerHolder.Instance.value and
     * supplies router argument 48, directly after the AppLinkClickTracker at 47.
     */
    public final Provider<NoOpAnalyticsTracker> noOpAnalyticsTrackerProvider;
    public final Provider<LoyaltyCardScreenTracker> loyaltyCardScreenTrackerProvider;
    public final Provider<LoyaltyScreenTracker> loyaltyScreenTrackerProvider;
    public final Provider<AltaLioTracker> altaLioTrackerProvider;
    public final Provider<SelviVikAnalyticsTracker> selviVikAnalyticsTrackerProvider;
    public final Provider<SelviVikTracker> selviVikTrackerProvider;
    public final Provider<MyHubTracker> myHubTrackerProvider;
    public final Provider<HomepageClickTracker> homepageClickTrackerProvider;
    public final Provider<PointsHistoryTracker> pointsHistoryTrackerProvider;
    public final Provider<ListEventTracker> listEventTrackerProvider;
    public final Provider<DeliveryAnalyticsTracker> deliveryAnalyticsTrackerProvider;
    /**
     * This provider is constructor parameter 8 and router argument 8, the same index in both
     * places.
     */
    public final Provider<DefaultEventTracker> defaultEventTrackerProvider;
    public final Provider<PaymentCardsTracker> paymentCardsTrackerProvider;
    public final Provider<CartAnalyticsTracker> cartAnalyticsTrackerProvider;
    public final Provider<OrderTracker> orderTrackerProvider;
    public final Provider<CheckoutTracker> checkoutTrackerProvider;
    public final Provider<CartActionTracker> cartActionTrackerProvider;
    public final Provider<FilterAnalyticsTracker> filterAnalyticsTrackerProvider;
    public final Provider<ThreeDTouchMenuTracker> threeDTouchMenuTrackerProvider;
    public final Provider<CheckoutOrderAnalyticsTracker> checkoutOrderAnalyticsTrackerProvider;
    public final Provider<SearchEventTracker> searchEventTrackerProvider;
    public final Provider<RegistrationAnalyticsTracker> registrationAnalyticsTrackerProvider;
    public final Provider<ProductsListTracker> productsListTrackerProvider;
    public final Provider<ProductDetailsTracker> productDetailsTrackerProvider;
    public final Provider<RecipeTracker> recipeTrackerProvider;
    public final Provider<RecipeIngredientsTracker> recipeIngredientsTrackerProvider;
    public final Provider<BottomTabTracker> bottomTabTrackerProvider;
    public final Provider<CategoryTracker> categoryTrackerProvider;
    public final Provider<RecipeAnalyticsTracker> recipeAnalyticsTrackerProvider;
    public final Provider<SearchAnalyticsTracker> searchAnalyticsTrackerProvider;
    public final Provider<ListPageTracker> listPageTrackerProvider;
    public final Provider<ScanSearchAnalyticsTracker> scanSearchAnalyticsTrackerProvider;
    /**
     * This is the first constructor parameter and the first provider that get() calls, so its
     * tracker is obtained before any other dependency.
     */
    public final Provider<ScannerAnalyticsTracker> scannerAnalyticsTrackerProvider;
    public final Provider<RecipeInspirationTracker> recipeInspirationTrackerProvider;
    public final Provider<HomepageAnalyticsTracker> homepageAnalyticsTrackerProvider;
    public final Provider<HouseholdPageTracker> householdPageTrackerProvider;
    public final Provider<LoyaltyEventsTracker> loyaltyEventsTrackerProvider;
    public final Provider<HelpAnalyticsTracker> helpAnalyticsTrackerProvider;
    public final Provider<LinkCardTracker> linkCardTrackerProvider;
    public final Provider<GuestCheckoutAnalyticsTracker> guestCheckoutAnalyticsTrackerProvider;
    public final Provider<CardRegistrationTracker> cardRegistrationTrackerProvider;
    /**
     * This provider supplies router argument 27. Keep it separate from AnalyticsEventTracker at 19
     * and AdobeAnalyticsTracker at 31, because the three types have similar names.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;
    /**
     * This provider is constructor parameter 31 and router argument 31.
     */
    public final Provider<AdobeAnalyticsTracker> adobeAnalyticsTrackerProvider;
    public final Provider<TrackingEventHandler> trackingEventHandlerProvider;
    public final Provider<DigitalWalletAnalyticsTracker> digitalWalletAnalyticsTrackerProvider;
    public final Provider<AdobeReportTracker> adobeReportTrackerProvider;
    /**
     * This provider is constructor parameter 20 and router argument 20.
     */
    public final Provider<WifiDeletedTracker> wifiDeletedTrackerProvider;
    public final Provider<FlashEdealsAnalyticsTracker> flashEdealsAnalyticsTrackerProvider;
    public final Provider<EmptiesAnalyticsTracker> emptiesAnalyticsTrackerProvider;
    public final Provider<RegistrationFlowTracker> registrationFlowTrackerProvider;
    public final Provider<VelsaRioTracker> velsaRioTrackerProvider;
    public final Provider<SmsEmailVerificationTracker> smsEmailVerificationTrackerProvider;
    public final Provider<ReceiptsAnalyticsTracker> receiptsAnalyticsTrackerProvider;
    public final Provider<SelviVikConsentTracker> selviVikConsentTrackerProvider;
    public final Provider<NutriscoreTracker> nutriscoreTrackerProvider;
    /**
     * Although it is declared last, this provider is constructor parameter 44 and router argument
     * 44.
     */
    public final Provider<CheckoutBasketTracker> checkoutBasketTrackerProvider;

    /**
     * The constructor stores each injected provider without calling it, so no tracker is created
     * here. A null argument is accepted and only fails with NullPointerException when get() calls
     * it. Each DelegateProvider must be assignable to the matching Provider field type, or these
     * assignments would not compile. Example: alternativeItemsTrackerProvider is parameter 46 and
     * router argument 46, but loyaltyCardScreenTrackerProvider is parameter 47 and router argument
     * 49.
     */
    public CompositeFactory(DelegateProvider scannerAnalyticsTrackerProvider, DelegateProvider registrationAnalyticsTrackerProvider, DelegateProvider listEventTrackerProvider, DelegateProvider cartAnalyticsTrackerProvider, DelegateProvider filterAnalyticsTrackerProvider, DelegateProvider loyaltyScreenTrackerProvider, DelegateProvider selviVikTrackerProvider, DelegateProvider defaultEventTrackerProvider, DelegateProvider checkoutTrackerProvider, DelegateProvider cartActionTrackerProvider, DelegateProvider adobeEventTrackerProvider, DelegateProvider paymentCardsTrackerProvider, DelegateProvider productsListTrackerProvider, DelegateProvider productDetailsTrackerProvider, DelegateProvider helpAnalyticsTrackerProvider, DelegateProvider searchEventTrackerProvider, DelegateProvider householdPageTrackerProvider, DelegateProvider selviVikConsentTrackerProvider, DelegateProvider analyticsEventTrackerProvider, DelegateProvider wifiDeletedTrackerProvider, DelegateProvider altaLioTrackerProvider, DelegateProvider nutriscoreTrackerProvider, DelegateProvider registrationFlowTrackerProvider, DelegateProvider threeDTouchMenuTrackerProvider, DelegateProvider smsEmailVerificationTrackerProvider, DelegateProvider linkCardTrackerProvider, DelegateProvider analyticsTrackerProvider, DelegateProvider trackingEventHandlerProvider, DelegateProvider cardRegistrationTrackerProvider, DelegateProvider receiptsAnalyticsTrackerProvider, DelegateProvider adobeAnalyticsTrackerProvider, DelegateProvider homepageAnalyticsTrackerProvider, DelegateProvider digitalWalletAnalyticsTrackerProvider, DelegateProvider emptiesAnalyticsTrackerProvider, DelegateProvider bottomTabTrackerProvider, DelegateProvider categoryTrackerProvider, DelegateProvider checkoutOrderAnalyticsTrackerProvider, DelegateProvider velsaRioTrackerProvider, DelegateProvider orderTrackerProvider, DelegateProvider loyaltyEventsTrackerProvider, DelegateProvider flashEdealsAnalyticsTrackerProvider, DelegateProvider adobeReportTrackerProvider, DelegateProvider overlayEventTrackerProvider, DelegateProvider checkoutBasketTrackerProvider, DelegateProvider basketUnavailableItemsTrackerProvider, DelegateProvider alternativeItemsTrackerProvider, DelegateProvider loyaltyCardScreenTrackerProvider, DelegateProvider selviVikAnalyticsTrackerProvider, DelegateProvider deliveryAnalyticsTrackerProvider, DelegateProvider myHubTrackerProvider, DelegateProvider homepageClickTrackerProvider, DelegateProvider pointsHistoryTrackerProvider, DelegateProvider accountDetailsTrackerProvider, DelegateProvider accountTrackerProvider, DelegateProvider recipeTrackerProvider, DelegateProvider recipeIngredientsTrackerProvider, DelegateProvider recipeAnalyticsTrackerProvider, DelegateProvider searchAnalyticsTrackerProvider, DelegateProvider listPageTrackerProvider, DelegateProvider scanSearchAnalyticsTrackerProvider, DelegateProvider recipeInspirationTrackerProvider, DelegateProvider telviviaTrackerProvider, DelegateProvider guestCheckoutAnalyticsTrackerProvider, DelegateProvider addressEventTrackerProvider, DelegateProvider addressPageTrackerProvider) {
        // The assignments follow the constructor parameter order, which is also the order in which
        // get() calls the providers.
        this.scannerAnalyticsTrackerProvider = scannerAnalyticsTrackerProvider;
        this.registrationAnalyticsTrackerProvider = registrationAnalyticsTrackerProvider;
        this.listEventTrackerProvider = listEventTrackerProvider;
        this.cartAnalyticsTrackerProvider = cartAnalyticsTrackerProvider;
        this.filterAnalyticsTrackerProvider = filterAnalyticsTrackerProvider;
        this.loyaltyScreenTrackerProvider = loyaltyScreenTrackerProvider;
        this.selviVikTrackerProvider = selviVikTrackerProvider;
        this.defaultEventTrackerProvider = defaultEventTrackerProvider;
        this.checkoutTrackerProvider = checkoutTrackerProvider;
        this.cartActionTrackerProvider = cartActionTrackerProvider;
        this.adobeEventTrackerProvider = adobeEventTrackerProvider;
        this.paymentCardsTrackerProvider = paymentCardsTrackerProvider;
        this.productsListTrackerProvider = productsListTrackerProvider;
        this.productDetailsTrackerProvider = productDetailsTrackerProvider;
        this.helpAnalyticsTrackerProvider = helpAnalyticsTrackerProvider;
        this.searchEventTrackerProvider = searchEventTrackerProvider;
        this.householdPageTrackerProvider = householdPageTrackerProvider;
        this.selviVikConsentTrackerProvider = selviVikConsentTrackerProvider;
        this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
        this.wifiDeletedTrackerProvider = wifiDeletedTrackerProvider;
        this.altaLioTrackerProvider = altaLioTrackerProvider;
        this.nutriscoreTrackerProvider = nutriscoreTrackerProvider;
        this.registrationFlowTrackerProvider = registrationFlowTrackerProvider;
        this.threeDTouchMenuTrackerProvider = threeDTouchMenuTrackerProvider;
        this.smsEmailVerificationTrackerProvider = smsEmailVerificationTrackerProvider;
        this.linkCardTrackerProvider = linkCardTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.trackingEventHandlerProvider = trackingEventHandlerProvider;
        this.cardRegistrationTrackerProvider = cardRegistrationTrackerProvider;
        this.receiptsAnalyticsTrackerProvider = receiptsAnalyticsTrackerProvider;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
        this.homepageAnalyticsTrackerProvider = homepageAnalyticsTrackerProvider;
        this.digitalWalletAnalyticsTrackerProvider = digitalWalletAnalyticsTrackerProvider;
        this.emptiesAnalyticsTrackerProvider = emptiesAnalyticsTrackerProvider;
        this.bottomTabTrackerProvider = bottomTabTrackerProvider;
        this.categoryTrackerProvider = categoryTrackerProvider;
        this.checkoutOrderAnalyticsTrackerProvider = checkoutOrderAnalyticsTrackerProvider;
        this.velsaRioTrackerProvider = velsaRioTrackerProvider;
        this.orderTrackerProvider = orderTrackerProvider;
        this.loyaltyEventsTrackerProvider = loyaltyEventsTrackerProvider;
        this.flashEdealsAnalyticsTrackerProvider = flashEdealsAnalyticsTrackerProvider;
        this.adobeReportTrackerProvider = adobeReportTrackerProvider;
        this.overlayEventTrackerProvider = overlayEventTrackerProvider;
        this.checkoutBasketTrackerProvider = checkoutBasketTrackerProvider;
        this.basketUnavailableItemsTrackerProvider = basketUnavailableItemsTrackerProvider;
        this.alternativeItemsTrackerProvider = alternativeItemsTrackerProvider;
        // These two fields ignore the constructor arguments and take fixed providers from holders.
        // They sit at router positions 47 and 48, which is why every later parameter is two
        // positions behind its router argument.
        this.appLinkClickTrackerProvider = DefaultTrackerHolder.Instance.value;
        this.noOpAnalyticsTrackerProvider = NoOpTrackerHolder.Instance.value;
        // From here on, each parameter index plus two gives the router position. For example,
        // parameter 47 maps to argument 49.
        this.loyaltyCardScreenTrackerProvider = loyaltyCardScreenTrackerProvider;
        this.selviVikAnalyticsTrackerProvider = selviVikAnalyticsTrackerProvider;
        this.deliveryAnalyticsTrackerProvider = deliveryAnalyticsTrackerProvider;
        this.myHubTrackerProvider = myHubTrackerProvider;
        this.homepageClickTrackerProvider = homepageClickTrackerProvider;
        this.pointsHistoryTrackerProvider = pointsHistoryTrackerProvider;
        this.accountDetailsTrackerProvider = accountDetailsTrackerProvider;
        this.accountTrackerProvider = accountTrackerProvider;
        this.recipeTrackerProvider = recipeTrackerProvider;
        this.recipeIngredientsTrackerProvider = recipeIngredientsTrackerProvider;
        this.recipeAnalyticsTrackerProvider = recipeAnalyticsTrackerProvider;
        this.searchAnalyticsTrackerProvider = searchAnalyticsTrackerProvider;
        this.listPageTrackerProvider = listPageTrackerProvider;
        this.scanSearchAnalyticsTrackerProvider = scanSearchAnalyticsTrackerProvider;
        this.recipeInspirationTrackerProvider = recipeInspirationTrackerProvider;
        this.telviviaTrackerProvider = telviviaTrackerProvider;
        this.guestCheckoutAnalyticsTrackerProvider = guestCheckoutAnalyticsTrackerProvider;
        this.addressEventTrackerProvider = addressEventTrackerProvider;
        this.addressPageTrackerProvider = addressPageTrackerProvider;
    }

    /**
     * get() calls every provider once per invocation, in router argument order, and constructs a
     * new router each time. Whether the trackers themselves are new or shared depends on each
     * provider. If a provider throws, the exception propagates, no router is built, and the
     * providers called earlier have already run.
     */
    @Override
    public final Object get() {
        // This is router argument 1. Each cast checks at runtime that the provider returned the
        // type this position expects, so a mis-wired constructor argument fails here with
        // ClassCastException rather than inside the router.
        ScannerAnalyticsTracker scannerAnalyticsTracker = (ScannerAnalyticsTracker) this.scannerAnalyticsTrackerProvider.get();
        RegistrationAnalyticsTracker registrationAnalyticsTracker = (RegistrationAnalyticsTracker) this.registrationAnalyticsTrackerProvider.get();
        ListEventTracker listEventTracker = (ListEventTracker) this.listEventTrackerProvider.get();
        CartAnalyticsTracker cartAnalyticsTracker = (CartAnalyticsTracker) this.cartAnalyticsTrackerProvider.get();
        FilterAnalyticsTracker filterAnalyticsTracker = (FilterAnalyticsTracker) this.filterAnalyticsTrackerProvider.get();
        LoyaltyScreenTracker loyaltyScreenTracker = (LoyaltyScreenTracker) this.loyaltyScreenTrackerProvider.get();
        SelviVikTracker selviVikTracker = (SelviVikTracker) this.selviVikTrackerProvider.get();
        // Arguments 1 through 46 come from constructor parameters with the same index. This line
        // is argument 8.
        DefaultEventTracker defaultEventTracker = (DefaultEventTracker) this.defaultEventTrackerProvider.get();
        CheckoutTracker checkoutTracker = (CheckoutTracker) this.checkoutTrackerProvider.get();
        CartActionTracker cartActionTracker = (CartActionTracker) this.cartActionTrackerProvider.get();
        // This is argument 11. Keep AdobeEventTracker distinct from AdobeAnalyticsTracker at 31
        // and AdobeReportTracker at 42.
        AdobeEventTracker adobeEventTracker = (AdobeEventTracker) this.adobeEventTrackerProvider.get();
        PaymentCardsTracker paymentCardsTracker = (PaymentCardsTracker) this.paymentCardsTrackerProvider.get();
        ProductsListTracker productsListTracker = (ProductsListTracker) this.productsListTrackerProvider.get();
        ProductDetailsTracker productDetailsTracker = (ProductDetailsTracker) this.productDetailsTrackerProvider.get();
        HelpAnalyticsTracker helpAnalyticsTracker = (HelpAnalyticsTracker) this.helpAnalyticsTrackerProvider.get();
        SearchEventTracker searchEventTracker = (SearchEventTracker) this.searchEventTrackerProvider.get();
        HouseholdPageTracker householdPageTracker = (HouseholdPageTracker) this.householdPageTrackerProvider.get();
        // This is argument 18. The provider's class comes from a package outside the app's
        // analytics packages, but it is wired the same way.
        SelviVikConsentTracker selviVikConsentTracker = (SelviVikConsentTracker) this.selviVikConsentTrackerProvider.get();
        // This is argument 19, separate from the AnalyticsTracker fetched at argument 27.
        AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) this.analyticsEventTrackerProvider.get();
        WifiDeletedTracker wifiDeletedTracker = (WifiDeletedTracker) this.wifiDeletedTrackerProvider.get();
        AltaLioTracker altaLioTracker = (AltaLioTracker) this.altaLioTrackerProvider.get();
        NutriscoreTracker nutriscoreTracker = (NutriscoreTracker) this.nutriscoreTrackerProvider.get();
        RegistrationFlowTracker registrationFlowTracker = (RegistrationFlowTracker) this.registrationFlowTrackerProvider.get();
        ThreeDTouchMenuTracker threeDTouchMenuTracker = (ThreeDTouchMenuTracker) this.threeDTouchMenuTrackerProvider.get();
        SmsEmailVerificationTracker smsEmailVerificationTracker = (SmsEmailVerificationTracker) this.smsEmailVerificationTrackerProvider.get();
        LinkCardTracker linkCardTracker = (LinkCardTracker) this.linkCardTrackerProvider.get();
        // This is argument 27, fetched immediately before the TrackingEventHandler at 28.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTrackerProvider.get();
        TrackingEventHandler trackingEventHandler = (TrackingEventHandler) this.trackingEventHandlerProvider.get();
        CardRegistrationTracker cardRegistrationTracker = (CardRegistrationTracker) this.cardRegistrationTrackerProvider.get();
        ReceiptsAnalyticsTracker receiptsAnalyticsTracker = (ReceiptsAnalyticsTracker) this.receiptsAnalyticsTrackerProvider.get();
        // This is argument 31, which is also constructor parameter 31.
        AdobeAnalyticsTracker adobeAnalyticsTracker = (AdobeAnalyticsTracker) this.adobeAnalyticsTrackerProvider.get();
        HomepageAnalyticsTracker homepageAnalyticsTracker = (HomepageAnalyticsTracker) this.homepageAnalyticsTrackerProvider.get();
        DigitalWalletAnalyticsTracker digitalWalletAnalyticsTracker = (DigitalWalletAnalyticsTracker) this.digitalWalletAnalyticsTrackerProvider.get();
        EmptiesAnalyticsTracker emptiesAnalyticsTracker = (EmptiesAnalyticsTracker) this.emptiesAnalyticsTrackerProvider.get();
        // This is argument 35. The order here must keep matching the router constructor even where
        // neighbouring types look unrelated.
        BottomTabTracker bottomTabTracker = (BottomTabTracker) this.bottomTabTrackerProvider.get();
        CategoryTracker categoryTracker = (CategoryTracker) this.categoryTrackerProvider.get();
        CheckoutOrderAnalyticsTracker checkoutOrderAnalyticsTracker = (CheckoutOrderAnalyticsTracker) this.checkoutOrderAnalyticsTrackerProvider.get();
        VelsaRioTracker velsaRioTracker = (VelsaRioTracker) this.velsaRioTrackerProvider.get();
        OrderTracker orderTracker = (OrderTracker) this.orderTrackerProvider.get();
        LoyaltyEventsTracker loyaltyEventsTracker = (LoyaltyEventsTracker) this.loyaltyEventsTrackerProvider.get();
        FlashEdealsAnalyticsTracker flashEdealsAnalyticsTracker = (FlashEdealsAnalyticsTracker) this.flashEdealsAnalyticsTrackerProvider.get();
        // This is argument 42, which is also constructor parameter 42.
        AdobeReportTracker adobeReportTracker = (AdobeReportTracker) this.adobeReportTrackerProvider.get();
        OverlayEventTracker overlayEventTracker = (OverlayEventTracker) this.overlayEventTrackerProvider.get();
        CheckoutBasketTracker checkoutBasketTracker = (CheckoutBasketTracker) this.checkoutBasketTrackerProvider.get();
        BasketUnavailableItemsTracker basketUnavailableItemsTracker = (BasketUnavailableItemsTracker) this.basketUnavailableItemsTrackerProvider.get();
        // This is argument 46, the last position that equals its constructor parameter index.
        AlternativeItemsTracker alternativeItemsTracker = (AlternativeItemsTracker) this.alternativeItemsTrackerProvider.get();
        // Arguments 47 and 48 come from the holder-backed providers set in the constructor, not
        // from injected parameters.
        AppLinkClickTracker appLinkClickTracker = (AppLinkClickTracker) this.appLinkClickTrackerProvider.get();
        NoOpAnalyticsTracker noOpAnalyticsTracker = (NoOpAnalyticsTracker) this.noOpAnalyticsTrackerProvider.get();
        // This is argument 49 but constructor parameter 47. From here on, each router position is
        // the parameter index plus two.
        LoyaltyCardScreenTracker loyaltyCardScreenTracker = (LoyaltyCardScreenTracker) this.loyaltyCardScreenTrackerProvider.get();
        SelviVikAnalyticsTracker selviVikAnalyticsTracker = (SelviVikAnalyticsTracker) this.selviVikAnalyticsTrackerProvider.get();
        DeliveryAnalyticsTracker deliveryAnalyticsTracker = (DeliveryAnalyticsTracker) this.deliveryAnalyticsTrackerProvider.get();
        MyHubTracker myHubTracker = (MyHubTracker) this.myHubTrackerProvider.get();
        HomepageClickTracker homepageClickTracker = (HomepageClickTracker) this.homepageClickTrackerProvider.get();
        PointsHistoryTracker pointsHistoryTracker = (PointsHistoryTracker) this.pointsHistoryTrackerProvider.get();
        // This is argument 55, from constructor parameter 53.
        AccountDetailsTracker accountDetailsTracker = (AccountDetailsTracker) this.accountDetailsTrackerProvider.get();
        AccountTracker accountTracker = (AccountTracker) this.accountTrackerProvider.get();
        RecipeTracker recipeTracker = (RecipeTracker) this.recipeTrackerProvider.get();
        RecipeIngredientsTracker recipeIngredientsTracker = (RecipeIngredientsTracker) this.recipeIngredientsTrackerProvider.get();
        RecipeAnalyticsTracker recipeAnalyticsTracker = (RecipeAnalyticsTracker) this.recipeAnalyticsTrackerProvider.get();
        // This is argument 60, from constructor parameter 58.
        SearchAnalyticsTracker searchAnalyticsTracker = (SearchAnalyticsTracker) this.searchAnalyticsTrackerProvider.get();
        ListPageTracker listPageTracker = (ListPageTracker) this.listPageTrackerProvider.get();
        ScanSearchAnalyticsTracker scanSearchAnalyticsTracker = (ScanSearchAnalyticsTracker) this.scanSearchAnalyticsTrackerProvider.get();
        RecipeInspirationTracker recipeInspirationTracker = (RecipeInspirationTracker) this.recipeInspirationTrackerProvider.get();
        TelviviaTracker telviviaTracker = (TelviviaTracker) this.telviviaTrackerProvider.get();
        GuestCheckoutAnalyticsTracker guestCheckoutAnalyticsTracker = (GuestCheckoutAnalyticsTracker) this.guestCheckoutAnalyticsTrackerProvider.get();
        // This is argument 66, from constructor parameter 64.
        AddressEventTracker addressEventTracker = (AddressEventTracker) this.addressEventTrackerProvider.get();
        // The 67th argument is fetched inline. Java evaluates arguments left to right, so its
        // provider still runs after every local above, and the call order stays equal to the
        // argument order. Adding a dependency takes four matching changes: a field, a constructor
        // parameter, a provider call here, and a router argument, all at the same relative
        // position.
        return new AnalyticsEventRouter(scannerAnalyticsTracker, registrationAnalyticsTracker, listEventTracker, cartAnalyticsTracker, filterAnalyticsTracker, loyaltyScreenTracker, selviVikTracker, defaultEventTracker, checkoutTracker, cartActionTracker, adobeEventTracker, paymentCardsTracker, productsListTracker, productDetailsTracker, helpAnalyticsTracker, searchEventTracker, householdPageTracker, selviVikConsentTracker, analyticsEventTracker, wifiDeletedTracker, altaLioTracker, nutriscoreTracker, registrationFlowTracker, threeDTouchMenuTracker, smsEmailVerificationTracker, linkCardTracker, analyticsTracker, trackingEventHandler, cardRegistrationTracker, receiptsAnalyticsTracker, adobeAnalyticsTracker, homepageAnalyticsTracker, digitalWalletAnalyticsTracker, emptiesAnalyticsTracker, bottomTabTracker, categoryTracker, checkoutOrderAnalyticsTracker, velsaRioTracker, orderTracker, loyaltyEventsTracker, flashEdealsAnalyticsTracker, adobeReportTracker, overlayEventTracker, checkoutBasketTracker, basketUnavailableItemsTracker, alternativeItemsTracker, appLinkClickTracker, noOpAnalyticsTracker, loyaltyCardScreenTracker, selviVikAnalyticsTracker, deliveryAnalyticsTracker, myHubTracker, homepageClickTracker, pointsHistoryTracker, accountDetailsTracker, accountTracker, recipeTracker, recipeIngredientsTracker, recipeAnalyticsTracker, searchAnalyticsTracker, listPageTracker, scanSearchAnalyticsTracker, recipeInspirationTracker, telviviaTracker, guestCheckoutAnalyticsTracker, addressEventTracker, (AddressPageTracker) this.addressPageTrackerProvider.get());
    }
}
