/*
 * Looks up the setting for the given key and always emits a string, never an absent value.
 */
package app.config3

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class ConfigurationLoader @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Single<String>, String> {

    /**
     * An empty result or an error from the repository's stream becomes an empty string instead.
     */
    override fun execute(params: String): Single<String> = configurationRepository.getSetting(params).toSingle("")
        .onErrorReturnItem("")
}
