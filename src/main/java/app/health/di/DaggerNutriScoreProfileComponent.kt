/*
 * Stands in for a generated Dagger builder of the Nutri-Score profile component. The with methods
 * take any slice and keep nothing, so they can be called in any order, more than once or not at
 * all. Only baseComponent reaches the graph: build wraps it in NutriScoreProfileComponentImpl, so
 * it must be assigned before build.
 */
package app.health.di

import app.di13.AppComponentProvider
import app.di6.NutriScoreProfileComponent
import app.di6.NutriScoreProfileComponentImpl

/**
 * Builds the Nutri-Score graph for the health screen. Every slice is the application component
 * itself, so only the base component, assigned before build(), is needed.
 */
object DaggerNutriScoreProfileComponent {
    /**
     * Each call gives a new builder with no base component, so one caller's assignment never
     * carries over to another.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        // Null until the caller assigns it; while it is null, build throws an
        // IllegalStateException.
        var baseComponent: AppComponentProvider? = null

        // Each with method ignores its argument and returns this same builder, so calls chain and
        // leave build's result unchanged.
        fun withConfigProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withPartnerDetails(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withStorageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withPermissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withTrackingProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withComponentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withStoreHolder(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withSettingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withCartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withCacheProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withThemeProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withVibratorProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withPlatformProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withDatabaseProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withNetworkProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withLoggerProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withLocaleProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withClientProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withSchedulerProviderComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withBooleanReaderProviderComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        fun withRemoteProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
        // The last with method; like the rest it leaves baseComponent untouched, so that field
        // must still be set.
        fun withContextOwnerProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): NutriScoreProfileComponent =
            NutriScoreProfileComponentImpl(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }
}
