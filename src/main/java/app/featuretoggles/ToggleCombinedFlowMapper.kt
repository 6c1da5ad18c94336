/*
 * Maps a screen singleton, compared by equality, to one Boolean built by zipping several
 * repository toggles. For the savings screen the result is true only when savingsOverviewEnabled
 * and observeSavingsBanner are true and ibizaActive is false. For the earn-burn hub it is true
 * only when earnBurnHubActive and observeIbizaState are both true. For the Ibiza screen it is true
 * only when ibizaActive is true and observeIbizaState is false. Any other screen yields false
 * without querying the repository.
 */
package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import javax.inject.Inject
import singletons.SingletonG as EarnBurnHubScreen
import singletons.SingletonM as IbizaScreen
import singletons.SingletonU as SavingsScreen

import singletons.SingletonHolderBase
import io.reactivex.Single

class ToggleCombinedFlowMapper
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<Boolean>, SingletonHolderBase> {

    override fun execute(screenType: SingletonHolderBase): Single<Boolean> {
        return if (screenType == SavingsScreen) {
            Single.zip(
                    featureTogglesRepository.savingsOverviewEnabled(),
                    featureTogglesRepository.ibizaActive(),
                    featureTogglesRepository.observeSavingsBanner()
            ) { savingsOverViewEnabled, ibizaActive, savingsBanner ->
                !ibizaActive && savingsOverViewEnabled && savingsBanner
            }
        } else if (screenType == EarnBurnHubScreen) {
            // The lambda names don't match the sources: the first value comes from
            // earnBurnHubActive and the second from observeIbizaState.
            Single.zip(
                    featureTogglesRepository.earnBurnHubActive(),
                    featureTogglesRepository.observeIbizaState()
            ) { ibizaActive, activityLimitEnabled ->
                ibizaActive && activityLimitEnabled
            }
        } else if (screenType == IbizaScreen) {
            Single.zip(
                    featureTogglesRepository.observeIbizaState(),
                    featureTogglesRepository.ibizaActive()
            ) { activityLimitEnabled, ibizaActive ->
                !activityLimitEnabled && ibizaActive
            }
        } else Single.just(false)
    }
}
