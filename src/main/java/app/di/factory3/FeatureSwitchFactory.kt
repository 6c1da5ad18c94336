/*
 * A Dagger Factory that builds a new FeatureToggleRepository on every get from a key-value
 * storage, a configuration cache and a boolean reader. These come from three providers, and
 * FeatureServiceFactory and FeatureTogglesFactory cast the result to FeatureToggles.
 */
package app.di.factory3

import app.callables2.ConfigurationRepository
import app.storage.KeyValueStorage
import app.toggles.FeatureToggleRepository
import dagger.internal.Factory
import javax.inject.Provider
import resources.BooleanReader
import featuremodules.FeatureModule

class FeatureSwitchFactory(
    private val module: FeatureModule,
    private val providerA: Provider<KeyValueStorage>,
    private val providerB: Provider<ConfigurationRepository.ConfigurationCache>,
    private val providerC: Provider<BooleanReader>
): Factory<Any> {

    /**
     * The providers are read in the order A, B, C on each call, and the repository is returned
     * typed only as Any.
     */
    override fun get(): Any {
        val keyValueStorage = this.providerA.get()
        val configurationCache = this.providerB.get()
        val featureSwitcherRepository = this.providerC.get()

        return FeatureToggleRepository(keyValueStorage, configurationCache, featureSwitcherRepository)
    }
}
