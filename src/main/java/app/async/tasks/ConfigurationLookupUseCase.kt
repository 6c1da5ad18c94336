package app.async.tasks

import aw0.x_2
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import javax.inject.Inject

class ConfigurationLookupUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<x_2<Map<String, String>>, List<String>> {

    override fun execute(params: List<String>): x_2<Map<String, String>> {
        return getConfigurations(params)
    }

    /**
     * Delegates straight to the repository, passing the key list as given, including duplicates or
     * an empty list.
     */
    fun getConfigurations(params: List<String>): x_2<Map<String, String>> {
        return configurationRepository.getSettings(params)
    }
}
