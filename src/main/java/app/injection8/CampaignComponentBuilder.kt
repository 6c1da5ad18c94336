/*
 * Gathers the campaign details graph's slices through chained setters, then builds a
 * CampaignComponent from the application component alone. Each setter stores its value in one
 * field and returns the builder. The second group of names forwards to the same setters, so either
 * naming fills the same slot. Only appComponent is read when building; setting a slot twice keeps
 * the last value.
 */
package app.injection8

import app.core.di.BaseComponent
import app.core.repositories.AuthProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import cart.factory.CartComponent
import component.ComponentProvider
import settings.SettingsProvider

/**
 * Builds the campaign details graph. The application component must be set before build, which
 * throws IllegalStateException otherwise; the other slices are kept for the screens that cast the
 * application component to them.
 */
class CampaignComponentBuilder {
    /**
     * Private and null until set; it is the one field build reads, so it is the only slot that
     * must be filled.
     */
    private var appComponent: AppComponentProvider? = null
    var baseComponent: BaseComponent? = null
    var storageModule: ConfigProvider? = null
    var sessionModule: StorageProvider? = null
    var cacheModule: PermissionProvider? = null
    var authModule: AuthProvider? = null
    var analyticsModule: SettingsProvider? = null
    var configModule: CartComponent? = null
    var featureModule: VibratorProvider? = null
    var paymentModule: ScreenDependencies? = null
    var imageModule: OfferSource? = null
    var notificationModule: ComponentProvider? = null

    fun appComponent(value: AppComponentProvider) = apply { appComponent = value }
    /**
     * This overload fills baseComponent, not appComponent, so handing in only a BaseComponent
     * still leaves build to throw.
     */
    fun appComponent(value: BaseComponent) = apply { baseComponent = value }
    fun storageModule(value: ConfigProvider) = apply { storageModule = value }
    fun sessionModule(value: StorageProvider) = apply { sessionModule = value }
    fun cacheModule(value: PermissionProvider) = apply { cacheModule = value }
    fun authModule(value: AuthProvider) = apply { authModule = value }
    fun analyticsModule(value: SettingsProvider) = apply { analyticsModule = value }
    fun configModule(value: CartComponent) = apply { configModule = value }
    fun featureModule(value: VibratorProvider) = apply { featureModule = value }
    fun paymentModule(value: ScreenDependencies) = apply { paymentModule = value }
    fun imageModule(value: OfferSource) = apply { imageModule = value }
    fun notificationModule(value: ComponentProvider) = apply { notificationModule = value }

    // The names the gift stickers activity sets the same slices under.
    fun baseComponent(value: AppComponentProvider) = appComponent(value)
    /**
     * Each alias returns what its forwarded setter returns, the same builder, so calls under both
     * naming schemes can be chained together.
     */
    fun configProvider(value: ConfigProvider) = storageModule(value)
    fun storageProvider(value: StorageProvider) = sessionModule(value)
    fun permissionProvider(value: PermissionProvider) = cacheModule(value)
    fun authProvider(value: AuthProvider) = authModule(value)
    fun settingsProvider(value: SettingsProvider) = analyticsModule(value)
    fun cartComponent(value: CartComponent) = configModule(value)
    fun vibratorProvider(value: VibratorProvider) = featureModule(value)
    fun screenDependencies(value: ScreenDependencies) = paymentModule(value)
    fun offerSource(value: OfferSource) = imageModule(value)
    fun componentProvider(value: ComponentProvider) = notificationModule(value)

    /**
     * For example, a builder given only baseComponent(app) builds, because that alias forwards to
     * appComponent; a builder given nothing throws with "AppComponentProvider must be set".
     */
    fun build(): CampaignComponent =
        CampaignComponent(checkNotNull(appComponent) { "AppComponentProvider must be set" })
}
