/*
 * Reads the advertisement-display account setting from the configuration repository and returns it
 * as a Single string, with no fallback value supplied; the input is ignored.
 */
package app.advertisement

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class AdvertisementAccountFlagUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Single<String>, Void?> {

    override fun execute(input: Void?) =
        configurationRepository.getSetting("feature.gambit.advertisementDisplay.account")
            .toSingle()
}
