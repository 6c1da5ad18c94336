/*
 * Decides whether the next-month boost v2 UI is on by combining a remote setting with a local
 * boolean resource via NextMonthBoostEnabledPredicate.
 */
package app.nutriscore.profile

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject
import resources.BooleanReader

class IxvoRioNextMonthSwitcherStateUseCase @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val featureSwitcherRepository: BooleanReader
) : UseCase<Single<Boolean>, Void?> {
    /**
     * The input is ignored, and a missing setting yields false.
     */
    override fun execute(input: Void?): Single<Boolean> = configurationRepository.getSetting(
        "feature.nutri.boost.next.month.v2.ui.enabled"
    ).map { internal -> NextMonthBoostEnabledPredicate(this).invoke(internal) }
        .toSingle(false)
}
