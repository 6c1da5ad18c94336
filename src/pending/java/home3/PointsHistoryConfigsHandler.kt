/*
 * Chooses a step from points-history settings. With points enabled, toggle 1 opens the dashboard
 * and toggle 2 selects the Points page; otherwise it selects Points and opens history.
 */
package home3

import be.dralera.core.model.dto.home.PointsHistoryConfigs

class PointsHistoryConfigsHandler(
    private val viewModel: HomeViewModel
) : (PointsHistoryConfigs) -> Unit {
    override fun invoke(pointsHistory: PointsHistoryConfigs) {
        // Binding is positional, so reordering the data class's properties silently changes these
        // values.
        val (isPointsFeatureEnable, accountExist, earnBurnToggle) = pointsHistory

        val sessionManager = viewModel.sessionState
        val navigation = viewModel.homeNavigation

        if (isPointsFeatureEnable && earnBurnToggle == 1) {
            navigation.openPointsDashboard()
        } else if (isPointsFeatureEnable && earnBurnToggle == 2) {
            viewModel.setCurrentPage("Points")
        } else {
            viewModel.setCurrentPage("Points")
            navigation.openPointsHistory("History")
        }
    }
}
