/*
 * Sends household action and error-dialog screens to the Profile tab's router, which is taken once
 * from the TabStore at construction. Each method makes one navigation call on that router, which
 * opens, replaces or dispatches a screen.
 */
package app.profile.navigation

import app.household.navigation.HouseholdDialogView
import app.navigation.screens.ConfirmDialogScreen
import app.navigation20.DialPhoneScreen
import app.scan.ScanCardScreen
import be.dralera.my.R
import navigation.screens.MyAccountScreen
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class ProfileActionNavigator @Inject constructor(
    ciceroneHolder: TabStore
) : BaseProfileNavigator(), HouseholdDialogView {

    override val router: WebNavigator = ciceroneHolder.getTabState("Profile").router

    override fun getNavigator(): WebNavigator = router

    override fun hideLoading() {
        // The loading screen is the top one, so stepping back hides it.
        router.navigateBack()
    }

    override fun showRetry() {
        // Replaces the current screen with the scan-card screen instead of adding one on top;
        // ProfileHouseholdNavigator.showLoading passes the same 828.
        router.showItemReplacing(
            ScanCardScreen(
                scanCardTitle = R.string.nutriscore_household_scan_card_title,
                scanCardTheme = 3
            ),
            828
        )
    }

    override fun dismissErrorDialog() {
        router.openItem(MyAccountScreen(3), true)
    }

    /**
     * Opens a dial screen for the given support number.
     */
    override fun showErrorMessage(supportPhoneNumber: String) {
        router.openItem(DialPhoneScreen(supportPhoneNumber), true)
    }

    override fun showErrorDialog(
        titleRes: Int?,
        messageRes: Int?,
        positiveButtonRes: Int,
        negativeButtonRes: Int?,
        cancellable: Boolean,
        positiveClick: () -> Unit
    ) {
        // The dialog goes through dispatchCommand rather than openItem, and it carries
        // positiveClick and the cancelable flag with it.
        router.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = titleRes,
                messageResId = messageRes,
                positiveTextResId = positiveButtonRes,
                negativeTextResId = negativeButtonRes,
                positiveClick = positiveClick,
                cancelable = cancellable,
            )
        )
    }
}
