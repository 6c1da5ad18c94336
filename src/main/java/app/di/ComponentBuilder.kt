package app.di

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider

/**
 * Builds the coupon info sheet's graph. Only the application component is kept: the sheet's view
 * models come from the application's view model factory; the other slices are the application
 * component itself.
 */
class ComponentBuilder {
    private var application: AppComponentProvider? = null

    fun application(component: AppComponentProvider) = apply { application = component }

    fun dependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun offerSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun stateProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun trackingProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun componentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun screenComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun serviceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun vibratorProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun uiPermissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this

    // Fails when the application component was not set, as a generated builder does.
    fun build(): ComponentBuilder = apply { checkNotNull(application) { "AppComponentProvider must be set" } }

    fun provideViewModelFactory(): ViewModelProvider.Factory = checkNotNull(application).getViewModelFactory()
}
