/*
 * Turns dialog and navigation requests into screens handed to the injected WebNavigator. Web pages
 * and the stickers screen go through openItemMaybeModal with true. A confirm dialog becomes a
 * ConfirmDialogScreen sent as a command or an AlertDialogScreen sent as an effect, depending on
 * whether any string text was given. An options dialog is always a ConfirmDialogScreen command.
 */
package app.dialog

import app.navigation.screens.AlertDialogScreen
import app.navigation.screens.ConfirmDialogScreen
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.core.R
import campaigndetails.navigation.SharedStickersScreen
import javax.inject.Inject
import pelmeto.WebNavigator

class AppDialogNavigator @Inject constructor(appRouter: WebNavigator) : DialogNavigator {

    /**
     * The injected navigator serves as the router the interface requires, so every call here goes
     * through that one instance.
     */
    override val router = appRouter

    override fun openScreen(amount: Int, campaignId: String?) {
        val destination = SharedStickersScreen(amount, campaignId)
        router.openItemMaybeModal(destination, true)
    }

    override fun openWebPage(title: Int, url: String) {
        val args = IbizaWebViewIntentArgs(url = url, titleRes = title)
        router.openItemMaybeModal(args, true)
    }

    override fun dismiss() {
        // dismiss and dismissAll differ only in which router method is given null.
        router.openIntent(null)
    }

    override fun dismissAll() {
        router.openExternalIntent(null)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveButton: Int?,
        negativeButton: Int?,
        titleRes: Int?,
        messageRes: Int?,
        negativeAction: Function0<Unit>,
        cancelable: Boolean,
        dismissable: Boolean,
        positiveAction: Function0<Unit>,
    ) {
        // Only a null id falls back to the generic title; any other id, zero included, is used as
        // given.
        val positiveText = positiveButton ?: R.string.application_error_dialog_positive_button_title
        val negativeText = negativeButton ?: R.string.application_cancel_button_title
        // Texts given as strings win; without them the resource ids are shown instead.
        if (title == null && message == null) {
            // For example, a null title and message with titleRes set show the resource dialog,
            // while a title with a null message takes the alert path below and drops titleRes and
            // messageRes.
            router.dispatchCommand(
                ConfirmDialogScreen(
                    titleResId = titleRes,
                    messageResId = messageRes,
                    positiveTextResId = positiveText,
                    negativeTextResId = negativeText,
                    positiveClick = positiveAction,
                    negativeClick = negativeAction,
                    cancelable = cancelable,
                    canceledOnTouchOutside = dismissable
                )
            )
            return
        }
        val screen = AlertDialogScreen(
            title = title,
            message = message,
            positiveTextResId = positiveText,
            negativeTextResId = negativeText,
            positiveClick = positiveAction,
            negativeClick = negativeAction,
            cancelable = cancelable,
            canceledOnTouchOutside = dismissable
        )
        // String-text dialogs go out as an effect, while both resource-id dialogs are dispatched
        // as commands.
        router.dispatchEffect(screen)
    }

    override fun showOptionsDialog(
        title: Int?,
        message: Int?,
        positiveButton: Int?,
        iconRes: Int,
        extraRes: Int?,
        positiveAction: Function0<Unit>,
        cancelable: Boolean,
        dismissable: Boolean,
        negativeAction: Function0<Unit>,
    ) {
        // Unlike the confirm dialog, this one takes its texts only as resource ids and shows only
        // the positive button, so negativeAction is kept on the screen but has no button to run it.
        val screen = ConfirmDialogScreen(
            titleResId = title,
            messageResId = message,
            positiveTextResId = positiveButton ?: R.string.application_error_dialog_positive_button_title,
            positiveClick = positiveAction,
            negativeClick = negativeAction,
            cancelable = cancelable,
            canceledOnTouchOutside = dismissable
        )
        router.dispatchCommand(screen)
    }
}
