package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import aw0.x_2
import javax.inject.Inject
import singletons.EarnBurnHubScreen
import singletons.IbizaScreen
import singletons.SavingsScreen
import singletons.SingletonHolderBase

class ToggleCombinedFlowMapper
@Inject
constructor(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<x_2<Boolean>, SingletonHolderBase> {

    override fun execute(screenType: SingletonHolderBase): x_2<Boolean> {
        // Screens are matched by equality with singleton values.
        return if (screenType == SavingsScreen) {
            // Requires the overview and the banner to be enabled and ibiza to be inactive.
            x_2.w(
                    featureTogglesRepository.savingsOverviewEnabled(),
                    featureTogglesRepository.ibizaActive(),
                    featureTogglesRepository.observeSavingsBanner()
            ) { savingsOverViewEnabled, ibizaActive, savingsBanner ->
                !ibizaActive && savingsOverViewEnabled && savingsBanner
            }
        } else if (screenType == EarnBurnHubScreen) {
            // Lambda names follow source order: earnBurnHubActive arrives as ibizaActive, and
            // observeIbizaState arrives as activityLimitEnabled.
            x_2.x(
                    featureTogglesRepository.earnBurnHubActive(),
                    featureTogglesRepository.observeIbizaState()
            ) { ibizaActive, activityLimitEnabled ->
                ibizaActive && activityLimitEnabled
            }
        } else if (screenType == IbizaScreen) {
            // Here observeIbizaState comes first, so the result needs it false and ibizaActive
            // true.
            x_2.x(
                    featureTogglesRepository.observeIbizaState(),
                    featureTogglesRepository.ibizaActive()
            ) { activityLimitEnabled, ibizaActive ->
                !activityLimitEnabled && ibizaActive
            }
        } else x_2.k(false)
    }
}
