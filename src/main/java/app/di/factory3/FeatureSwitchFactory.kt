package app.di.factory3

import app.callables2.ConfigurationRepository
import app.storage.KeyValueStorage
import app.toggles.FeatureToggleRepository
import nv0.c_2
import nv0.g_2
import resources.BooleanReader

class FeatureSwitchFactory(
    private val module: FactoryModule,
    private val providerA: g_2<KeyValueStorage>,
    private val providerB: g_2<ConfigurationRepository.ConfigurationCache>,
    private val providerC: g_2<BooleanReader>
): c_2<Any> {

    /**
     * Each call constructs a new FeatureToggleRepository, reading providerA, providerB and
     * providerC in that order to supply its three arguments.
     */
    override fun get(): Any {
        val keyValueStorage = this.providerA.get()
        val configurationCache = this.providerB.get()
        val featureSwitcherRepository = this.providerC.get()

        return FeatureToggleRepository(keyValueStorage, configurationCache, featureSwitcherRepository)
    }
}
