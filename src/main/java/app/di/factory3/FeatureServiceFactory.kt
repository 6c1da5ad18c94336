/*
 * A Dagger Factory that wraps the FeatureToggles from FeatureSwitchFactory in a toggle source. A
 * factoryType of 0 gives a ToggleEnabledSource, and any other value gives a ToggleUpdateSource.
 * Each get builds a new repository and a new source.
 */
package app.di.factory3

import app.featuretoggles.ToggleEnabledSource
import app.featuretoggles.ToggleUpdateSource
import app.toggles.FeatureToggles
import dagger.internal.Factory
import featuremodules.FeatureModule

class FeatureServiceFactory(
    private val module: FeatureModule,
    private val providerA: FeatureSwitchFactory,
    private val factoryType: Int
): Factory<Any> {

    // factoryType selects which toggle source gets built
    override fun get(): Any {
        return when (factoryType) {
            0 -> {
                // The cast throws ClassCastException if the object built is not a FeatureToggles.
                val featureToggles = this.providerA.get() as FeatureToggles
                ToggleEnabledSource(featureToggles)
            }
            else -> {
                val featureToggles = this.providerA.get() as FeatureToggles
                ToggleUpdateSource(featureToggles)
            }
        }
    }
}
