/*
 * Decides whether advertisements are shown by combining a backend configuration flag with a local
 * boolean resource toggle; the result is true only when both are true.
 */
package app.advertisement

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import be.dralera.feature.toggles.R
import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

class AdvertisementEnabledUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val featureSwitcherRepository: BooleanReader
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(input: Void?) =
        configurationRepository.getSetting("feature.gambit.advertisementDisplay.enabled")
            .map(String::toBoolean)
            .toSingle(false)
            .map { backendGambitEnabled ->
                val gambitEnabled =
                    featureSwitcherRepository.getBoolean(R.bool.is_gambit_enabled)
                // For example, a backend "true" with the resource false gives false; a missing
                // backend value already became false before this step.
                backendGambitEnabled && gambitEnabled
            }
}
