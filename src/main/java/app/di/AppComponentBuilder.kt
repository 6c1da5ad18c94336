package app.di

import app.di13.AppComponentProvider
import app.synorio.contract.ScreenDependencies

/**
 * Builds the coupon activation screen's graph. The base component and the screen dependencies are
 * kept, because the screen reads both; the other slices are the application component itself.
 */
class AppComponentBuilder {
    private var baseComponent: AppComponentProvider? = null
    private var screenDependencies: ScreenDependencies? = null

    fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }
    fun screenDependencies(dependencies: ScreenDependencies) = apply { screenDependencies = dependencies }

    fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun offerSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun paymentStateProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun trackingProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun componentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun screenComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun serviceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun vibratorProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun permissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this

    // Fails when a kept part was not set, as a generated builder does.
    fun build(): CouponActivationComponent = CouponActivationComponent(
        checkNotNull(baseComponent) { "AppComponentProvider must be set" },
        checkNotNull(screenDependencies) { "ScreenDependencies must be set" }
    )
}
