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

/**
 * Dialogs go through the injected WebNavigator: confirm dialogs are dispatched as commands, alert
 * dialogs as effects.
 */
class ErrorDialogPresenterImpl @Inject constructor(
    private val stringRepository: StringProvider,
    private val appRouter: WebNavigator,
    private val remoteLogger: CrashReporter,
) : ErrorDialogPresenter {
    override fun showErrorDialog(
        error: ErrorItem,
        positiveButtonAction: () -> Unit
    ) {
        // Texts are resolved only for the log event; the dialog gets the raw resource ids. A null
        // id appears as "null".
        val titleText = error.title?.let { stringRepository.get(it) }
        val messageText = error.message?.let { stringRepository.get(it) }
        val event = OnErrorScreenShownEvent("Title: $titleText and message $messageText")
        // Logged before dispatching, so the event is recorded even if dispatchCommand throws.
        remoteLogger.logEvent(event)
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResource = error.title,
                messageResource = error.message,
                positiveButtonTextResource = error.buttonText,
                positiveAction = positiveButtonAction,
            )
        )
    }

    override fun showCustomDialog(
        title: CharSequence?,
        message: CharSequence?,
        icon: Int,
        iconColor: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        useCustomLayout: Boolean,
        customConfiguration: ConfirmDialogFragment.CustomConfiguration
    ) {
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = title,
                message = message,
                iconResId = icon,
                iconColorId = iconColor,
                positiveAction = positiveAction,
                negativeAction = negativeAction,
                canceledOnTouchOutside = canceledOnTouchOutside,
                cancelable = cancelable,
                useCustomLayout = useCustomLayout,
                customConfiguration = customConfiguration
            )
        )
    }

    override fun showMinimumSpendError(
        formattedAmount: String,
        iconRes: Int,
        positiveAction: ExitCheckoutRef,
        iconColorRes: Int,
        titleRes: Int
    ) {
        // Cancel and outside-touch dismissal are always off here; the negative action is
        // NoOpAction.
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = stringRepository.get(titleRes),
                message = stringRepository
                    .getFormatted(
                        R.string.checkout_minimum_amount_spend_error_android,
                        formattedAmount
                    ),
                iconResId = iconRes,
                iconColorId = iconColorRes,
                positiveAction = positiveAction,
                negativeAction = NoOpAction,
                canceledOnTouchOutside = false,
                cancelable = false,
                useCustomLayout = false
            )
        )
    }

    override fun showInfoDialog(
        title: Int?,
        message: Int?,
        buttonText: Int,
        icon: Int?,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        positiveClick: () -> Unit
    ) {
        // Negative text and action are null and the close button is hidden, leaving only the
        // positive path wired.
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResource = title,
                messageResource = message,
                positiveButtonTextResource = buttonText,
                negativeButtonTextResource = null,
                drawableResource = icon,
                positiveAction = positiveClick,
                negativeAction = null,
                cancelable = cancelable,
                canceledOnTouchOutside = canceledOnTouchOutside,
                showCloseButton = false
            )
        )
    }

    /**
     * Delegates to openTabAt with the given resource id; no dialog is dispatched.
     */
    override fun showErrorMessage(titleResource: Int) {
        appRouter.openTabAt(titleResource)
    }

    override fun showMinimumAmountError(
        amount: Double,
        currency: String,
        iconDrawable: Int,
        clickHandler: () -> Unit,
        titleRes: Int
    ) {
        // The pattern is a string resource, applied with the default locale's symbols and
        // half-even rounding: pattern "0.00" on a dot-decimal locale turns 12.5 into "12.50".
        val formattedCurrency = DecimalFormat(stringRepository.get(R.string.application_price_format))
            .format(amount)
        // Only title, message, icon and positive action are set; currency goes into the message
        // separately from the number.
        appRouter.dispatchEffect(
            AlertDialogScreen(
                title = stringRepository.get(titleRes),
                message = stringRepository
                    .getFormatted(
                        R.string.application_minimum_amount_spend_error_dialog_message,
                        formattedCurrency,
                        currency
                    ),
                iconResId = iconDrawable,
                positiveAction = clickHandler
            )
        )
    }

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
        // Unlike showInfoDialog, the negative action is forwarded and the close button flag is
        // left to ConfirmDialogScreen.
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResource = title,
                messageResource = message,
                positiveButtonTextResource = buttonText,
                drawableResource = icon,
                positiveAction = positiveAction,
                negativeAction = negativeAction,
                cancelable = cancelable,
                canceledOnTouchOutside = canceledOnTouchOutside
            )
        )
    }
}
