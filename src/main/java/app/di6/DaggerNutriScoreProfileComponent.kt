/*
 * Provides a chained builder whose only kept input is the application component; build wraps it in
 * a new NutriScoreProfileComponentImpl. The many slice setters let call sites chain them, but they
 * store nothing, so the built graph depends only on what appComponent received.
 */
package app.di6

import app.di13.AppComponentProvider

/**
 * Builds the Nutri-Score graph for the product tab. Every slice is the application component
 * itself, so only the base component is needed to build.
 */
object DaggerNutriScoreProfileComponent {
    /**
     * Each call returns a new Builder, so separate builds never share a half-set base component.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        // Stays null until appComponent runs; build then throws IllegalStateException if it is
        // still null.
        private var baseComponent: AppComponentProvider? = null

        // Stores the component and returns this builder for chaining; calling it again replaces
        // the first value, so the last component passed wins.
        fun appComponent(component: AppComponentProvider) = apply { baseComponent = component }
        // This and every setter below drop their argument and return the same builder, so their
        // order, repeats or omission change nothing in the built graph.
        fun componentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun nutriScoreProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionDataProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionCacheProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionFeatureProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun vibratorProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionHolder(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun commonProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionKeyProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun provisionLinkProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun productsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun remoteProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun storeHolder(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun themeProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun trackingProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun permissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun shopProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun offersProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun promotionsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): NutriScoreProfileComponent =
            NutriScoreProfileComponentImpl(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }
}
