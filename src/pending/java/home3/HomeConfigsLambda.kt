/*
 * Chooses a page and a navigation from the home configuration. The conditions are tested in order,
 * and only the first one that matches runs.
 */
package home3

import app.navigation13.HomeNavigator
import app.navigation16.LinkNavigation
import be.dralera.core.model.dto.home.HomeConfigs

class HomeConfigsLambda(
    val viewModel: HomeViewModel,
    val link: LinkNavigation
) : (HomeConfigs) -> Unit {

    override fun invoke(configs: HomeConfigs) {
        val ibiza = configs.isIbiza
        // isIbiza comes before the feature flag: loyaltyCardStatus 1 opens the loyalty card with
        // the link, and any other status sends profile navigation to Home.
        if (ibiza && configs.loyaltyCardStatus == 1) {
            viewModel.setCurrentPage("Profile")
            HomeNavigator.Defaults.openLoyaltyCard(viewModel.homeNavigation, link, 1)
        } else if (configs.isIbiza) {
            viewModel.setCurrentPage("Profile")
            viewModel.profileNavigation.navigateTo("Home")
        } else if (configs.isFeatureEnabled && configs.loyaltyCardStatus == 1) {
            viewModel.homeNavigation.openCardActivation()
        } else if (configs.isFeatureEnabled && configs.loyaltyCardStatus == 2) {
            viewModel.setCurrentPage("More")
            viewModel.openPlusCard("My receipts")
        } else {
            viewModel.setCurrentPage("More")
            viewModel.moreNavigator.open()
        }
    }
}
