/*
 * On each points config, it updates the view model's member state from userData and then selects
 * the Points page.
 */
package home3

import be.dralera.core.model.dto.home.PointsConfigs

class PointsConfigsHandler(
    private val viewModel: HomeViewModel
) : (PointsConfigs) -> Unit {
    override fun invoke(it: PointsConfigs) {
        if (viewModel.sessionState != null) {
            val isBurnEnable = it.isBurnPartnersToggle
        }

        viewModel.updateDiplaMemberState(it.userData)
        viewModel.setCurrentPage("Points")
    }
}
