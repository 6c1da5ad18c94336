/*
 * Declares points-history navigation: back and a confirm dialog. Defaults adds a shorter overload
 * that passes no secondary button and a non-cancelable dialog.
 */
package points.history

import app.navigation16.ScreenRouter

interface PointsHistoryNavigator : ScreenRouter {

    fun navigateBack()

    fun showPointsDialog(
        titleRes: Int?, messageRes: Int?,
        iconRes: Int, secondaryRes: Int?,
        cancelableDialog: Boolean, onConfirm: () -> Unit
    )

    object Defaults {
        fun PointsHistoryNavigator.showPointsDialog(
            titleRes: Int?, messageRes: Int?, iconRes: Int, onConfirm: () -> Unit
        ) = showPointsDialog(titleRes, messageRes, iconRes, null, false, onConfirm)
    }
}
