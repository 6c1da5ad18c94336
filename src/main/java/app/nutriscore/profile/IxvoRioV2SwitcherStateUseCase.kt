/*
 * Decides whether the Nutri boost v2 UI is on from a remote setting plus a local boolean resource,
 * checked by IxvoRioV2EnabledPredicate.
 */
package app.nutriscore.profile

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

class IxvoRioV2SwitcherStateUseCase @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val featureSwitcherRepository: BooleanReader
) : UseCase<Single<Boolean>, Void?> {
    /**
     * The input is ignored, and an absent setting falls back to false.
     */
    override fun execute(input: Void?): Single<Boolean> = configurationRepository.getSetting(
        "feature.nutri.boost.v2.ui.enabled"
    ).map { internal -> IxvoRioV2EnabledPredicate(this).invoke(internal) }
        .toSingle(false)
}
