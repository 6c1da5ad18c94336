package app.navigation16

import app.ui.base.ConfirmDialogFragment
import app.ui.dialog.DialogIcon
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R
import timeslot.ExitCheckoutRef

/**
 * Default arguments live here; overrides in ErrorDialogPresenterImpl cannot redeclare them, so
 * these apply to every caller.
 */
interface ErrorDialogPresenter {
    fun showErrorDialog(error: ErrorItem, positiveButtonAction: () -> Unit = DefaultSkipHandler)

    fun showCustomDialog(
        title: CharSequence? = null,
        message: CharSequence? = null,
        positiveButtonText: Int,
        negativeButtonText: Int? = null,
        positiveAction: () -> Unit = DefaultBackHandler,
        negativeAction: () -> Unit = DefaultDismissHandler,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false,
        dismissPositive: Boolean = false,
        customConfiguration: ConfirmDialogFragment.CustomConfiguration = ConfirmDialogFragment.CustomConfiguration(
            true
        )
    )

    /**
     * Same dialog with string resource ids for title and message, which the dialog screen
     * resolves when it is shown.
     */
    fun showCustomDialog(
        title: Int?,
        message: Int?,
        positiveButtonText: Int,
        negativeButtonText: Int? = null,
        positiveAction: () -> Unit = DefaultBackHandler,
        negativeAction: () -> Unit = DefaultDismissHandler,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    )

    /**
     * The resource-id dialog under the parameter names the shopping list screens use:
     * onErrorStateChanged runs on the negative button and input says whether the dialog can be
     * cancelled.
     */
    fun showCustomDialog(
        titleResId: Int,
        messageResId: Int,
        positiveButtonStringResId: Int,
        negativeButtonStringResId: Int? = null,
        onPositiveButtonClick: () -> Unit = DefaultBackHandler,
        onErrorStateChanged: () -> Unit = DefaultDismissHandler,
        input: Boolean = false
    ) = showCustomDialog(
        title = titleResId, message = messageResId, positiveButtonText = positiveButtonStringResId,
        negativeButtonText = negativeButtonStringResId, positiveAction = onPositiveButtonClick,
        negativeAction = onErrorStateChanged, cancelable = input
    )

    /**
     * A one-button resource-id dialog under the parameter names the list details screen uses;
     * positiveListener runs on its button.
     */
    fun showCustomDialog(
        titleMessageId: Int,
        bodyMessageId: Int,
        positiveMessageId: Int,
        positiveListener: () -> Unit
    ) = showCustomDialog(
        title = titleMessageId, message = bodyMessageId, positiveButtonText = positiveMessageId,
        positiveAction = positiveListener
    )

    /**
     * No defaults: callers must pass the already formatted amount and every resource.
     */
    fun showMinimumSpendError(
        formattedAmount: String,
        iconRes: Int,
        positiveAction: ExitCheckoutRef,
        iconColorRes: Int,
        titleRes: Int
    )

    fun showInfoDialog(
        title: Int?,
        message: Int?,
        buttonText: Int = R.string.application_error_dialog_positive_button_title,
        icon: Int? = null,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = true,
        positiveClick: () -> Unit = DefaultRetryHandler
    )

    fun showErrorMessage(titleResource: Int)

    /**
     * Alert with resource ids for its texts; without a negative text only the positive button
     * shows, and each button just closes the dialog unless an action is given.
     */
    fun showAlertDialog(
        title: Int,
        message: Int,
        positiveButtonText: Int,
        negativeButtonText: Int? = null,
        onPositiveClicked: () -> Unit = DefaultDismissHandler,
        onNegativeClicked: () -> Unit = DefaultDismissHandler
    )

    /**
     * Alert with texts already resolved and a single close button.
     */
    fun showAlertDialog(
        alertTitle: CharSequence?,
        alertBody: CharSequence?,
        closeButtonText: Int,
        closeAction: () -> Unit = DefaultDismissHandler
    )

