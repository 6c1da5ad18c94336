/*
 * Reads the advertisement-display debug setting as a Boolean: the text is parsed with
 * String.toBoolean, so only "true" in any letter case counts, and false is used when no value
 * arrives.
 */
package app.advertisement

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class AdvertisementDebugUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(input: Void?) =
        configurationRepository.getSetting("feature.gambit.advertisementDisplay.debug")
            .map(String::toBoolean)
            .toSingle(false)
}
