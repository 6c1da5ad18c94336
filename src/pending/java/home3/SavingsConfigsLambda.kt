/*
 * Picks where a savings entry leads, based on the savings flag and the loyalty card status.
 */
package home3

import be.dralera.core.model.dto.home.SavingsConfigs

class SavingsConfigsLambda(private val viewModel: HomeViewModel) : (SavingsConfigs) -> Unit {

    /**
     * Navigates according to the savings configuration and the loyalty card status.
     */
    override operator fun invoke(p1: SavingsConfigs) {
        // Status 1 opens the points dashboard and status 2 opens the plus card on More. Any other
        // status, or a false isSavings, goes to the More screen; for example, isSavings true with
        // status 3 opens More.
        when {
            p1.isSavings && p1.loyaltyCardStatus == 1 -> {
                viewModel.homeNavigation.openPointsDashboard()
            }
            p1.isSavings && p1.loyaltyCardStatus == 2 -> {
                // In both More branches the page is set before the navigation call.
                viewModel.setCurrentPage("More")
                viewModel.openPlusCard("My savings")
            }
            else -> {
                viewModel.setCurrentPage("More")
                viewModel.moreNavigator.openMoreScreen()
            }
        }
    }
}
