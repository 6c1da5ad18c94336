package app.profile.navigation

import app.household.navigation.HouseholdDialogNavigator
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
) : BaseProfileNavigator(), HouseholdDialogNavigator {

    private val router: WebNavigator = ciceroneHolder.getState("Profile").router as WebNavigator

    override fun getNavigator(): WebNavigator = router

    override fun hideLoading() {
        router.all()
    }

    override fun showRetry() {
        // Replaces the current screen rather than pushing one. 828 is also the code passed by
        // ProfileHouseholdNavigator.showLoading.
        router.replaceScreen(
            ScanCardScreen(
                scanCardTitle = R.string.nutriscore_household_scan_card_title,
                scanCardTheme = 3
            ),
            828
        )
    }

    override fun dismissErrorDialog() {
        router.openOverlay(MyAccountScreen(3), true)
    }

    override fun showErrorMessage(supportPhoneNumber: String) {
        // The number is passed through as given. No formatting or check happens here.
        router.openOverlay(DialPhoneScreen(supportPhoneNumber), true)
    }

    /**
     * Nullable title, message and button resources are forwarded as null. Only iconRes must be
     * set.
     */
    override fun showErrorDialog(
        titleRes: Int?,
        messageRes: Int?,
        iconRes: Int,
        positiveButtonRes: Int?,
        cancellable: Boolean,
        positiveClick: () -> Unit
    ) {
        // positiveClick is handed to the dialog unchanged and not run here.
        router.showDialog(
            ConfirmDialogScreen(
                iconRes = iconRes,
                textResId = messageRes,
                titleResId = titleRes,
                actionResId = positiveButtonRes,
                cancelable = cancellable,
                action = positiveClick
            )
        )
    }
}
