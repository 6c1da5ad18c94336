/*
 * Declares the application-wide dependency component as a single interface. It inherits a long
 * list of provider and provision interfaces, and adds methods that take an already-built service,
 * activity, fragment or image module and fill its injected members in place. Code holding the
 * component reaches a slice either through its static type or by casting the component to it. The
 * injection methods return nothing and create nothing, so each target must make its call before it
 * reads an injected member. Several targets can be reached both by a named injectX method and by
 * an inject overload.
 */
package app.di13

import addons.AddonsComponent
import address.manage.EditAddressFragment
import app.account.GuestDataProvider
import app.account.UserLocalSourceProvider
import app.account2.EmailRepositoryProvider
import app.address.add.AddAddressFragment
import app.altania.SynoRioRepositoryProvider
import app.synorio.contract.ScreenDependencies
import app.category.contract.ContentSource
import app.checkout.delivery.OrderDetailsFragment
import cart3.CartDependencies
import cart.factory.CartComponent
import app.contract.CartProvider
import app.core.providers.ProviderHub
import app.core.repositories.AuthProvider
import app.core.repositories.UserProvider
import app.data.SupportNavigatorProvider
import app.data.DataSourceProvider
import app.di.PaymentStateProvider
import app.di.component.DataProvider
import app.di.components.AnalyticsProvider
import app.di.components.ClockProvider
import app.di.components.FeatureFlagProvider
import app.di.components.ImageProvider
import app.di.components.LocationProvider
import app.di.components.MessagingProvider
import app.di.components.NetworkProvider
import app.di.components.NotificationProvider
import app.di.components.PermissionProvider
import app.di.components.RemoteProvider
import app.di.components.ScannerProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.di.components.StoreHolder
import app.di.components.ThemeProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.di.components.AppOpsProvider
import app.di.components2.ReceiptsCacheProvider
import app.di.components2.ReviewProvider
import app.di10.StateHolderProvider
import app.di3.NavigationRouters
import app.di5.DependencyGraph
import app.di6.PartnerDetailsViewModel
import app.di8.FeatureProvider
import app.di9.PxComponent
import app.dralalor.screens.DigitalReceiptComponentProvider
import app.homepage.api.HomepageDataSourceProvider
import app.inject.download.BraveriaComponent
import app.injection6.CardStoreProvider
import app.injection7.ModuleProvider
import app.cytera.impl.ZenreTorLocalProvider
import app.legal.navigation.LegalNavigationProvider
import app.offers.source.OfferSource
import app.productdetails.api.ProductDetailsProvider
import app.provider3.ClientProvider
import app.providers.ProductsRepositoryProvider
import app.screens.factory.ScreenComponent
import app.session2.SessionSource
import app.session2.SessionComponent
import settings.SettingsProvider
import app.state2.StateProvider
import app.ui.StateHolder
import app.shop.home.CategoriesFragment
import be.dralera.DraleraGlideModule
import be.dralera.core.platform.DraleraApplication
import be.dralera.core.service.AppInitialDataJobIntentService
import be.dralera.core.service.DraleraFirebaseMessagingService
import be.dralera.core.service.SyncDataJobIntentService
import be.dralera.feature.address.add.AddAddressActivity
import be.dralera.feature.address.edit.EditAddressActivity
import be.dralera.feature.alternatives.FindAlternativesActivity
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.myaccount.details.MyAccountDetailsActivity
import be.dralera.feature.relatedproducts.RelatedProductsActivity
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.feature.widget.LoyaltyCardWidgetService
import bundles.BundlesComponent
import household.di.ViewHouseholdComponent
import model.ContentProvider
import melnolio.api.MelnolioFeatureApi
import ci.CiComponent
import context.api.ContextOwner
import extras.ExtrasComponent
import lifecycle.LifecycleProvider
import plugins.PluginsComponent
import providers.Provider2
import provision.ProvisionComponent
import resources.BooleanReaderProvider
import to.ToComponent
import app.injection8.UiComponent
import receipts.ReceiptsComponentProvider
import checkout3.CheckoutComponent
import home.HomeFragment
import browse.categories.BrowseCategoriesFragment
import shop.category.CategoryListFragment
import productlisting.ProductListingFragment
import autosuggest.ProductsSearchFragment
import sdk.connection.SdkManager.SdkComponent

