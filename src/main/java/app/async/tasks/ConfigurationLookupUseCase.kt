/*
 * Fetches the values for a list of configuration keys as one Single of a key-to-value map, passing
 * the list unchanged to the repository's getSettings.
 */
package app.async.tasks

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class ConfigurationLookupUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Single<Map<String, String>>, List<String>> {

    override fun execute(params: List<String>): Single<Map<String, String>> {
        return getConfigurations(params)
    }

    /**
     * Gives the same result as execute, with no mapping or error handling added, so repository
     * failures reach the subscriber unchanged.
     */
    fun getConfigurations(params: List<String>): Single<Map<String, String>> {
        return configurationRepository.getSettings(params)
    }
}
