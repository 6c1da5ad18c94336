/*
 * Reacts to an environment being picked: it marks that config as selected on the fragment's
 * adapter, redraws the whole list, then posts the config to the fragment's view model.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.envconfig.EnvConfigFragment

class EnvironmentSelectionHandler : (EnvironmentConfig) -> Unit {

    private val fragment: EnvConfigFragment

    constructor(fragment: EnvConfigFragment) {
        this.fragment = fragment
    }

    override fun invoke(environment: EnvironmentConfig) {
        val envAdapter: EnvironmentAdapter = fragment.adapter
        envAdapter.selectedEnvironment = environment
        envAdapter.notifyDataSetChanged()
        fragment.viewModel.environmentConfig.postValue(environment)
    }
}
