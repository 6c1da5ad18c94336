/*
 * Returns true only when the setting "feature.show.mov.on.timeslot" reads as "true" (ignoring
 * case) and the bundled boolean resource is also true. The resource is read only after the setting
 * passes, and an empty setting source gives false.
 */
package checkout.timeslot

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import be.dralera.feature.timeslot.R
import resources.BooleanReader
import io.reactivex.Single
import javax.inject.Inject

class GetMovOnTimeslotSwitcherStateUseCase @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val featureSwitcherRepository: BooleanReader
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?): Single<Boolean> =
        configurationRepository.getSetting(
            "feature.show.mov.on.timeslot"
        ).map { value: String ->
            value.toBoolean() &&
                featureSwitcherRepository.getBoolean(R.bool.is_feature_show_mov_on_timeslot_enabled)
        }.toSingle(false)
}
