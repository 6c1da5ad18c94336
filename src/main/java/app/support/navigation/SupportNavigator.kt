/*
 * Implements the product list view's calls by driving a WebNavigator: some reset the stack to a
 * new screen, some open one on top or replacing the current one, and one shows a confirm dialog.
 * Screen arguments come only from the call's parameters.
 */
package app.support.navigation

import app.charity.navigation.NavigationIntentFactory
import app.rennevo.TermsFragmentFactory
import app.navigation.screens.ConfirmDialogScreen
import app.navigation13.HomeActivityScreen
import be.dralera.core.data.analytics.ObneTiaData
import app.productlist.ProductListView
import pelmeto.WebNavigator
import accountnavigation.PersonalInfoIntentBuilder
import javax.inject.Inject

/**
 * Each override ignores what its name suggests and maps straight to one router operation, listed
 * below.
 */
class SupportNavigator @Inject constructor(override val router: WebNavigator) : ProductListView {

    // Leaves the current screen.
    override fun dismiss() = router.navigateBack()

    /**
     * Clears the back stack and makes the personal info screen the only one.
     */
    override fun showLoading() {
        val screen = PersonalInfoIntentBuilder()
        router.resetToItem(screen)
    }

    /**
     * Opens the terms screen with the refreshing flag passed to it.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val screen = TermsFragmentFactory(refreshing)
        router.openItemMaybeModal(screen, true)
    }

    /**
     * Resets to the home screen first, then starts dialing the given support number.
     */
    override fun showError(supportPhoneNumber: String) {
        val screen = HomeActivityScreen()
        router.resetToItem(screen)
        router.dialNumber(supportPhoneNumber)
    }

    /**
     * Replaces the current screen, passing 1010 through unchanged. The forgot-password screen reads
     * no extra, so the message is not passed on.
     */
    override fun showMessage(message: String) {
        val screen = NavigationIntentFactory()
        router.showItemReplacing(screen, 1010)
    }

    /**
     * Resets to the home screen, handing it the page, position and analytics data.
     */
    override fun trackItemClick(page: String, productPosition: Int, analyticsData: ObneTiaData?) {
        val screen = HomeActivityScreen(page, productPosition, addToListData = analyticsData)
        router.resetToItem(screen)
    }

    override fun loadProducts(
        title: Int?,
        message: Int?,
        icon: Int,
        positiveButton: Int?,
        cancelable: Boolean,
        positiveClick: () -> Unit
    ) {
        // Builds the confirm dialog from the given texts, icon, cancelability and click callback
        // and dispatches it as a router command.
        val screen = ConfirmDialogScreen(
            message,
            title,
            icon,
            positiveButton,
            positiveClick = positiveClick,
            cancelable = cancelable
        )
        router.dispatchCommand(screen)
    }

    /**
     * Drops every screen above the root of the stack.
     */
    override fun clearList() {
        router.popToRoot()
    }

    override fun showContent() {
        router.openExternalIntent(null)
    }
}
