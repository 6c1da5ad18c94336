package points.history

import app.navigation.screens.ConfirmDialogScreen
import javax.inject.Inject
import router.AppRouter
import tabs.TabStore

class PointsHistoryNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : PointsHistoryNavigator {

    /**
     * Looked up on every access, so commands go to whichever tab is current at call time, not at
     * injection time.
     */
    override val router: AppRouter
        get() = nestedNavigationHolder.currentTabState.router as AppRouter

    /**
     * Dismisses on the current tab's router.
     */
    override fun navigateBack() = router.dismiss()

    override fun showPointsDialog(
        titleRes: Int?,
        messageRes: Int?,
        iconRes: Int,
        secondaryRes: Int?,
        cancelableDialog: Boolean,
        onConfirm: () -> Unit
    ) {
        router.dispatchCommand(ConfirmDialogScreen(
            titleRes, messageRes, iconRes, secondaryRes = secondaryRes, cancelable = false, onConfirm = onConfirm
        ))
    }
}
