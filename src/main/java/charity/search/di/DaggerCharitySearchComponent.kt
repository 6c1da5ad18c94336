package charity.search.di

import app.di13.AppComponentProvider
import app.ui.base.BaseFragment
import charity.search.CharitySearchAssociationsFragment
import charity.search.CharitySearchFragment

/**
 * The charity search graph over the application component. The search and associations view
 * models are looked up in the application's view model factory, which injecting the screen
 * hands it.
 */
class DaggerCharitySearchComponent private constructor(private val baseComponent: AppComponentProvider) {

    fun inject(fragment: CharitySearchAssociationsFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    fun inject(fragment: CharitySearchFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    class Builder {
        private var baseComponent: AppComponentProvider? = null

        fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }

        // The name the search screen sets the base component by.
        fun appCore(component: AppComponentProvider) = apply { baseComponent = component }

        // Each slice is the application component itself, which the base component already
        // gives access to, so nothing is kept from them.
        fun appDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun charitySearchDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun permissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun screenDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun featureProvisionComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun vibratorProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun sessionSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun sessionProvisionComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun offerSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun booleanReaderProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun serviceProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        // The slices under the names the search screen sets them by.
        fun analyticsApi(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun settingsSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun deviceSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun pushSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun networkSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun vibrationSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun loggingSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun imageSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun storageSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun configSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun cacheSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun dataSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun paymentSource(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun sessionCache(@Suppress("UNUSED_PARAMETER") provision: Any) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): DaggerCharitySearchComponent = DaggerCharitySearchComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
