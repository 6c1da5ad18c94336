/*
 * Collects the application component for the Nutri-Score graph through either a property
 * assignment or the chained appComponentProvider call, and build passes it to
 * NutriScoreProfileComponentImpl. The other properties are public fields that nothing here reads,
 * and the chained slice methods discard their argument, so neither affects the built graph.
 */
package app.di6

import app.di13.AppComponentProvider

/**
 * Builds the Nutri-Score graph, either by assigning the slices or by chaining them. Every slice is
 * the application component itself, so only the base component is needed to build.
 */
class NutriScoreProfileComponentBuilder {
    /**
     * Only build reads this; assigning it directly or through appComponentProvider has the same
     * effect, and build throws IllegalStateException while it is null.
     */
    var baseComponent: AppComponentProvider? = null

    /**
     * These properties start null and build never reads them. The chained method of the same name,
     * such as configProvider(x), leaves the matching property unchanged, so a value set by
     * chaining is not visible here.
     */
    var configProvider: Any? = null
    var partnerDetailsViewModel: Any? = null
    var storageProvider: Any? = null
    var screenDependencies: Any? = null
    var permissionProvider: Any? = null
    var trackingProvider: Any? = null
    var componentProvider: Any? = null
    var storeHolder: Any? = null
    var settingsProvider: Any? = null
    var cartComponent: Any? = null
    var themeProvider: Any? = null
    var vibratorProvider: Any? = null
    var deviceProvider: Any? = null
    var navigationProvider: Any? = null
    var localeProvider: Any? = null
    var featureFlagProvider: Any? = null
    var loggingProvider: Any? = null
    var customerProvider: Any? = null
    var preferencesProvider: Any? = null
    var booleanReaderProvider: Any? = null
    var remoteProvider: Any? = null
    var contextOwner: Any? = null
    var dependencyProvider: Any? = null

    /**
     * Same as assigning baseComponent, but returns this builder so calls chain; the last call
     * wins.
     */
    fun appComponentProvider(component: AppComponentProvider) = apply { baseComponent = component }
    /**
     * This and every chained method below return the builder untouched. Some have no matching
     * property, such as checkoutProvider or clockProvider, and none writes one.
     */
    fun configProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun partnerDetails(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun screenDependencies(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun permissionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storageProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun trackingProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun componentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun storeHolder(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settingsProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cartComponent(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun themeProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun checkoutProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun sessionProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun navigationProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun environmentProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun flagProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun localeProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun clockProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cryptoProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun booleanReaderProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun remoteProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun contextOwner(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun dependencyProvider(@Suppress("UNUSED_PARAMETER") provision: Any) = this

    // Fails when the base component was not set, as a generated builder does.
    fun build(): NutriScoreProfileComponent =
        NutriScoreProfileComponentImpl(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
}
