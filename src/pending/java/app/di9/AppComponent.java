/*
 * Builds the application's object graph by hand. The constructor takes the module objects, the app
 * scope and the feature components, then creates providers and factories in a fixed order, storing
 * most of them in public final fields. Each small nested provider class holds one component and,
 * inside get(), asks it for a single dependency and returns it as Object, so the component is not
 * queried until get() runs. These providers feed layers of factories, which end in three
 * view-model providers gathered into a class-keyed map behind viewModelFactoryProvider. Several
 * Holder.INSTANCE singletons are fetched once and shared by the error-handling factories.
 */
package app.di9;

import android.content.Context;
import android.os.Vibrator;

import androidx.lifecycle.ViewModelProvider;

import be.dralera.core.platform.EnvironmentConfig;

import app.binding.combine.CommonUtils;

import java.util.LinkedHashMap;

import listdetails.ListDetailsProviderFactory;

import app.lists2.ListsViewModelFactory;
import app.lists2.ListsViewModel;
import app.lists2.ListsFallbackItem;

import app.di14.ErrorViewModelFactory;
import app.di14.NetworkServiceFactory;
import app.di14.ServerErrorScreen;
import app.di14.NoConnectionErrorItem;
import app.di14.ProcessErrorItem;
import app.di14.UnifiedErrorHandlerFactory;
import app.di14.ErrorHandlerModuleFactory;
import app.di14.SwitchingProvider;
import app.di14.UseCaseFactory;
import app.di14.ListsTimeoutErrorItem;
import app.di14.ListsRequestErrorItem;
import app.di14.CoreSwitchingProvider;
import app.di14.ListsServerErrorItem;
import app.di14.ScreenNetworkConnectionErrorItem;
import app.di14.SwitchingProvider2;
import app.di14.ScreenClientValidationErrorItem;

/**
 * All state is assigned once, in the constructor. The fields are final and are read by their
 * simple names, so Java rejects any reordering that would read a field before it is assigned. This
 * keeps the dependency order checked at compile time.
 */
