/*
 * Runs points-history navigation on whichever tab TabStore reports as current. The router is read
 * and cast to WebNavigator on every access, so another router type throws ClassCastException. Back
 * and dismiss both step back. The dialog becomes a ConfirmDialogScreen command, and one flag
 * controls both cancel and touch-outside dismissal.
 */
package points.history

import app.navigation.screens.ConfirmDialogScreen
import javax.inject.Inject
import pelmeto.WebNavigator
import tabs.TabStore

class PointsHistoryNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : PointsHistoryNavigator {

    override val router: WebNavigator
        get() = nestedNavigationHolder.currentTabState.router as WebNavigator

    /**
     * Goes back on the current tab's router.
     */
    override fun navigateBack() = router.navigateBack()

    /** Leaving the points history is the same back step. */
    override fun dismiss() = router.navigateBack()

    override fun showPointsDialog(
        titleRes: Int?,
        messageRes: Int?,
        iconRes: Int,
        secondaryRes: Int?,
        cancelableDialog: Boolean,
        onConfirm: () -> Unit
    ) {
        router.dispatchCommand(ConfirmDialogScreen(
            titleRes, messageRes, iconRes, negativeTextResId = secondaryRes, positiveClick = onConfirm,
            cancelable = cancelableDialog, canceledOnTouchOutside = cancelableDialog
        ))
    }
}
