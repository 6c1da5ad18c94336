/*
 * Reports the Telvivia activation switch as on only when the remote setting reads true and the
 * local boolean resource is also true.
 */
package dratenia

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import be.dralera.feature.telvivia.R
import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

class GetTelviviaActivateSwitcherStateUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val featureSwitcherRepository: BooleanReader,
) : UseCase<Single<Boolean>, Void?> {

    /**
     * toBoolean accepts "true" in any letter case, && skips the resource read when the setting is
     * false, and an absent setting gives false.
     */
    override fun execute(param: Void?): Single<Boolean> =
        configurationRepository.getSetting("feature.activate.telvivia.v2.mobile.enabled").map { telviviaV2Enabled: String ->
            telviviaV2Enabled.toBoolean() && featureSwitcherRepository.getBoolean(R.bool.is_telvivia_activate_enabled)
        }.toSingle(false)
}