public final class AppComponent implements AppComponentApi {
    /**
     * Kept as passed in. coreComponent is also handed to many of the nested providers, so the same
     * instance backs all of them.
     */
    public final core.CoreComponent coreComponent;
    public final components.SharedComponent sharedComponent;
    public final CartRepositoryProvider cartRepositoryProvider;
    public final BackendClientProvider backendClientProvider;
    public final AccountStoreProvider accountStoreProvider;
    public final AccountSessionProvider accountSessionProvider;
    public final PreferenceStoreProvider preferenceStoreProvider;
    public final SwitchingProvider switchingProvider;
    public final SwitchingProvider2 switchingProvider2;
    /**
     * Registered under CartViewModel.class in the view-model map that is built at the end of the
     * constructor.
     */
    public final inject.DelegateProvider<app.ui.base.BaseViewModel> cartViewModelProvider;
    public final listing.ListingFactory listingFactory;
    public final locale.LocaleFactory localeFactory;
    public final quantity.QuantityFactory quantityFactory;
    public final ContextProvider contextProvider;
    public final hardware.HardwareFactory hardwareFactory;
    public final environment.EnvironmentFactory environmentFactory;
    /**
     * Holds the two-entry integer-keyed map built in the constructor. resourceFactory, userFactory
     * and geoFactory all read the same instance.
     */
    public final inject.MapProvider mapProvider;
    public final resources.ResourceFactory resourceFactory;
    public final EnvironmentStoreProvider environmentStoreProvider;
    public final user.UserFactory userFactory;
    public final UserPreferencesProvider userPreferencesProvider;
    public final inject.DelegateProvider<flags.FlagStore> flagStoreProvider;
    public final validation.ValidationFactory validationFactory;
    /**
     * A LocaleFactory wrapped around validation rules. It is built from the same four inputs as
     * validationFactory and sits beside it.
     */
    public final locale.LocaleFactory validationLocaleFactory;
    public final EnvironmentConfigProvider environmentConfigProvider;
    public final geo.GeoFactory geoFactory;
    public final tracking.TrackingFactory trackingFactory;
    public final WorkSchedulerProvider workSchedulerProvider;
    public final keys.KeyFactory keyFactory;
    public final CouponRepositoryProvider couponRepositoryProvider;
    public final identity.IdentityCouponFactory identityCouponFactory;
    public final KeyValueStoreProvider keyValueStoreProvider;
    public final JournalTrackerProvider journalTrackerProvider;
    public final identity.IdentityJournalFactory identityJournalFactory;
    public final factories.ComponentFactory preferenceComponentFactory;
    public final messages.MessageFactory messageFactory;
    public final BarcodeScannerProvider barcodeScannerProvider;
    public final pricing.PricingFactory pricingFactory;
    public final BarcodeParserProvider barcodeParserProvider;
    public final app.di14.ErrorScreenFactory errorScreenFactory;
    public final UseCaseFactory useCaseFactory;
    public final basket.BasketFactory basketFactory;
    /**
     * One of four EnvironmentFactory variants. The others are built from context, from the work
     * scheduler and from the preference store, so the field name tells you which source backs it.
     */
    public final environment.EnvironmentFactory storeEnvironmentFactory;
    public final jobs.JobFactory listingJobFactory;
    public final info.InfoFactory infoFactory;
    public final ShoppingListRepositoryProvider shoppingListRepositoryProvider;
    public final registration.RegistrationFactory shoppingListRegistrationFactory;
    public final registration.RegistrationMapper shoppingListRegistrationMapper;
    public final delivery.DeliveryFactory shoppingListDeliveryFactory;
    public final BenefitRepositoryProvider benefitRepositoryProvider;
    public final factories.ComponentFactory couponComponentFactory;
    public final environment.EnvironmentFactory workEnvironmentFactory;
    public final giftcards.GiftCardFactory giftCardFactory;
    public final NetworkServiceFactory networkServiceFactory;
    public final identity.IdentityPreferencesFactory identityPreferencesFactory;
    public final widgets.WidgetFactory widgetFactory;
    public final delivery.DeliveryFactory deliverySummaryFactory;
    public final registration.RegistrationMapper registrationMapper;
    public final registration.RegistrationFactory registrationFactory;
    public final registration.RegistrationFactory secondaryRegistrationFactory;
    public final LoggerProvider loggerProvider;
    public final environment.EnvironmentFactory preferenceEnvironmentFactory;
    /**
     * Unlike hardwareFactory, which is built from contextProvider, this one comes from
     * createDefault() with no inputs.
     */
    public final hardware.HardwareFactory defaultHardwareFactory;
    public final membership.MembershipFactory membershipFactory;
    public final queries.QueryFactory queryFactory;
    /**
     * Built from identityModule and vibrator-based haptics. errorScreenFactory, by contrast, is
     * built from basketModule and the barcode parser.
     */
    public final app.di14.ErrorScreenFactory hapticErrorScreenFactory;
    public final identity.IdentityCouponFactory secondaryIdentityCouponFactory;
    public final identity.IdentityLookupFactory identityLookupFactory;
    public final delivery.DeliveryFactory deliveryFactory;
    public final delivery.DeliveryFactory deliveryDetailsFactory;
    public final loyalty.LoyaltyFactory loyaltyFactory;
    public final analytics.AnalyticsFactory analyticsFactory;
    public final permissions.PermissionFactory permissionFactory;
    public final CheckoutRepositoryProvider checkoutRepositoryProvider;
    public final CheckoutTrackerProvider checkoutTrackerProvider;
    public final RecipeRepositoryProvider recipeRepositoryProvider;
    public final ResultChannelProvider resultChannelProvider;
    public final home.HomeFactory homeFactory;
    public final UnifiedErrorHandlerFactory unifiedErrorHandlerFactory;
    public final ZoneRepositoryProvider zoneRepositoryProvider;
    public final inject.DelegateProvider<app.ui.base.BaseViewModel> listDetailsViewModelProvider;
    public final MyAccountRepositoryProvider myAccountRepositoryProvider;
    public final user.UserFactory listingUserFactory;
    public final wallet.WalletFactory listingWalletFactory;
    public final utilities.UtilityFactory utilityFactory;
    public final jobs.JobFactory preferenceJobFactory;
    public final journeys.JourneyFactory journeyFactory;
    public final jobs.JobFactory workJobFactory;
    public final links.LinkFactory linkFactory;
    public final tickets.TicketFactory ticketFactory;
    public final ErrorHandlerModuleFactory errorHandlerModuleFactory;
    public final CoreSwitchingProvider coreSwitchingProvider;
    public final inject.DelegateProvider<app.ui.base.BaseViewModel> listsViewModelProvider;
    /**
     * Assigned last in the constructor, because it needs all three view-model providers to exist
     * first.
     */
    public final inject.DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * identityModule reaches only the haptic error-screen path, while sessionIdentityModule feeds
     * the coupon, journal, preference and lookup identity factories. appScope reaches
     * loyaltyFactory and homeFactory. The components are stored without checks, so a null one
     * causes a NullPointerException only when a provider built on it has get() called.
     */
    public AppComponent(identity.IdentityModule identityModule, identity.IdentityModule sessionIdentityModule,
            basket.BasketModule basketModule, scope.AppScope appScope, core.CoreComponent coreComponent,
            components.SharedComponent sharedComponent, gateway.GatewayComponent gatewayComponent,
            components.StoreComponent storeComponent, components.PreferencesComponent preferencesComponent,
            offers.OffersComponent offersComponent, favorites.FavoritesComponent favoritesComponent,
            identity.IdentityComponent identityComponent, components.DeviceComponent deviceComponent,
            components.ReceiptComponent receiptComponent, profile.ProfileComponent profileComponent,
            home.HomeComponent homeComponent, meals.MealsComponent mealsComponent,
            components.CheckoutComponent checkoutComponent, experiments.ExperimentsComponent experimentsComponent,
            cart.factory.CartComponent cartComponent, components.SettingsComponent settingsComponent,
            promotions.PromotionsComponent promotionsComponent) {
        this.coreComponent = coreComponent;
        this.sharedComponent = sharedComponent;
        // The cart providers come first because OrderFactory, behind cartViewModelProvider, needs
        // both of them.
        cartRepositoryProvider = new CartRepositoryProvider(cartComponent);
        backendClientProvider = new BackendClientProvider(cartComponent);
        accountStoreProvider = new AccountStoreProvider(coreComponent);
        accountSessionProvider = new AccountSessionProvider(coreComponent);
        preferenceStoreProvider = new PreferenceStoreProvider(coreComponent);
        // Combines the account store, account session and a preference-store ComponentFactory. It
        // must exist before switchingProvider2, unifiedErrorHandlerFactory,
        // errorHandlerModuleFactory and every CoreSwitchingProvider, since each of these takes it.
        switchingProvider = SwitchingProvider.create(accountStoreProvider, accountSessionProvider,
                factories.ComponentFactory.forPreferenceStore(preferenceStoreProvider));
        // These four shared singletons are fetched once into locals. errorReporter and
        // errorFormatter go to OrderFactory, UnifiedErrorHandlerFactory,
        // ListDetailsProviderFactory and each CoreSwitchingProvider, and errorFormatter also goes
        // to ErrorViewModelFactory. The two alert objects go to the unified and core-switching
        // error factories.
        errors.ErrorReporter errorReporter = errors.ErrorReporter.Holder.INSTANCE;
        errors.ErrorFormatter errorFormatter = errors.ErrorFormatter.Holder.INSTANCE;
        alerts.AlertPresenter alertPresenter = alerts.AlertPresenter.Holder.INSTANCE;
        alerts.AlertFormatter alertFormatter = alerts.AlertFormatter.Holder.INSTANCE;
        // Wraps the same account providers plus switchingProvider. The cart, home, list-details
        // and lists factories all take this one.
        switchingProvider2 = SwitchingProvider2.create(accountStoreProvider, accountSessionProvider, switchingProvider,
                preferenceStoreProvider);
        // OrderFactory is wrapped by SingletonProvider.of. The result is registered under
        // CartViewModel.class near the end of the constructor.
        cartViewModelProvider = inject.SingletonProvider.of(new orders.OrderFactory(cartRepositoryProvider, errorFormatter,
                errorReporter, backendClientProvider, switchingProvider2, 17));
        // These two providers are kept in locals and never stored. In this constructor only
        // paymentFactory and listingFactory receive them.
        HttpClientProvider httpClientProvider = new HttpClientProvider(coreComponent);
        payments.PaymentFactory paymentFactory = new payments.PaymentFactory(httpClientProvider, 22);
        MembershipRepositoryProvider membershipRepositoryProvider = new MembershipRepositoryProvider(coreComponent);
        // listingFactory is a hub. keyFactory, listingJobFactory, listingUserFactory,
        // listingWalletFactory, utilityFactory, preferenceJobFactory and journeyFactory are all
        // built on it.
        listingFactory = new listing.ListingFactory(paymentFactory, membershipRepositoryProvider, 5);
        // Locale depends only on preferences, and quantity depends on locale. Both end up in
        // feedFactory.
        localeFactory = locale.LocaleFactory.create(preferenceStoreProvider);
        quantityFactory = quantity.QuantityFactory.create(localeFactory);
        // Shared by hardwareFactory, environmentFactory and later contextResourceFactory, so all
        // three read the same core context.
        contextProvider = new ContextProvider(coreComponent);
        hardwareFactory = hardware.HardwareFactory.create(contextProvider);
        environmentFactory = environment.EnvironmentFactory.forContext(contextProvider);
        int sizeHint = inject.MapProvider.SIZE_HINT;
        // Builds an insertion-ordered map of key 0 to hardwareFactory and key 1 to
        // environmentFactory, so iteration yields 0 then 1. The map is raw-typed, so keys and
        // values get no compile-time type check.
        LinkedHashMap providerMap = CommonUtils.newLinkedHashMapWithCapacity(2);
        Integer firstKey = 0;
        hardware.HardwareFactory firstProvider = hardwareFactory;
        // Throws NullPointerException naming the missing key or provider before anything is
        // stored, so the map never holds a null entry.
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        providerMap.put(firstKey, firstProvider);
        Integer secondKey = 1;
        environment.EnvironmentFactory secondProvider = environmentFactory;
        // The same guard as for the first entry, applied before the key-1 entry is put.
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        providerMap.put(secondKey, secondProvider);
        mapProvider = new inject.MapProvider<>(providerMap);
        // Resources read from the integer-keyed map, and geoFactory and userFactory take both the
        // map and the resources. All three must follow mapProvider.
        resourceFactory = resources.ResourceFactory.forMap(mapProvider);
        environmentStoreProvider = new EnvironmentStoreProvider(coreComponent);
        userFactory = user.UserFactory.create(resourceFactory, mapProvider, environmentStoreProvider, preferenceStoreProvider);
        userPreferencesProvider = new UserPreferencesProvider(preferencesComponent);
        // Unlike the nested providers, this one wraps a fixed singleton from FlagDefaults rather
        // than asking a component for it.
        flagStoreProvider = inject.InstanceProvider.of(flags.FlagDefaults.Holder.INSTANCE);
        // The factory and the rules wrapped as a LocaleFactory take identical inputs. Both go into
        // feedFactory alongside localeFactory.
        validationFactory = validation.ValidationFactory.create(userFactory, preferenceStoreProvider, userPreferencesProvider,
                flagStoreProvider);
        validationLocaleFactory = locale.LocaleFactory.wrap(validation.ValidationFactory.createRules(userFactory,
                preferenceStoreProvider, userPreferencesProvider, flagStoreProvider));
        environmentConfigProvider = new EnvironmentConfigProvider(coreComponent);
        geoFactory = geo.GeoFactory.create(resourceFactory, mapProvider);
        trackingFactory = tracking.TrackingFactory.create(userFactory, geoFactory, resourceFactory, preferenceStoreProvider);
        // feedFactory is a local whose only consumer here is feedWalletFactory. That object goes
        // only into keyFactory, the first argument of networkServiceFactory.
        feeds.FeedFactory feedFactory = feeds.FeedFactory.create(quantityFactory, validationFactory, validationLocaleFactory,
                environmentConfigProvider, trackingFactory, catalog.CatalogFactory.create(geoFactory, resourceFactory),
                userPreferencesProvider, localeFactory);
        // The first of two WalletFactory instances. listingWalletFactory is built later from
        // listingFactory with a different trailing argument.
        wallet.WalletFactory feedWalletFactory = new wallet.WalletFactory(feedFactory, 1);
        workSchedulerProvider = new WorkSchedulerProvider(coreComponent);
        keyFactory = new keys.KeyFactory(listingFactory, feedWalletFactory, workSchedulerProvider, 8);
        couponRepositoryProvider = new CouponRepositoryProvider(favoritesComponent);
        // The coupon and journal identity factories both come from sessionIdentityModule, paired
        // with the favorites coupon provider and the identity journal tracker.
        identityCouponFactory = identity.IdentityCouponFactory.create(sessionIdentityModule, couponRepositoryProvider);
        keyValueStoreProvider = new KeyValueStoreProvider(coreComponent);
        journalTrackerProvider = new JournalTrackerProvider(identityComponent);
        identityJournalFactory = identity.IdentityJournalFactory.create(sessionIdentityModule, journalTrackerProvider);
        // This preference-store ComponentFactory is shared by messageFactory and
        // identityPreferencesFactory.
        preferenceComponentFactory = factories.ComponentFactory.forPreferences(preferenceStoreProvider);
        messageFactory = new messages.MessageFactory(couponRepositoryProvider, preferenceComponentFactory,
                preferenceStoreProvider, 13);
        // The barcode scanner and parser come from the identity component. The scanner reaches
        // pricing, use cases, the basket and gift cards, and the parser reaches the error screen,
        // the basket and gift cards.
        barcodeScannerProvider = new BarcodeScannerProvider(identityComponent);
        pricingFactory = pricing.PricingFactory.create(barcodeScannerProvider);
        barcodeParserProvider = new BarcodeParserProvider(identityComponent);
        errorScreenFactory = app.di14.ErrorScreenFactory.create(basketModule, barcodeParserProvider);
        useCaseFactory = UseCaseFactory.create(basketModule, barcodeScannerProvider, geoFactory);
        // In this constructor the update callback reaches only basketFactory.
        UpdateCallbackProvider updateCallbackProvider = new UpdateCallbackProvider(identityComponent);
        basketFactory = new basket.BasketFactory(basketModule, barcodeScannerProvider, barcodeParserProvider, geoFactory,
                updateCallbackProvider);
        // This store-backed environment factory is later shared by networkServiceFactory,
        // permissionFactory and linkFactory.
        storeEnvironmentFactory = environment.EnvironmentFactory.forStores(new StoreRepositoryProvider(storeComponent));
        // The first of three JobFactory instances. The others pair listingFactory with preferences
        // and the work scheduler with preferences.
        listingJobFactory = new jobs.JobFactory(listingFactory, keyValueStoreProvider, 21);
        // An alias of couponRepositoryProvider, not a second provider. infoFactory and
        // couponComponentFactory therefore receive the same object as every other coupon consumer.
        CouponRepositoryProvider couponProvider = couponRepositoryProvider;
        infoFactory = new info.InfoFactory(journalTrackerProvider, couponProvider, 4);
        // The shopping list provider comes from homeComponent and backs three objects passed to
        // networkServiceFactory. registrationMapper is also built from it later.
        shoppingListRepositoryProvider = new ShoppingListRepositoryProvider(homeComponent);
        shoppingListRegistrationFactory = new registration.RegistrationFactory(shoppingListRepositoryProvider, 8);
        shoppingListRegistrationMapper = new registration.RegistrationMapper(shoppingListRepositoryProvider, 11);
        shoppingListDeliveryFactory = new delivery.DeliveryFactory(shoppingListRepositoryProvider, 22);
        benefitRepositoryProvider = new BenefitRepositoryProvider(offersComponent);
        couponComponentFactory = new factories.ComponentFactory(couponProvider, 25);
        workEnvironmentFactory = environment.EnvironmentFactory.forWork(workSchedulerProvider);
        // The coupon loader and the settings reader and writer feed giftCardFactory only.
        // settingsPricingFactory is a separate instance from pricingFactory, which is built from
        // the barcode scanner.
        CouponLoaderProvider couponLoaderProvider = new CouponLoaderProvider(favoritesComponent);
        SettingsReaderProvider settingsReaderProvider = new SettingsReaderProvider(settingsComponent);
        SettingsWriterProvider settingsWriterProvider = new SettingsWriterProvider(settingsComponent);
        pricing.PricingFactory settingsPricingFactory = new pricing.PricingFactory(settingsReaderProvider,
                settingsWriterProvider, 2);
        giftCardFactory = new giftcards.GiftCardFactory(couponLoaderProvider, barcodeScannerProvider, barcodeParserProvider,
                workSchedulerProvider, settingsPricingFactory);
        // A local that is passed as the last argument of networkServiceFactory.
        giftcards.GiftCardMapper giftCardMapper = new giftcards.GiftCardMapper(couponRepositoryProvider, 0);
        // A singleton held in a local until ListDetailsProviderFactory receives it much later.
        handlers.ErrorHandler errorHandler = handlers.ErrorHandler.Holder.INSTANCE;
        // Gathers twenty objects built above, and each argument's position decides what the
        // constructor binds. storeEnvironmentFactory and workEnvironmentFactory share a type, so
        // swapping them would still compile.
        networkServiceFactory = new NetworkServiceFactory(keyFactory, identityCouponFactory, keyValueStoreProvider,
                identityJournalFactory, messageFactory, pricingFactory, errorScreenFactory, useCaseFactory, basketFactory,
                storeEnvironmentFactory, listingJobFactory, infoFactory, shoppingListRegistrationFactory,
                shoppingListRegistrationMapper, shoppingListDeliveryFactory, benefitRepositoryProvider,
                couponComponentFactory, workEnvironmentFactory, giftCardFactory, giftCardMapper);
        // Everything from here to loyaltyFactory exists to feed it, and most of it is built from
        // couponRepositoryProvider.
        identityPreferencesFactory = identity.IdentityPreferencesFactory.create(sessionIdentityModule,
                couponRepositoryProvider, preferenceComponentFactory, preferenceStoreProvider);
        widgetFactory = widgets.WidgetFactory.create(useCaseFactory, basketFactory, pricingFactory);
        // Several DeliveryFactory and RegistrationFactory variants differ only in the static
        // method that builds them, so loyaltyFactory tells them apart by argument position alone.
        deliverySummaryFactory = delivery.DeliveryFactory.createSummary(couponRepositoryProvider);
        registrationMapper = registration.RegistrationMapper.create(shoppingListRepositoryProvider);
        registrationFactory = registration.RegistrationFactory.create(couponRepositoryProvider);
        secondaryRegistrationFactory = registration.RegistrationFactory.createSecondary(couponRepositoryProvider);
        loggerProvider = new LoggerProvider(coreComponent);
        preferenceEnvironmentFactory = environment.EnvironmentFactory.forPreferences(preferenceStoreProvider);
        // These inputs feed ErrorViewModelFactory.create, which together with loggerProvider forms
        // queryFactory. That factory is shared by loyaltyFactory and linkFactory.
        defaultHardwareFactory = hardware.HardwareFactory.createDefault();
        membershipFactory = new membership.MembershipFactory();
        queryFactory = queries.QueryFactory.create(loggerProvider, ErrorViewModelFactory.create(preferenceEnvironmentFactory,
                defaultHardwareFactory, membershipFactory, resources.ResourceFactory.forHardware(defaultHardwareFactory)));
        // The only use of identityModule. The vibrator reaches the haptics through a provider over
        // deviceComponent.
        hapticErrorScreenFactory = app.di14.ErrorScreenFactory.createWithHaptics(identityModule,
                haptics.HapticsFactory.create(identityModule, new VibratorProvider(deviceComponent)));
        secondaryIdentityCouponFactory = identity.IdentityCouponFactory.createSecondary(sessionIdentityModule,
                couponRepositoryProvider);
        identityLookupFactory = identity.IdentityLookupFactory.create(sessionIdentityModule, couponRepositoryProvider);
        deliveryFactory = delivery.DeliveryFactory.create(couponRepositoryProvider);
        deliveryDetailsFactory = delivery.DeliveryFactory.createDetails(couponRepositoryProvider);
        // A local whose only consumer is loyaltyFactory, which receives it last.
        factories.ComponentFactory workComponentFactory = factories.ComponentFactory.forWorkScheduler(workSchedulerProvider);
        // Eighteen arguments in a fixed order. The two IdentityCouponFactory, two
        // RegistrationFactory, two ErrorScreenFactory and three DeliveryFactory arguments share
        // types, so a swap among them compiles and binds the wrong object.
        loyaltyFactory = new loyalty.LoyaltyFactory(appScope, identityPreferencesFactory, keyValueStoreProvider,
                errorScreenFactory, identityJournalFactory, identityCouponFactory, widgetFactory, deliverySummaryFactory,
                registrationMapper, registrationFactory, secondaryRegistrationFactory, queryFactory,
                hapticErrorScreenFactory, secondaryIdentityCouponFactory, identityLookupFactory, deliveryFactory,
                deliveryDetailsFactory, workComponentFactory);
        // analyticsFactory is built from the offers subscription repository. permissionFactory
        // pairs it with storeEnvironmentFactory, and linkFactory receives it too.
        analyticsFactory = analytics.AnalyticsFactory.create(new SubscriptionRepositoryProvider(offersComponent));
        permissionFactory = permissions.PermissionFactory.create(storeEnvironmentFactory, analyticsFactory);
        // The checkout, recipe and result-channel providers are shared between homeFactory and the
        // list view-model factories, so each consumer reads the same component.
        checkoutRepositoryProvider = new CheckoutRepositoryProvider(checkoutComponent);
        checkoutTrackerProvider = new CheckoutTrackerProvider(checkoutComponent);
        recipeRepositoryProvider = new RecipeRepositoryProvider(profileComponent);
        resultChannelProvider = new ResultChannelProvider(gatewayComponent);
        // Built from loyaltyFactory, so it has to follow it. It is passed only to homeFactory.
        registration.RegistrationMapper loyaltyRegistrationMapper = registration.RegistrationMapper.createFromLoyalty(
                loyaltyFactory);
        // homeFactory must precede listDetailsViewModelProvider, which takes it as its second
        // argument.
        homeFactory = new home.HomeFactory(appScope, loyaltyFactory, switchingProvider2, permissionFactory,
                checkoutRepositoryProvider, checkoutTrackerProvider, recipeRepositoryProvider, resultChannelProvider,
                accountStoreProvider, loyaltyRegistrationMapper, 0);
        // These screen-level error singletons are reused by ErrorViewModelFactory below, in the
        // same order.
        ScreenClientValidationErrorItem clientValidationErrorItem = ScreenClientValidationErrorItem.Holder.INSTANCE;
        ServerErrorScreen serverErrorScreen = ServerErrorScreen.Holder.INSTANCE;
        ScreenNetworkConnectionErrorItem networkConnectionErrorItem = ScreenNetworkConnectionErrorItem.Holder.INSTANCE;
        // Combines the screen error items with the shared reporter, formatter and alert objects.
        // It is consumed by ListDetailsProviderFactory.
        unifiedErrorHandlerFactory = new UnifiedErrorHandlerFactory(errorReporter, errorFormatter, accountStoreProvider,
                accountSessionProvider, clientValidationErrorItem, serverErrorScreen, networkConnectionErrorItem,
                alertPresenter, alertFormatter, switchingProvider, preferenceStoreProvider, 1);
        // Shared by the list-details and lists view-model factories.
        zoneRepositoryProvider = new ZoneRepositoryProvider(coreComponent);
        // The receipt ComponentFactory and feature toggles reach only ListDetailsProviderFactory.
        ReceiptRepositoryProvider receiptRepositoryProvider = new ReceiptRepositoryProvider(receiptComponent);
        factories.ComponentFactory receiptComponentFactory = new factories.ComponentFactory(receiptRepositoryProvider, 5);
        FeatureTogglesProvider featureTogglesProvider = new FeatureTogglesProvider(experimentsComponent);
        // One dispatcher singleton is shared by ListDetailsProviderFactory, voucherFactory and
        // uiAnalyticsFactory.
        uistate.UiDispatcher uiDispatcher = uistate.UiDispatcher.Holder.INSTANCE;
        // Stored, then registered under ListDetailsViewModel.class at the end of the constructor.
        listDetailsViewModelProvider = inject.SingletonProvider.of(new ListDetailsProviderFactory(networkServiceFactory,
                homeFactory, errorHandler, unifiedErrorHandlerFactory, errorFormatter, checkoutTrackerProvider,
                errorReporter, preferenceStoreProvider, resultChannelProvider, zoneRepositoryProvider, uiDispatcher,
                accountStoreProvider, receiptComponentFactory, featureTogglesProvider, switchingProvider2, 0));
        myAccountRepositoryProvider = new MyAccountRepositoryProvider(coreComponent);
        // This context-based resource factory is a third ResourceFactory variant, after the
        // map-based and hardware-based ones. It is used only by errorViewModelFactory.
        resources.ResourceFactory contextResourceFactory = resources.ResourceFactory.forContext(contextProvider);
        // A constructed ErrorViewModelFactory, distinct from the one made by
        // ErrorViewModelFactory.create for queryFactory. Its only consumer is listingUserFactory.
        ErrorViewModelFactory errorViewModelFactory = new ErrorViewModelFactory(clientValidationErrorItem,
                serverErrorScreen, networkConnectionErrorItem, myAccountRepositoryProvider, contextResourceFactory,
                environmentStoreProvider, preferenceStoreProvider, errorFormatter, 0);
        ListsFallbackItem listsFallbackItem = ListsFallbackItem.Holder.INSTANCE;
        // A second UserFactory, built from listingFactory and the lists fallback item. It has no
        // relation to userFactory beyond sharing the type.
        listingUserFactory = new user.UserFactory(listingFactory, keyValueStoreProvider, listsFallbackItem,
                errorViewModelFactory, 18);
        // These listing-based factories, plus workJobFactory and workStateComponentFactory, exist
        // to feed linkFactory.
        listingWalletFactory = new wallet.WalletFactory(listingFactory, 2);
        utilityFactory = new utilities.UtilityFactory(listingFactory, 10);
        preferenceJobFactory = new jobs.JobFactory(listingFactory, preferenceStoreProvider, 20);
        journeyFactory = new journeys.JourneyFactory(listingFactory, preferenceStoreProvider, 7);
        workJobFactory = new jobs.JobFactory(workSchedulerProvider, preferenceStoreProvider, 23);
        factories.ComponentFactory workStateComponentFactory = factories.ComponentFactory.forWorkState(
                workSchedulerProvider);
        // linkFactory must exist before listsViewModelProvider, which takes it first.
        linkFactory = new links.LinkFactory(storeEnvironmentFactory, listingUserFactory, listingWalletFactory,
                utilityFactory, keyValueStoreProvider, preferenceJobFactory, journeyFactory, workJobFactory,
                workStateComponentFactory, queryFactory, analyticsFactory, benefitRepositoryProvider, 1);
        // The onboarding repository comes from mealsComponent and feeds only ticketFactory.
        OnboardingRepositoryProvider onboardingRepositoryProvider = new OnboardingRepositoryProvider(mealsComponent);
        ticketFactory = new tickets.TicketFactory(onboardingRepositoryProvider, 6);
        errorHandlerModuleFactory = ErrorHandlerModuleFactory.create(accountStoreProvider, switchingProvider,
                preferenceStoreProvider);
        // Process, timeout and no-connection items go into the core CoreSwitchingProvider, which
        // differs from the lists variants in its three error items.
        ProcessErrorItem processErrorItem = ProcessErrorItem.Holder.INSTANCE;
        app.di14.TimeoutErrorItem timeoutErrorItem = app.di14.TimeoutErrorItem.Holder.INSTANCE;
        NoConnectionErrorItem noConnectionErrorItem = NoConnectionErrorItem.Holder.INSTANCE;
        coreSwitchingProvider = new CoreSwitchingProvider(errorReporter, errorFormatter, processErrorItem, timeoutErrorItem,
                noConnectionErrorItem, alertPresenter, alertFormatter, switchingProvider, preferenceStoreProvider, 1);
        // The two lists providers get the same three lists error items and differ only in their
        // final integer argument. ListsViewModelFactory receives all three CoreSwitchingProvider
        // instances by position, so swapping them compiles.
        ListsRequestErrorItem listsRequestErrorItem = ListsRequestErrorItem.Holder.INSTANCE;
        ListsServerErrorItem listsServerErrorItem = ListsServerErrorItem.Holder.INSTANCE;
        ListsTimeoutErrorItem listsTimeoutErrorItem = ListsTimeoutErrorItem.Holder.INSTANCE;
        CoreSwitchingProvider listsErrorProvider = new CoreSwitchingProvider(errorReporter, errorFormatter,
                listsRequestErrorItem, listsServerErrorItem, listsTimeoutErrorItem, alertPresenter, alertFormatter,
                switchingProvider, preferenceStoreProvider, 2);
        CoreSwitchingProvider listsFallbackErrorProvider = new CoreSwitchingProvider(errorReporter, errorFormatter,
                listsRequestErrorItem, listsServerErrorItem, listsTimeoutErrorItem, alertPresenter, alertFormatter,
                switchingProvider, preferenceStoreProvider, 0);
        // Both wrap the shared uiDispatcher. uiAnalyticsFactory is separate from analyticsFactory,
        // which is built from the subscription repository.
        vouchers.VoucherFactory voucherFactory = new vouchers.VoucherFactory(uiDispatcher, 22);
        analytics.AnalyticsFactory uiAnalyticsFactory = new analytics.AnalyticsFactory(uiDispatcher, 25);
        NotificationRepositoryProvider notificationRepositoryProvider = new NotificationRepositoryProvider(
                promotionsComponent);
        // Takes fifteen objects built above. It is wrapped by SingletonProvider.of and becomes the
        // third view-model entry.
        listsViewModelProvider = inject.SingletonProvider.of(new ListsViewModelFactory(linkFactory, ticketFactory,
                recipeRepositoryProvider, checkoutRepositoryProvider, errorHandlerModuleFactory, coreSwitchingProvider,
                listsErrorProvider, listsFallbackErrorProvider, resultChannelProvider, zoneRepositoryProvider,
                voucherFactory, uiAnalyticsFactory, accountStoreProvider, notificationRepositoryProvider,
                switchingProvider2));
        // View model providers keyed by view model class
        LinkedHashMap viewModelProviders = CommonUtils.newLinkedHashMapWithCapacity(3);
        // Each view-model provider is null-checked before it is put, so a missing one fails here
        // with NullPointerException("provider") rather than inside the factory.
        inject.DelegateProvider<app.ui.base.BaseViewModel> cartProvider = cartViewModelProvider;
        if (cartProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(cart3.CartViewModel.class, cartProvider);
        inject.DelegateProvider<app.ui.base.BaseViewModel> listDetailsProvider = listDetailsViewModelProvider;
        if (listDetailsProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(listdetails.ListDetailsViewModel.class, listDetailsProvider);
        inject.DelegateProvider<app.ui.base.BaseViewModel> listsProvider = listsViewModelProvider;
        if (listsProvider == null) {
            throw new NullPointerException("provider");
        }
        // putAndBuild receives the two-entry map, the ListsViewModel.class key, its provider and
        // the map again. Its result feeds ComponentFactory.viewModelFactory, which is wrapped by
        // SingletonProvider.of.
        viewModelFactoryProvider = inject.SingletonProvider.of(factories.ComponentFactory.viewModelFactory(
                collections.MapBuilders.putAndBuild(viewModelProviders, ListsViewModel.class, listsProvider,
                        viewModelProviders)));
    }

    /**
     * Backs OrderFactory with the cart repository from cartComponent. In this constructor it is
     * the only consumer.
     */
    public static final class CartRepositoryProvider implements inject.DelegateProvider {
        public final cart.factory.CartComponent cartComponent;

        public CartRepositoryProvider(cart.factory.CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        /**
         * get() asks the component on every call and keeps no copy, so the object returned is
         * whatever the component hands out at that moment. The return type is Object, so callers
         * must cast.
         */
        @Override
        public final Object get() {
            app.cart.facade.CartRepository cartRepository = cartComponent.cartRepository();
            checks.StringUtils.checkNotNull(cartRepository);
            return cartRepository;
        }
    }

    /**
     * Supplies the cart component's backend client. In this constructor only OrderFactory takes
     * it.
     */
    public static final class BackendClientProvider implements inject.DelegateProvider {
        public final cart.factory.CartComponent cartComponent;

        public BackendClientProvider(cart.factory.CartComponent cartComponent) {
            this.cartComponent = cartComponent;
        }

        @Override
        public final Object get() {
            backend.BackendClient backendClient = cartComponent.backendClient();
            checks.StringUtils.checkNotNull(backendClient);
            return backendClient;
        }
    }

    /**
     * Supplies the core account store to both switching providers, homeFactory, the unified and
     * module error factories, and the list-details and lists factories.
     */
    public static final class AccountStoreProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public AccountStoreProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            accounts.AccountStore accountStore = coreComponent.accountStore();
            checks.StringUtils.checkNotNull(accountStore);
            return accountStore;
        }
    }

    /**
     * Supplies the core account session to switchingProvider, switchingProvider2 and
     * unifiedErrorHandlerFactory.
     */
    public static final class AccountSessionProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public AccountSessionProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            accounts.AccountSession accountSession = coreComponent.accountSession();
            checks.StringUtils.checkNotNull(accountSession);
            return accountSession;
        }
    }

    /**
     * The most widely shared provider. Locale, user, validation, tracking, message, switching,
     * job, journey and error factories all read the preference store through it.
     */
    public static final class PreferenceStoreProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public PreferenceStoreProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            preferences.PreferenceStore preferenceStore = coreComponent.preferenceStore();
            checks.StringUtils.checkNotNull(preferenceStore);
            return preferenceStore;
        }
    }

    /**
     * Supplies the core HTTP client only to the local paymentFactory inside listingFactory.
     */
    public static final class HttpClientProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public HttpClientProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            network.HttpClient httpClient = coreComponent.httpClient();
            checks.StringUtils.checkNotNull(httpClient);
            return httpClient;
        }
    }

    /**
     * Supplies the core membership repository only to listingFactory.
     */
    public static final class MembershipRepositoryProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public MembershipRepositoryProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            membership.MembershipRepository membershipRepository = coreComponent.membershipRepository();
            checks.StringUtils.checkNotNull(membershipRepository);
            return membershipRepository;
        }
    }

    /**
     * Supplies the core Android Context to the hardware, environment and context-resource
     * factories.
     */
    public static final class ContextProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public ContextProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            Context context = coreComponent.context();
            checks.StringUtils.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies the core environment store to userFactory and errorViewModelFactory.
     */
    public static final class EnvironmentStoreProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public EnvironmentStoreProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            environment.EnvironmentStore environmentStore = coreComponent.environmentStore();
            checks.StringUtils.checkNotNull(environmentStore);
            return environmentStore;
        }
    }

    /**
     * The only provider over preferencesComponent. It feeds both validation objects and
     * feedFactory.
     */
    public static final class UserPreferencesProvider implements inject.DelegateProvider {
        public final components.PreferencesComponent preferencesComponent;

        public UserPreferencesProvider(components.PreferencesComponent preferencesComponent) {
            this.preferencesComponent = preferencesComponent;
        }

        @Override
        public final Object get() {
            preferences.UserPreferences userPreferences = preferencesComponent.userPreferences();
            checks.StringUtils.checkNotNull(userPreferences);
            return userPreferences;
        }
    }

    /**
     * Supplies the core EnvironmentConfig only to feedFactory.
     */
    public static final class EnvironmentConfigProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public EnvironmentConfigProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            EnvironmentConfig config = coreComponent.environmentConfig();
            checks.StringUtils.checkNotNull(config);
            return config;
        }
    }

    /**
     * Supplies the core work scheduler to keyFactory, giftCardFactory, the work environment, job
     * and component factories, and workStateComponentFactory.
     */
    public static final class WorkSchedulerProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public WorkSchedulerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            workers.WorkScheduler workScheduler = coreComponent.workScheduler();
            checks.StringUtils.checkNotNull(workScheduler);
            return workScheduler;
        }
    }

    /**
     * Supplies the favorites component's coupon repository. Identity, message, info, registration,
     * delivery and gift-card objects read it.
     */
    public static final class CouponRepositoryProvider implements inject.DelegateProvider {
        public final favorites.FavoritesComponent favoritesComponent;

        public CouponRepositoryProvider(favorites.FavoritesComponent favoritesComponent) {
            this.favoritesComponent = favoritesComponent;
        }

        @Override
        public final Object get() {
            coupons.CouponRepository couponRepository = favoritesComponent.couponRepository();
            checks.StringUtils.checkNotNull(couponRepository);
            return couponRepository;
        }
    }

    /**
     * Supplies the core key-value store to networkServiceFactory, listingJobFactory,
     * loyaltyFactory, listingUserFactory and linkFactory.
     */
    public static final class KeyValueStoreProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public KeyValueStoreProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            storage.KeyValueStore keyValueStore = coreComponent.keyValueStore();
            checks.StringUtils.checkNotNull(keyValueStore);
            return keyValueStore;
        }
    }

    /**
     * Supplies the identity component's journal tracker to identityJournalFactory and infoFactory.
     */
    public static final class JournalTrackerProvider implements inject.DelegateProvider {
        public final identity.IdentityComponent identityComponent;

        public JournalTrackerProvider(identity.IdentityComponent identityComponent) {
            this.identityComponent = identityComponent;
        }

        @Override
        public final Object get() {
            journal.JournalTracker journalTracker = identityComponent.journalTracker();
            checks.StringUtils.checkNotNull(journalTracker);
            return journalTracker;
        }
    }

    /**
     * Supplies the identity component's barcode scanner to the pricing, use-case, basket and
     * gift-card factories.
     */
    public static final class BarcodeScannerProvider implements inject.DelegateProvider {
        public final identity.IdentityComponent identityComponent;

        public BarcodeScannerProvider(identity.IdentityComponent identityComponent) {
            this.identityComponent = identityComponent;
        }

        @Override
        public final Object get() {
            barcode.BarcodeScanner barcodeScanner = identityComponent.barcodeScanner();
            checks.StringUtils.checkNotNull(barcodeScanner);
            return barcodeScanner;
        }
    }

    /**
     * Supplies the identity component's barcode parser to errorScreenFactory, basketFactory and
     * giftCardFactory.
     */
    public static final class BarcodeParserProvider implements inject.DelegateProvider {
        public final identity.IdentityComponent identityComponent;

        public BarcodeParserProvider(identity.IdentityComponent identityComponent) {
            this.identityComponent = identityComponent;
        }

        @Override
        public final Object get() {
            barcode.BarcodeParser barcodeParser = identityComponent.barcodeParser();
            checks.StringUtils.checkNotNull(barcodeParser);
            return barcodeParser;
        }
    }

    /**
     * Supplies the identity component's update-checker callback only to basketFactory.
     */
    public static final class UpdateCallbackProvider implements inject.DelegateProvider {
        public final identity.IdentityComponent identityComponent;

        public UpdateCallbackProvider(identity.IdentityComponent identityComponent) {
            this.identityComponent = identityComponent;
        }

        @Override
        public final Object get() {
            updates.UpdateChecker.Callback updateCallback = identityComponent.updateCallback();
            checks.StringUtils.checkNotNull(updateCallback);
            return updateCallback;
        }
    }

    /**
     * Supplies storeComponent's repository, wrapped at once as storeEnvironmentFactory.
     */
    public static final class StoreRepositoryProvider implements inject.DelegateProvider {
        public final components.StoreComponent storeComponent;

        public StoreRepositoryProvider(components.StoreComponent storeComponent) {
            this.storeComponent = storeComponent;
        }

        @Override
        public final Object get() {
            stores.StoreRepository storeRepository = storeComponent.storeRepository();
            checks.StringUtils.checkNotNull(storeRepository);
            return storeRepository;
        }
    }

    /**
     * Supplies homeComponent's shopping list repository to the shopping-list registration, mapper
     * and delivery objects and to registrationMapper.
     */
    public static final class ShoppingListRepositoryProvider implements inject.DelegateProvider {
        public final home.HomeComponent homeComponent;

        public ShoppingListRepositoryProvider(home.HomeComponent homeComponent) {
            this.homeComponent = homeComponent;
        }

        @Override
        public final Object get() {
            shopping.ShoppingListRepository shoppingListRepository = homeComponent.shoppingListRepository();
            checks.StringUtils.checkNotNull(shoppingListRepository);
            return shoppingListRepository;
        }
    }

    /**
     * Supplies the offers component's benefit repository to networkServiceFactory and linkFactory.
     */
    public static final class BenefitRepositoryProvider implements inject.DelegateProvider {
        public final offers.OffersComponent offersComponent;

        public BenefitRepositoryProvider(offers.OffersComponent offersComponent) {
            this.offersComponent = offersComponent;
        }

        @Override
        public final Object get() {
            benefits.BenefitRepository benefitRepository = offersComponent.benefitRepository();
            checks.StringUtils.checkNotNull(benefitRepository);
            return benefitRepository;
        }
    }

    /**
     * Supplies the favorites component's coupon loader, a different accessor from
     * couponRepository(). Only giftCardFactory takes it.
     */
    public static final class CouponLoaderProvider implements inject.DelegateProvider {
        public final favorites.FavoritesComponent favoritesComponent;

        public CouponLoaderProvider(favorites.FavoritesComponent favoritesComponent) {
            this.favoritesComponent = favoritesComponent;
        }

        @Override
        public final Object get() {
            coupons.CouponRepository.Loader couponLoader = favoritesComponent.couponLoader();
            checks.StringUtils.checkNotNull(couponLoader);
            return couponLoader;
        }
    }

    /**
     * Together with the writer provider, it backs only the settings-based PricingFactory used by
     * giftCardFactory.
     */
    public static final class SettingsReaderProvider implements inject.DelegateProvider {
        public final components.SettingsComponent settingsComponent;

        public SettingsReaderProvider(components.SettingsComponent settingsComponent) {
            this.settingsComponent = settingsComponent;
        }

        @Override
        public final Object get() {
            settings.SettingsReader settingsReader = settingsComponent.settingsReader();
            checks.StringUtils.checkNotNull(settingsReader);
            return settingsReader;
        }
    }

    /**
     * The write side of the settings pair. It is passed alongside the reader provider.
     */
    public static final class SettingsWriterProvider implements inject.DelegateProvider {
        public final components.SettingsComponent settingsComponent;

        public SettingsWriterProvider(components.SettingsComponent settingsComponent) {
            this.settingsComponent = settingsComponent;
        }

        @Override
        public final Object get() {
            settings.SettingsWriter settingsWriter = settingsComponent.settingsWriter();
            checks.StringUtils.checkNotNull(settingsWriter);
            return settingsWriter;
        }
    }

    /**
     * Supplies the core logger only to queryFactory.
     */
    public static final class LoggerProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public LoggerProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            logging.Logger logger = coreComponent.logger();
            checks.StringUtils.checkNotNull(logger);
            return logger;
        }
    }

    /**
     * Supplies the device component's Vibrator only to the HapticsFactory behind
     * hapticErrorScreenFactory.
     */
    public static final class VibratorProvider implements inject.DelegateProvider {
        public final components.DeviceComponent deviceComponent;

        public VibratorProvider(components.DeviceComponent deviceComponent) {
            this.deviceComponent = deviceComponent;
        }

        @Override
        public final Object get() {
            Vibrator vibrator = deviceComponent.vibrator();
            checks.StringUtils.checkNotNull(vibrator);
            return vibrator;
        }
    }

    /**
     * Supplies the offers component's subscription repository, which becomes analyticsFactory.
     */
    public static final class SubscriptionRepositoryProvider implements inject.DelegateProvider {
        public final offers.OffersComponent offersComponent;

        public SubscriptionRepositoryProvider(offers.OffersComponent offersComponent) {
            this.offersComponent = offersComponent;
        }

        @Override
        public final Object get() {
            subscriptions.SubscriptionRepository subscriptionRepository = offersComponent.subscriptionRepository();
            checks.StringUtils.checkNotNull(subscriptionRepository);
            return subscriptionRepository;
        }
    }

    /**
     * Supplies the checkout repository to homeFactory and ListsViewModelFactory.
     */
    public static final class CheckoutRepositoryProvider implements inject.DelegateProvider {
        public final components.CheckoutComponent checkoutComponent;

        public CheckoutRepositoryProvider(components.CheckoutComponent checkoutComponent) {
            this.checkoutComponent = checkoutComponent;
        }

        @Override
        public final Object get() {
            checkout.CheckoutRepository checkoutRepository = checkoutComponent.checkoutRepository();
            checks.StringUtils.checkNotNull(checkoutRepository);
            return checkoutRepository;
        }
    }

    /**
     * Supplies the checkout tracker to homeFactory and ListDetailsProviderFactory.
     */
    public static final class CheckoutTrackerProvider implements inject.DelegateProvider {
        public final components.CheckoutComponent checkoutComponent;

        public CheckoutTrackerProvider(components.CheckoutComponent checkoutComponent) {
            this.checkoutComponent = checkoutComponent;
        }

        @Override
        public final Object get() {
            checkout.CheckoutTracker checkoutTracker = checkoutComponent.checkoutTracker();
            checks.StringUtils.checkNotNull(checkoutTracker);
            return checkoutTracker;
        }
    }

    /**
     * Supplies profileComponent's recipe repository to homeFactory and ListsViewModelFactory.
     */
    public static final class RecipeRepositoryProvider implements inject.DelegateProvider {
        public final profile.ProfileComponent profileComponent;

        public RecipeRepositoryProvider(profile.ProfileComponent profileComponent) {
            this.profileComponent = profileComponent;
        }

        @Override
        public final Object get() {
            recipes.RecipeRepository recipeRepository = profileComponent.recipeRepository();
            checks.StringUtils.checkNotNull(recipeRepository);
            return recipeRepository;
        }
    }

    /**
     * Supplies the gateway's result channel, typed to ResultEvent, to the home, list-details and
     * lists factories.
     */
    public static final class ResultChannelProvider implements inject.DelegateProvider {
        public final gateway.GatewayComponent gatewayComponent;

        public ResultChannelProvider(gateway.GatewayComponent gatewayComponent) {
            this.gatewayComponent = gatewayComponent;
        }

        @Override
        public final Object get() {
            results.ResultChannel<results.ResultEvent> resultChannel = gatewayComponent.resultChannel();
            checks.StringUtils.checkNotNull(resultChannel);
            return resultChannel;
        }
    }

    /**
     * Supplies the core zone repository to the list-details and lists view-model factories.
     */
    public static final class ZoneRepositoryProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public ZoneRepositoryProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            zones.ZoneRepository zoneRepository = coreComponent.zoneRepository();
            checks.StringUtils.checkNotNull(zoneRepository);
            return zoneRepository;
        }
    }

    /**
     * Supplies the receipt repository, wrapped in receiptComponentFactory for list details.
     */
    public static final class ReceiptRepositoryProvider implements inject.DelegateProvider {
        public final components.ReceiptComponent receiptComponent;

        public ReceiptRepositoryProvider(components.ReceiptComponent receiptComponent) {
            this.receiptComponent = receiptComponent;
        }

        @Override
        public final Object get() {
            receipts.ReceiptRepository receiptRepository = receiptComponent.receiptRepository();
            checks.StringUtils.checkNotNull(receiptRepository);
            return receiptRepository;
        }
    }

    /**
     * Supplies the experiments component's feature toggles only to ListDetailsProviderFactory.
     */
    public static final class FeatureTogglesProvider implements inject.DelegateProvider {
        public final experiments.ExperimentsComponent experimentsComponent;

        public FeatureTogglesProvider(experiments.ExperimentsComponent experimentsComponent) {
            this.experimentsComponent = experimentsComponent;
        }

        @Override
        public final Object get() {
            app.toggles.FeatureToggles featureToggles = experimentsComponent.featureToggles();
            checks.StringUtils.checkNotNull(featureToggles);
            return featureToggles;
        }
    }

    /**
     * Supplies the core account repository only to errorViewModelFactory.
     */
    public static final class MyAccountRepositoryProvider implements inject.DelegateProvider {
        public final core.CoreComponent coreComponent;

        public MyAccountRepositoryProvider(core.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            myaccount.AccountRepository accountRepository = coreComponent.myAccountRepository();
            checks.StringUtils.checkNotNull(accountRepository);
            return accountRepository;
        }
    }

    /**
     * Supplies mealsComponent's onboarding repository only to ticketFactory.
     */
    public static final class OnboardingRepositoryProvider implements inject.DelegateProvider {
        public final meals.MealsComponent mealsComponent;

        public OnboardingRepositoryProvider(meals.MealsComponent mealsComponent) {
            this.mealsComponent = mealsComponent;
        }

        @Override
        public final Object get() {
            onboarding.OnboardingRepository onboardingRepository = mealsComponent.onboardingRepository();
            checks.StringUtils.checkNotNull(onboardingRepository);
            return onboardingRepository;
        }
    }

    /**
     * Supplies the promotions component's notification repository only to ListsViewModelFactory.
     */
    public static final class NotificationRepositoryProvider implements inject.DelegateProvider {
        public final promotions.PromotionsComponent promotionsComponent;

        public NotificationRepositoryProvider(promotions.PromotionsComponent promotionsComponent) {
            this.promotionsComponent = promotionsComponent;
        }

        @Override
        public final Object get() {
            notifications.NotificationRepository notificationRepository = promotionsComponent.notificationRepository();
            checks.StringUtils.checkNotNull(notificationRepository);
            return notificationRepository;
        }
    }
}