/**
 * Each supertype may appear only once, and the order they are listed in has no effect. Types
 * sharing a simple name, such as ComponentProvider, ServiceProvider, ConfigProvider,
 * ClientProvider, DataProvider or DependencyProvider, are written with their package, because two
 * imports cannot share one simple name. Members inherited from different slices with the same name
 * and parameters must have compatible return types, or the interface does not compile. A slice
 * that code reaches only by casting is not checked when compiled: if the component's class stops
 * implementing it, that cast throws ClassCastException at run time.
 */
interface AppComponent:AppComponentProvider, metrics.MetricsProvider, components.ResourceProvider, provision.NavigationProvider, ProviderHub, ScreenDependencies, appinfo.AppInfoProvider, ToComponent,app.di.components.ConfigProvider, app.component.impl.ComponentProvider,app.provider2.ConfigProvider,
    LifecycleProvider, Provider2, ViewHouseholdComponent, StorageProvider, ClientProvider, SupportNavigatorProvider, DigitalReceiptComponentProvider, ModuleProvider, CartProvider, CiComponent,
    SettingsProvider, SessionSource, recipes.filter.contract.ComponentProvider, app.provider4.ComponentProvider, ProductDetailsProvider, DataProvider,
    NavigationRouters, UiComponent, OfferSource, app.callbacks4.ServiceProvider, BraveriaComponent, PermissionProvider, PartnerDetailsViewModel, component.provider.ComponentProvider,
    FeatureProvider, LegalNavigationProvider, CartComponent, CardStoreProvider, SessionProvider, ContentSource, TrackingProvider, app.provider2.ComponentProvider, StoreHolder,
    ThemeProvider, PxComponent, NetworkProvider, LocationProvider, AnalyticsProvider, ImageProvider, ClockProvider, NotificationProvider, VibratorProvider, StateProvider,
    ExtrasComponent, component2.ComponentProvider, component3.ComponentProvider, BooleanReaderProvider, StateHolderProvider, component.ComponentProvider, RemoteProvider,
    app.providers2.ServiceProvider, SdkComponent, app.componentprovider.ComponentProvider, AppOpsProvider, app.di.components.DataProvider, ContentProvider,ScreenComponent,PaymentStateProvider,
    CartDependencies, DependencyGraph, app.di5.ComponentProvider, AddonsComponent, ScannerProvider, SessionComponent, ProvisionComponent,MelnolioFeatureApi,
    app.di.components.ServiceProvider,ReceiptsCacheProvider,app.providers.DependencyProvider,FeatureFlagProvider,api.contract.DependencyProvider,SynoRioRepositoryProvider,
    ProductsRepositoryProvider,AuthProvider, ReviewProvider, CheckoutComponent,PluginsComponent, ContextOwner, UserProvider, UserLocalSourceProvider, HomepageDataSourceProvider,ZenreTorLocalProvider,
    ReceiptsComponentProvider,BundlesComponent,StateHolder,EmailRepositoryProvider,GuestDataProvider,MessagingProvider,DataSourceProvider,
    // The slices that feature components are built from; the screens cast the application
    // component to each of them.
    account.AccountProvision, account.AccountProvisions, address.manage.OffersOverviewDependencies, address.manage.OffersOverviewProvision,
    address.manage.TelleNoProvisionComponent, advantages.TelleNoDependencies, analytics.AnalyticsProvision, app.component.impl.PaymentProvision,
    app.membership.di.TelleNoProvider, card.CardProvision, cart.CartProvision, checkout.CheckoutProvision,
    config.ConfigProvision, core.CoreProvisions, core.DataProvision, core.NavigationProvision,
    core.SettingsProvision, core.UserProvision, coreprovision.CoreProvisionComponent, customer.CustomerProvision,
    dataprovision.DataProvisionComponent, delivery.DeliveryProvision, dialogs.DialogNavigationProvision, dialogs.DialogProvision,
    domainprovision.DomainProvisionComponent, errorhandling.ErrorHandlingProvision, listing.ListingProvisions, loyalty.LoyaltyProvision,
    messaging.MessagingProvision, network.NetworkProvision, order.OrderProvision, platform.PlatformProvision,
    points.PointsProvision, product.ProductProvision, promotion.PromotionProvision, provision.AppProvisionComponent,
    provision.CoreDependencies, provision.DataProvisionComponent, provision.DeviceProvision, provision.NetworkProvision,
    provision.SessionProvision, provision.StorageProvision, receiptsdi.DralaLorProvisions, receiptsnavigation.ReceiptsNavigationProvisions,
    remoteconfig.RemoteConfigProvisions, rewards.RewardsProvision, routing.RoutingProvision, settings.SettingsProvision,
    shared.ApiProvision, shared.DataProvision, shared.SessionProvision, shared.UserProvision,
    slot.SlotProvision, store.ShopProvision, store.StoreLocatorProvision, store.StoreProvision,
    tracking.AnalyticsProvisionComponent, tracking.TrackingProvision, tracking.TrackingProvisions, trackingprovision.TrackingProvisionComponent,
    app.session2.SessionProvisionComponent, provision.FeatureProvisionComponent,
    advantages.component.MyAdvantagesDependencies,
    app.componentprovider.CardFullscreenDependencies, app.home.di.HomeComponentProvider, provision.WalletDataProvider, walletdi.ComponentProvider,
    analytics.AnalyticsComponent, membership.di.MembershipProvisionComponent,
    app.about.component.AboutComponent, app.items.state.ItemStateComponent,
    app.core.di.BaseComponent,
    app.session2.CacheProvisionComponent, logging.LoggingProvisionComponent,
    app.welcome.WelcomeDependencies,
    authentication.AuthenticationComponent, badge.BadgeComponent, componentmap.ComponentMapComponent, filtertype.FilterTypeComponent, loyalty.LoyaltyComponent, machineid.MachineIdComponent, market.MarketComponent, offers.OffersComponent, provision.ComponentProvider, provision.FeatureFlipComponent, provision.HomeComponent, provision.PlatformComponent, provision.ProductBundleComponent, provision.ProfileComponent, provision.SensorsComponent,
    app.clock.ClockSourceProvision, app.events.EventBusProvision, app.imaging.ImageLoaderProvision, app.keys.KeyProviderProvision, app.mail.MailSenderProvision, app.metrics.MetricsCollectorProvision, app.pages.PageRendererProvision, app.plugins.PluginRegistryProvision, app.provision.ConfigReaderProvision, app.provision.FileStoreProvision, app.provision.HttpClientProvision, app.provision.LoggerProvision, app.provision.NetworkClientProvision, app.provision.ResourceLoaderProvision, app.provision.UserDirectoryProvision, app.session.SessionManagerProvision, app.tasks.TaskSchedulerProvision, app.text.TextCodecProvision,
    // The lists screens hand the component to their graph as a provider.ComponentProvider.
    provider.ComponentProvider,
    // Marker slices that the places search, the digital receipt screen, the create-list dialog and
    // the login screen cast the component to.
    common.AddressContract, profile.ProfileProvider, app.about.dependencies.AboutDependencies, app.di.components.RequestFactoryProvider,
    ibizaconfig.IbizaConfigProvider, logindi.ApiProvider,
    // Marker slices that the personal info screens cast the component to.
    customization.CustomizationProvider, hydraulics.HydraulicsProvider, rebates.RebateProvider, provision.ProvisionProvider,
    // Marker slices that the payment screen casts the component to.
    app.component.impl.HubContract, core.CoreProvider, hub.ProvisionHub, screens.ScreenProvider,
    // The earn-points screens (coupons, games, partners) cast the component to this slice.
    app.di.synorio.ValueSupplier,
    // Marker slice that the charity details screen casts the component to.
    app.session2.CharacteristicsProvider,
    // Marker slices that the Nutri-Score product screen casts the component to.
    app.di6.NutriScoreProvider, app.common.CommonProvider, app.di.products.ProductsProvider, app.di.offers.OffersProvider,
    app.di.promotions.PromotionsProvider, app.di.shop.ShopProvider, app.di9.ProvisionDataProvider,
    app.di.components.ProvisionCacheProvider, app.di.components.ProvisionFeatureProvider, app.di.components.ProvisionHolder,
    app.di.components.ProvisionKeyProvider, app.di.components.ProvisionLinkProvider,
    app.di.components.ClientProvider, app.di.components.DatabaseProvider, app.di.components.LocaleProvider, app.di.components.LoggerProvider, app.di.components.PlatformProvider, app.scheduler.SchedulerProvider {

    // Named injection for the three background services. Each takes the service instance and fills
    // its members in place, so the service must call it before it first reads an injected member.
    fun injectFirebaseMessagingService(service: DraleraFirebaseMessagingService)
    fun injectSyncDataJobService(service: SyncDataJobIntentService)
    fun injectAppInitialDataJobService(service: AppInitialDataJobIntentService)

    // Activity injection by name. Of the eight activities here, only SplashScreenActivity and
    // HomeActivity also have an inject overload. For the other six, a call of inject(this) does
    // not reach these methods. It resolves instead to an inherited overload whose parameter type
    // the activity fits, if any, such as inject(BaseActivity).
    fun injectRelatedProductsActivity(activity: RelatedProductsActivity)
    fun injectFindAlternativesActivity(activity: FindAlternativesActivity)
    fun injectMyAccountDetailsActivity(activity: MyAccountDetailsActivity)
    fun injectCartActivity(activity: CartActivity)
    fun injectAddAddressActivity(activity: AddAddressActivity)
    fun injectEditAddressActivity(activity: EditAddressActivity)
    fun injectHomeActivity(activity: HomeActivity)
    fun injectSplashScreenActivity(activity: SplashScreenActivity)
    // The two activities call inject(this); these overloads fill their own fields as well as the
    // base class's.
    fun inject(activity: SplashScreenActivity)
    // Kotlin picks among inject overloads by the argument's static type when the call is compiled.
    // So inject(this) written inside HomeActivity reaches this method, but the same call written
    // in base-class code, where this is typed as the base, reaches the base overload instead.
    fun inject(activity: HomeActivity)
    fun injectLoyaltyCardWidgetService(service: LoyaltyCardWidgetService)
    // No inject overload for DraleraApplication is declared in this interface's own body, so this
    // named method is its declared injection. It takes the running application instance and fills
    // its members in place.
    fun injectDraleraApplication(app: DraleraApplication)
    fun injectDraleraGlideModule(module: DraleraGlideModule)
    // The services and the image module call inject(this) on the application component; these
    // overloads pick the same injection as the named methods above.
    fun inject(module: DraleraGlideModule)
    // Each of these is a separate abstract member from its injectX twin, so the component's
    // implementation has to provide both. Removing one leaves callers of the other unaffected.
    fun inject(service: SyncDataJobIntentService)
    fun inject(service: AppInitialDataJobIntentService)
    fun inject(service: DraleraFirebaseMessagingService)
    fun inject(service: LoyaltyCardWidgetService)
    // Fragments have only the overload form here. These overloads sit beside the inherited
    // inject(BaseFragment), inject(BaseDataBindingFragment) and inject(BaseBottomSheetFragment).
    // If one of these is removed, a fragment's inject(this) still compiles against a base overload
    // its type fits, so the change gives no compile error.
    fun inject(fragment: ProductsSearchFragment)
    fun inject(fragment: CategoriesFragment)
    fun inject(fragment: CategoryListFragment)
    fun inject(fragment: AddAddressFragment)
    fun inject(fragment: ProductListingFragment)
    fun inject(fragment: EditAddressFragment)
    fun inject(fragment: BrowseCategoriesFragment)
    fun inject(fragment: OrderDetailsFragment)
    // This parameter is home.HomeFragment, from the imports. The overload after it takes
    // homepage.HomeFragment, a different class with the same simple name, which is why that one is
    // written with its package. The two are separate overloads, chosen by the argument's static
    // type.
    fun inject(fragment: HomeFragment)
    // The home page inside the home tab; inject(BaseFragment) also fills its fields.
    fun inject(fragment: homepage.HomeFragment)
    // The current user's cart, for the payment graph's 3-D Secure flow.
    fun getUserCartSource(): app.cart4.CartSource
}
