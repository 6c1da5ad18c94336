package injection

import app.di.PaymentStateProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di13.AppComponentProvider
import app.di14.AppInfoProvider
import app.di3.AppComponent
import app.di3.NavigationRouters
import app.injection2.SessionArgs
import app.offers.source.OfferSource
import app.providers2.ServiceProvider
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import cart.factory.CartComponent
import cart.factory.ListUtils
import component.provider.ComponentProvider
import resources.BooleanReaderProvider
import settings.SettingsProvider

/**
 * Builds the offers overview graph (app.di3.AppComponent) from the application component and the
 * provision slices the screen hands it. The analytics, app info, file, dispatcher, billing and
 * marketplace slices are accepted but not used by that graph. build() fails when the application
 * component or a slice the graph takes was not set, as a generated builder does.
 */
class OffersOverviewComponentBuilder {
    private var appComponent: AppComponentProvider? = null
    private var navigationSource: NavigationRouters? = null
    private var configSource: ConfigProvider? = null
    private var deviceSource: PermissionProvider? = null
    private var dataSource: SettingsProvider? = null
    private var networkSource: CartComponent? = null
    private var imageSource: OfferSource? = null
    private var inAppNotifier: VibratorProvider? = null
    private var crashlytics: BooleanReaderProvider? = null
    private var session: ComponentProvider? = null

    fun appComponent(component: AppComponentProvider) = apply { appComponent = component }
    fun analyticsSource(@Suppress("UNUSED_PARAMETER") provision: ScreenDependencies) = this
    fun navigationSource(provision: NavigationRouters) = apply { navigationSource = provision }
    fun configSource(provision: ConfigProvider) = apply { configSource = provision }
    fun deviceSource(provision: PermissionProvider) = apply { deviceSource = provision }
    fun dataSource(provision: SettingsProvider) = apply { dataSource = provision }
    fun networkSource(provision: CartComponent) = apply { networkSource = provision }
    fun imageSource(provision: OfferSource) = apply { imageSource = provision }
    fun inAppNotifier(provision: VibratorProvider) = apply { inAppNotifier = provision }
    fun appInfo(@Suppress("UNUSED_PARAMETER") provision: AppInfoProvider) = this
    fun fileHandler(@Suppress("UNUSED_PARAMETER") provision: StorageProvider) = this
    fun dispatchers(@Suppress("UNUSED_PARAMETER") provision: SessionSource) = this
    fun billing(@Suppress("UNUSED_PARAMETER") provision: PaymentStateProvider) = this
    fun crashlytics(provision: BooleanReaderProvider) = apply { crashlytics = provision }
    fun marketplace(@Suppress("UNUSED_PARAMETER") provision: ServiceProvider) = this
    fun session(provision: ComponentProvider) = apply { session = provision }

    fun build(): AppComponent = AppComponent(
        ListUtils,
        ListUtils,
        SessionArgs(),
        ListUtils,
        checkNotNull(appComponent) { "AppComponentProvider must be set" },
        checkNotNull(navigationSource) { "NavigationRouters must be set" },
        checkNotNull(configSource) { "ConfigProvider must be set" },
        checkNotNull(deviceSource) { "PermissionProvider must be set" },
        checkNotNull(dataSource) { "SettingsProvider must be set" },
        checkNotNull(networkSource) { "CartComponent must be set" },
        checkNotNull(imageSource) { "OfferSource must be set" },
        checkNotNull(inAppNotifier) { "VibratorProvider must be set" },
        checkNotNull(crashlytics) { "BooleanReaderProvider must be set" },
        checkNotNull(session) { "ComponentProvider must be set" }
    )
}