    /**
     * Alert with the server's title and message; a missing callback only closes the dialog.
     */
    fun showAlert(
        title: String?,
        message: String?,
        positiveButtonTitleId: Int,
        negativeButtonTitleId: Int? = null,
        onPositiveCallback: () -> Unit = DefaultDismissHandler,
        onNegativeCallback: () -> Unit = DefaultDismissHandler
    ) = showCustomDialog(
        title = title,
        message = message,
        positiveButtonText = positiveButtonTitleId,
        negativeButtonText = negativeButtonTitleId,
        positiveAction = onPositiveCallback,
        negativeAction = onNegativeCallback
    )

    /**
     * Info dialog with the server's title and message and one button that runs the listener;
     * without a listener the button only closes the dialog.
     */
    fun showInfoDialog(
        title: String?,
        message: String?,
        positiveButtonRes: Int,
        positiveButtonListener: () -> Unit = DefaultDismissHandler
    ) = showAlert(title, message, positiveButtonRes, onPositiveCallback = positiveButtonListener)

    /**
     * A two-button dialog with plain-text title and text: [button] runs onPositiveButtonClick,
     * [dismiss] only closes the dialog.
     */
    fun showInfoDialog(
        title: String?,
        text: String?,
        button: Int,
        dismiss: Int,
        onPositiveButtonClick: () -> Unit
    ) = showCustomDialog(
        title = title, message = text, positiveButtonText = button, negativeButtonText = dismiss,
        positiveAction = onPositiveButtonClick
    )

    /**
     * Alert whose title and message are string resources, with a single closing button.
     */
    /**
     * Alert from resource ids; the negative button shows only with a negative text.
     * doneClickListener, when given, replaces onPositiveClicked. With isCancelable false, back
     * presses and outside touches do not close it.
     */
    fun showAlert(
        title: Int,
        message: Int,
        positiveButtonText: Int,
        negativeButtonText: Int? = null,
        onPositiveClicked: () -> Unit = DefaultDismissHandler,
        onNegativeClicked: () -> Unit = DefaultDismissHandler,
        doneClickListener: () -> Unit = onPositiveClicked,
        isCancelable: Boolean = true
    ) = showCustomDialog(
        title,
        message,
        positiveButtonText,
        negativeButtonText,
        positiveAction = doneClickListener,
        negativeAction = onNegativeClicked,
        cancelable = isCancelable,
        canceledOnTouchOutside = isCancelable
    )

    fun showAlertFromResources(titleId: Int, messageId: Int, positiveButtonTitleId: Int) =
        showAlertDialog(title = titleId, message = messageId, positiveButtonText = positiveButtonTitleId)

    fun showMinimumAmountError(
        amount: Double,
        currency: String,
        iconDrawable: Int,
        clickHandler: () -> Unit = DefaultCancelHandler,
        titleRes: Int = R.string.application_minimum_amount_spend_error_dialog_title
    )

    fun showConfirmDialog(
        title: Int? = null,
        message: Int? = null,
        buttonText: Int,
        icon: Int? = null,
        positiveAction: () -> Unit = DefaultPopHandler,
        negativeAction: () -> Unit = DefaultCloseHandler,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    )

    /**
     * Static form of showInfoDialog, for callers that hold the presenter as a value: a dialog with
     * a title, a message and one closing button.
     */
    // A yes/no question from string resources; only the confirm button runs an action.
    fun showConfirmationDialog(titleResId: Int, bodyResId: Int, confirmResId: Int, cancelResId: Int, onConfirmClicked: () -> Unit) =
        showAlertDialog(titleResId, bodyResId, confirmResId, cancelResId, onConfirmClicked)

    /**
     * Dialog with the server's title and message. A null negative action only closes the dialog.
     * The dialog screens show no icon, so icon is accepted and not drawn.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positiveButtonText: Int,
        negativeButtonText: Int?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        icon: DialogIcon?
    ) = showCustomDialog(
        title = title,
        message = message,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText,
        positiveAction = positiveAction,
        negativeAction = negativeAction ?: DefaultDismissHandler,
        cancelable = cancelable,
        canceledOnTouchOutside = canceledOnTouchOutside
    )

    object AlertDialogs {
        fun showDialog(navigator: ErrorDialogPresenter, title: Int, message: Int, buttonText: Int) =
            navigator.showInfoDialog(title, message, buttonText)
    }
}
