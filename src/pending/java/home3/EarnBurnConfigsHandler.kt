/*
 * Picks navigation from earn-burn settings. With points enabled, toggle 1 opens the dashboard and
 * toggle 2 only selects the Points page. Every other case selects Points and also opens orders
 * when no account exists.
 */
package home3

import be.dralera.core.model.dto.home.EarnBurnConfigs

class EarnBurnConfigsHandler(
    private val viewModel: HomeViewModel
) : (EarnBurnConfigs) -> Unit {
    override fun invoke(settings: EarnBurnConfigs) {
        // These names bind by component position, not by property name.
        val (accountExist, isPointsFeatureEnable, isDiplaDeNhaFeatureEnable, earnBurnToggle) = settings

        val sessionManager = viewModel.sessionState
        val navigation = viewModel.homeNavigation

        if (isPointsFeatureEnable && earnBurnToggle == 1) {
            navigation.openPointsDashboard()
        } else if (isPointsFeatureEnable && earnBurnToggle == 2) {
            viewModel.setCurrentPage("Points")
        } else {
            viewModel.setCurrentPage("Points")
            if (!accountExist) {
                navigation.openOrders()
            }
        }
    }
}
