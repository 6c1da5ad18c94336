/*
 * Fetches configuration from ConfigurationApi, passing the caller's last-update time string
 * straight through and returning the API's Single unchanged, with no caching or mapping.
 */
package app.callables2

import be.dralera.core.model.retrofit.response.configuration.ConfigurationApi
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import io.reactivex.Single
import javax.inject.Inject

internal class ConfigurationRemoteSource @Inject constructor(
    private val api: ConfigurationApi,
) : ConfigurationRepository.ConfigurationRemote {
    override fun getConfiguration(lastUpdateTime: String): Single<ConfigurationResponse> {
        return api.getConfigurations(lastUpdateTime)
    }
}
