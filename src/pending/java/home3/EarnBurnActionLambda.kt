package home3

import be.dralera.core.model.dto.home.EarnBurnConfigs

class EarnBurnActionLambda(private val viewModel: HomeViewModel) : (EarnBurnConfigs) -> Unit {

    /**
     * Opens the points dashboard or switches to the points page depending on the
     * earn/burn configuration and the loyalty card state.
     */
    override operator fun invoke(p1: EarnBurnConfigs) {

        // Destructuring is positional and skips the third component, so reordering the config's
        // properties changes these values.
        val (isEarn, hasPoints, _, loyaltyCardState) = p1
        val sessionState = viewModel.sessionState

        val homeNavigation = viewModel.homeNavigation

        when {
            hasPoints && loyaltyCardState == 1 -> homeNavigation.openPointsDashboard()
            hasPoints && loyaltyCardState == 2 -> viewModel.setCurrentPage("Points")
            else -> {
                // The fallback shows the points page and adds settings only when not earning.
                viewModel.setCurrentPage("Points")
                if (!isEarn) homeNavigation.openSettings()
            }
        }
    }
}
