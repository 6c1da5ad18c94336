package app.dropin.logging

import app.scope.DateFormatting
import cart.factory.ListUtils
import javax.inject.Inject

class DropinLogger @Inject constructor(
    val logSessionHandler: DropinLogsManager,
    val timeFormatter: DateFormatting
) {
    /**
     * Simple class names of the drop-in dialog fragments, held as plain strings.
     */
    val dialogFragmentNames: List<String> = ListUtils.toList(
        "ActionComponentDialogFragment",
        "BaseComponentDialogFragment",
        "DropInBottomSheetDialogFragment",
        "BacsDirectDebitDialogFragment",
        "CardComponentDialogFragment",
        "GenericComponentDialogFragment",
        "GiftCardComponentDialogFragment",
        "GooglePayComponentDialogFragment",
        "GiftCardPaymentConfirmationDialogFragment",
        "LoadingDialogFragment",
        "PaymentMethodListDialogFragment",
        "PreselectedStoredPaymentMethodFragment"
    )

    companion object {
        // Every log transformer in this package takes its time from here, so all stamps are
        // day-first with a 24-hour clock.
        fun formatTimestamp(logger: DropinLogger): String {
            return logger.timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")
        }
    }
}
