package app.dialog

import app.navigation.screens.AlertDialogScreen
import app.navigation.screens.ConfirmDialogScreen
import app.webview2.IbizaWebViewIntentArgs
import campaigndetails.navigation.SharedStickersScreen
import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * Routes dialog requests through the injected WebNavigator, which also serves as the router that
 * ScreenRouter requires.
 */
class AppDialogNavigator @Inject constructor(appRouter: WebNavigator) : DialogNavigator {

    override val router = appRouter

    override fun openScreen(amount: Int, campaignId: String?) {
        val destination = SharedStickersScreen(amount, campaignId)
        router.openItemMaybeModal(destination, true)
    }

    override fun openWebPage(titleRes: Int, url: String) {
        val args = IbizaWebViewIntentArgs(url = url, titleRes = titleRes)
        router.openItemMaybeModal(args, true)
    }

    override fun dismiss() {
        router.openIntent(null)
    }

    override fun dismissAll() {
        router.openExternalIntent(null)
    }

    override fun showConfirmDialog(
        title: String?,
        message: String?,
        titleRes: Int?,
        messageRes: Int?,
        positiveAction: Function0<Unit>,
        negativeAction: Function0<Unit>,
        cancelable: Boolean,
        dismissable: Boolean,
    ) {
        // Buttons are never swapped for dialogs opened here, and callers get no parameter to
        // change that.
        val screen = AlertDialogScreen(
            title = title,
            message = message,
            titleRes = titleRes,
            messageRes = messageRes,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            cancelable = cancelable,
            dismissable = dismissable,
            isButtonSwapped = false
        )
        router.dispatchEffect(screen)
    }

    override fun showOptionsDialog(
        titleRes: Int?,
        messageRes: Int?,
        iconRes: Int,
        extraRes: Int?,
        positiveAction: Function0<Unit>,
        negativeAction: Function0<Unit>,
        cancelable: Boolean,
        dismissable: Boolean,
    ) {
        // Unlike the confirm dialog, this one takes its texts only as resource ids and requires an
        // icon.
        val screen = ConfirmDialogScreen(
            titleRes = titleRes,
            messageRes = messageRes,
            iconRes = iconRes,
            extraRes = extraRes,
            positiveAction = positiveAction,
            negativeAction = negativeAction,
            cancelable = cancelable,
            dismissable = dismissable,
            isButtonSwapped = false
        )
        // Positive and negative actions are passed through as given, including the no-op defaults
        // from the interface.
        router.dispatchCommand(screen)
    }
}
