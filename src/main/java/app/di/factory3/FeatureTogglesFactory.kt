/*
 * A Dagger Factory that wraps the FeatureToggles from FeatureSwitchFactory in a toggle source. A
 * factoryType of 0 yields a ToggleCombinedFlowSource, and every other value, such as 1 or -1,
 * yields a ToggleStateSource. Each get call builds both objects anew.
 */
package app.di.factory3

import app.featuretoggles.ToggleCombinedFlowSource
import app.featuretoggles.ToggleStateSource
import app.toggles.FeatureToggles
import dagger.internal.Factory
import featuremodules.FeatureModule

class FeatureTogglesFactory(
    private val module: FeatureModule,
    private val providerA: FeatureSwitchFactory,
    private val factoryType: Int
): Factory<Any> {

    // factoryType selects which toggle source gets built
    override fun get(): Any {
        return when (factoryType) {
            0 -> {
                // The cast fails with ClassCastException when FeatureSwitchFactory returns
                // something that is not a FeatureToggles.
                val featureToggles = this.providerA.get() as FeatureToggles
                ToggleCombinedFlowSource(featureToggles)
            }
            else -> {
                val featureToggles = this.providerA.get() as FeatureToggles
                ToggleStateSource(featureToggles)
            }
        }
    }
}
