/*
 * Opens a loyalty-card screen chosen from the home configs and sets the current page first on some
 * paths; the when branches are tried in order.
 */
package home3

import be.dralera.core.model.dto.home.HomeConfigs

class HomeConfigsHandler(
    private val viewModel: HomeViewModel
) : (HomeConfigs) -> Unit {
    override fun invoke(config: HomeConfigs) {
        when {
            config.isIbiza && config.loyaltyCardStatus == 3 -> {
                viewModel.setCurrentPage("Profile")
                viewModel.profileNavigation.openLoyaltyCardFlow("Home")
            }
            // Every Ibiza config with a status other than 3 stops here, so later branches see only
            // non-Ibiza configs. For example, isIbiza with status 2 opens the loyalty card, not
            // the plus card.
            config.isIbiza || (config.isFeatureEnabled && config.loyaltyCardStatus == 1) -> {
                viewModel.profileNavigation.openLoyaltyCard()
            }
            config.isFeatureEnabled && config.loyaltyCardStatus == 3 -> {
                viewModel.setCurrentPage("More")
                viewModel.homeNavigation.openLoyaltyCardActivation()
            }
            config.isFeatureEnabled && config.loyaltyCardStatus == 2 -> {
                viewModel.setCurrentPage("More")
                viewModel.openPlusCard("My digital wallets")
            }
            else -> {
                viewModel.profileNavigation.openLoyaltyCardFlow("Home")
            }
        }
    }
}
