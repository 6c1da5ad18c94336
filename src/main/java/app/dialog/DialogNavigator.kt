package app.dialog

import app.navigation16.ScreenRouter

/**
 * Dialogs default to neither cancelable nor dismissable, so callers must opt in to either.
 */
interface DialogNavigator : ScreenRouter {

    fun openScreen(amount: Int, campaignId: String?)

    fun openWebPage(title: Int, url: String)

    fun dismissAll()

    /** Leaves the screen, as dismiss does; the name the campaign screens use. */
    fun navigateBack() = dismiss()

    /**
     * Null button texts fall back to the app's generic OK and cancel titles. The positive action
     * comes last so callers can pass it as a trailing lambda.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveButton: Int? = null,
        negativeButton: Int? = null,
        titleRes: Int? = null,
        messageRes: Int? = null,
        negativeAction: Function0<Unit> = DefaultConfirmAction,
        cancelable: Boolean = false,
        dismissable: Boolean = false,
        positiveAction: Function0<Unit>
    )

    /**
     * The negative action comes last so callers can pass it as a trailing lambda. The dialog
     * screen has no icon, so iconRes and extraRes are not shown.
     */
    fun showOptionsDialog(
        title: Int? = null,
        message: Int? = null,
        positiveButton: Int? = null,
        iconRes: Int = 0,
        extraRes: Int? = null,
        positiveAction: Function0<Unit> = DefaultConfirmAction,
        cancelable: Boolean = false,
        dismissable: Boolean = false,
        negativeAction: Function0<Unit> = DefaultOptionsAction
    )
}
