package injection

import app.di.PaymentStateProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di13.AppComponentProvider
import appinfo.AppInfoProvider
import app.di3.NavigationRouters
import app.offers.source.OfferSource
import app.providers2.ServiceProvider
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import cart.factory.CartComponent
import component.provider.ComponentProvider
import resources.BooleanReaderProvider
import settings.SettingsProvider

/**
 * Builds the offers overview graph (OffersOverviewComponent) from the application component. The
 * screen also hands over its provision slices; they are all served by the application component,
 * so the graph accepts them without keeping them. build() fails when the application component was
 * not set, as a generated builder does.
 */
class OffersOverviewComponentBuilder {
    private var appComponent: AppComponentProvider? = null

    fun appComponent(component: AppComponentProvider) = apply { appComponent = component }
    fun analyticsSource(@Suppress("UNUSED_PARAMETER") provision: ScreenDependencies) = this
    fun navigationSource(@Suppress("UNUSED_PARAMETER") provision: NavigationRouters) = this
    fun configSource(@Suppress("UNUSED_PARAMETER") provision: ConfigProvider) = this
    fun deviceSource(@Suppress("UNUSED_PARAMETER") provision: PermissionProvider) = this
    fun dataSource(@Suppress("UNUSED_PARAMETER") provision: SettingsProvider) = this
    fun networkSource(@Suppress("UNUSED_PARAMETER") provision: CartComponent) = this
    fun imageSource(@Suppress("UNUSED_PARAMETER") provision: OfferSource) = this
    fun inAppNotifier(@Suppress("UNUSED_PARAMETER") provision: VibratorProvider) = this
    fun appInfo(@Suppress("UNUSED_PARAMETER") provision: AppInfoProvider) = this
    fun fileHandler(@Suppress("UNUSED_PARAMETER") provision: StorageProvider) = this
    fun dispatchers(@Suppress("UNUSED_PARAMETER") provision: SessionSource) = this
    fun billing(@Suppress("UNUSED_PARAMETER") provision: PaymentStateProvider) = this
    fun crashlytics(@Suppress("UNUSED_PARAMETER") provision: BooleanReaderProvider) = this
    fun marketplace(@Suppress("UNUSED_PARAMETER") provision: ServiceProvider) = this
    fun session(@Suppress("UNUSED_PARAMETER") provision: ComponentProvider) = this

    fun build(): OffersOverviewComponent = OffersOverviewComponent(
        checkNotNull(appComponent) { "AppComponentProvider must be set" }
    )
}
