/*
 * Implements ErrorDialogPresenter by turning most requests into a dialog screen handed to the
 * injected WebNavigator. Requests whose texts are resource ids go out through dispatchCommand as
 * ConfirmDialogScreen, with the ids unresolved. Requests with ready text, or whose ids are
 * resolved here through StringProvider, go out through dispatchEffect as AlertDialogScreen. Only
 * showErrorDialog also reports to CrashReporter before dispatching. The class keeps no state
 * besides its three injected collaborators, so calls do not affect each other.
 */
package app.navigation16

import app.module.CrashReporter
import app.navigation.screens.AlertDialogScreen
import app.navigation.screens.ConfirmDialogScreen
import app.platform.StringProvider
import app.ui.base.ConfirmDialogFragment
import be.dralera.core.errors.OnErrorScreenShownEvent
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import java.text.DecimalFormat
import javax.inject.Inject
import timeslot.ExitCheckoutRef
import pelmeto.WebNavigator

class ErrorDialogPresenterImpl @Inject constructor(
    private val stringRepository: StringProvider,
    private val appRouter: WebNavigator,
    private val remoteLogger: CrashReporter,
) : ErrorDialogPresenter {
    override fun showErrorDialog(
        error: ErrorItem,
        positiveButtonAction: () -> Unit
    ) {
        // Resolves the ids only to build the crash report text. A null id stays null, and the
        // string template then prints it as "null".
        val titleText = error.title?.let { stringRepository.getString(it) }
        val messageText = error.message?.let { stringRepository.getString(it) }
        // The report is recorded before the dialog is dispatched, so a dialog is never shown
        // without a report first being recorded.
        val event = OnErrorScreenShownEvent("Title: $titleText and message $messageText")
        remoteLogger.recordException(event)
        // The screen receives the raw ids, not the texts resolved above. No negative text or click
        // is passed, so ConfirmDialogScreen's defaults apply to those.
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = error.title,
                messageResId = error.message,
                positiveTextResId = error.buttonText,
                positiveClick = positiveButtonAction,
            )
        )
    }

    /**
     * The only method that forwards dismissPositive and customConfiguration. Title and message are
     * shown as given, and either may be null.
     */
    override fun showCustomDialog(
        title: CharSequence?,
        message: CharSequence?,
        positiveButtonText: Int,
        negativeButtonText: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        dismissPositive: Boolean,
        customConfiguration: ConfirmDialogFragment.CustomConfiguration
    ) {
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = title,
                message = message,
                positiveTextResId = positiveButtonText,
                negativeTextResId = negativeButtonText,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                canceledOnTouchOutside = canceledOnTouchOutside,
                cancelable = cancelable,
                dismissPositive = dismissPositive,
                customConfiguration = customConfiguration
            )
        )
    }

    /**
     * Maps every argument one-to-one onto ConfirmDialogScreen. Unlike the text overload, this one
     * has no dismissPositive or customConfiguration to pass.
     */
    override fun showCustomDialog(
        title: Int?,
        message: Int?,
        positiveButtonText: Int,
        negativeButtonText: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean
    ) {
        // Resource ids are resolved by the dialog screen, so titles and texts follow the app
        // language at the time the dialog is shown.
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = positiveButtonText,
                negativeTextResId = negativeButtonText,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                cancelable = cancelable,
                canceledOnTouchOutside = canceledOnTouchOutside
            )
        )
    }

    /**
     * The amount arrives already formatted and is inserted into the checkout minimum-spend string.
     */
    override fun showMinimumSpendError(
        formattedAmount: String,
        iconRes: Int,
        positiveAction: ExitCheckoutRef,
        iconColorRes: Int,
        titleRes: Int
    ) {
        // Both back presses and outside touches are disabled. The negative button runs NoOpAction,
        // so only positiveAction does any work when a button is pressed.
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = stringRepository.getString(titleRes),
                message = stringRepository
                    .getFormattedString(
                        R.string.checkout_minimum_amount_spend_error_android,
                        formattedAmount
                    ),
                positiveTextResId = iconRes,
                negativeTextResId = iconColorRes,
                positiveClick = positiveAction,
                negativeClick = NoOpAction,
                canceledOnTouchOutside = false,
                cancelable = false,
                dismissPositive = false
            )
        )
    }

    /**
     * Forces negativeTextResId to null, giving a single-button dialog whose button runs
     * positiveClick.
     */
    override fun showInfoDialog(
        title: Int?,
        message: Int?,
        buttonText: Int,
        icon: Int?,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        positiveClick: () -> Unit
    ) {
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = buttonText,
                negativeTextResId = null,
                positiveClick = positiveClick,
                cancelable = cancelable,
                canceledOnTouchOutside = canceledOnTouchOutside
            )
        )
    }

    /**
     * Shows no dialog: the id goes straight to appRouter.openTabAt, with nothing resolved or
     * logged.
     */
    override fun showErrorMessage(titleResource: Int) {
        appRouter.openTabAt(titleResource)
    }

    // The texts are resolved now, in the current app language, because alert dialogs take text.
    override fun showAlertDialog(
        title: Int,
        message: Int,
        positiveButtonText: Int,
        negativeButtonText: Int?,
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit
    ) {
        // No cancelable or canceledOnTouchOutside values are passed, so AlertDialogScreen's
        // defaults decide them for this overload.
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = stringRepository.getString(title),
                message = stringRepository.getString(message),
                positiveTextResId = positiveButtonText,
                negativeTextResId = negativeButtonText,
                positiveClick = onPositiveClicked,
                negativeClick = onNegativeClicked
            )
        )
    }

    /**
     * Single-button alert: closeAction runs on the button, and both texts may be null.
     */
    override fun showAlertDialog(
        alertTitle: CharSequence?,
        alertBody: CharSequence?,
        closeButtonText: Int,
        closeAction: () -> Unit
    ) {
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = alertTitle,
                message = alertBody,
                positiveTextResId = closeButtonText,
                positiveClick = closeAction
            )
        )
    }

    /**
     * The number formatting pattern itself comes from a string resource. The currency is passed
     * separately as the second argument of the message format.
     */
    override fun showMinimumAmountError(
        amount: Double,
        currency: String,
        iconDrawable: Int,
        clickHandler: () -> Unit,
        titleRes: Int
    ) {
        // For example, with a pattern of 0.00 in a locale using a dot separator, an amount of 12.5
        // is formatted as 12.50.
        val formattedCurrency = DecimalFormat(stringRepository.getString(R.string.application_price_format))
            .format(amount)
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = stringRepository.getString(titleRes),
                message = stringRepository
                    .getFormattedString(
                        R.string.application_minimum_amount_spend_error_dialog_message,
                        formattedCurrency,
                        currency
                    ),
                positiveTextResId = iconDrawable,
                positiveClick = clickHandler
            )
        )
    }

    /**
     * Unlike showInfoDialog, this forwards negativeAction to the screen. No negative text id is
     * passed, so that value comes from ConfirmDialogScreen's default.
     */
    override fun showConfirmDialog(
        title: Int?,
        message: Int?,
        buttonText: Int,
        icon: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
    ) {
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = buttonText,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                cancelable = cancelable,
                canceledOnTouchOutside = canceledOnTouchOutside
            )
        )
    }
}
