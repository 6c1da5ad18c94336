package app.dialog

import app.navigation16.ScreenRouter

/**
 * Dialogs default to neither cancelable nor dismissable, so callers must opt in to either.
 */
interface DialogNavigator : ScreenRouter {

    fun openScreen(amount: Int, campaignId: String?)

    fun openWebPage(titleRes: Int, url: String)

    fun dismissAll()

    fun showConfirmDialog(
        title: String?,
        message: String?,
        titleRes: Int? = null,
        messageRes: Int? = null,
        positiveAction: Function0<Unit>,
        negativeAction: Function0<Unit> = DefaultConfirmAction,
        cancelable: Boolean = false,
        dismissable: Boolean = false
    )

    /**
     * iconRes is the only resource id without a default, so every call must supply it.
     */
    fun showOptionsDialog(
        titleRes: Int? = null,
        messageRes: Int? = null,
        iconRes: Int,
        extraRes: Int? = null,
        positiveAction: Function0<Unit>,
        negativeAction: Function0<Unit> = DefaultOptionsAction,
        cancelable: Boolean = false,
        dismissable: Boolean = false
    )
}
