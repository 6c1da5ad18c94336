/*
 * Picks the next screen once a Loyalty is loaded, based on the root screen of the view model's
 * navigation type.
 */
package prirotro

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class LoyaltyNavigationHandler(val viewModel: LoyaltyCardRequestViewModel) : (Loyalty) -> Unit {
    override fun invoke(loyalty: Loyalty) {
        viewModel.navigationType.rootScreen.let { root ->
            if (root == "points_page") {
                viewModel.loyaltyNavigator.openLoyaltyHub()
            } else if (root == "personal_offers_screen") {
                viewModel.loyaltyNavigator.openNavigationTab(viewModel.navigationType)
            } else if (root == "digital_wallet_page") {
                viewModel.loyaltyNavigator.openCardRegistration()
            } else {
                // Every other root, including an unmatched name, opens the loyalty card with the
                // navigation type and the pending flag. Only this branch uses the loaded Loyalty.
                viewModel.loyaltyNavigator.openLoyaltyCardWithNavigation(
                    loyalty,
                    viewModel.navigationType,
                    viewModel.isRequestPending
                )
            }
        }
    }
}
