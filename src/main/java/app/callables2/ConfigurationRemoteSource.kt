package app.callables2

import aw0.x_2
import be.dralera.core.model.retrofit.response.configuration.ConfigurationApi
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import javax.inject.Inject

internal class ConfigurationRemoteSource @Inject constructor(
    private val api: ConfigurationApi,
) : ConfigurationRepository.ConfigurationRemote {
    /**
     * Passes the time straight to the API without caching or changing the result.
     */
    override fun getConfigurations(lastUpdateTime: String): x_2<ConfigurationResponse> {
        return api.getConfigurations(lastUpdateTime)
    }
}
