/*
 * Opens the linked order's details after a loyalty-membership check, setting the current page
 * first. Members go through profile navigation on the Profile page. Non-members use orders
 * navigation, on the More page when the redirect flag is true and on Orders otherwise.
 */
package home3

import app.navigation16.OrderDetailsScreen
import app.misc.MiscUtils

class ProfileNavigationHandler(private val presenter: HomeViewModel, private val profile: OrderDetailsScreen) : Function1<Boolean, Unit> {

    override fun invoke(isLoyaltyMember: Boolean) {
        if (isLoyaltyMember) {
            presenter.setCurrentPage("Profile")
            presenter.profileNavigation.navigateToOrderDetails(profile.orderId, true)
        } else {
            // Both non-member branches make the same navigation call; only the page name differs.
            val isLoginFlow = MiscUtils.isTrue(presenter.isRedirecting.value)
            val ordersNavigation = presenter.ordersNavigation
            if (isLoginFlow) {
                presenter.setCurrentPage("More")
                ordersNavigation.navigateToOrderDetails(profile.orderId, true)
            } else {
                presenter.setCurrentPage("Orders")
                ordersNavigation.navigateToOrderDetails(profile.orderId, true)
            }
        }
    }
}
