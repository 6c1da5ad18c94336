/*
 * Shows a minimum-spend dialog for an amount alert by choosing one of two navigator dialogs, each
 * of which closes the checkout navigator through an exit callback.
 */
package timeslot

import be.dralera.feature.timeslot.R

class MinimumAmountDialogHandler(private val fragment: TimeSlotViewModel) : (AmountAlertInfo) -> Unit {
    override fun invoke(info: AmountAlertInfo) {
        // When movTimeSlotSelected is set, the preformatted amount is shown; otherwise the raw
        // amount and its symbol are passed separately.
        if (info.movTimeSlotSelected) {
            fragment.alertMessageNavigator.showMinimumSpendError(info.formattedAmount, R.string.order_summary_error_minimum_amount_not_reached_positive_button, ExitCheckoutRef(fragment.checkoutNavigator), R.string.select_timeslot_dialog_cancel_title, R.string.checkout_minimum_amount_is_not_spent)
        } else {
            fragment.alertMessageNavigator.showMinimumAmountError(info.amount, info.symbol, R.string.order_summary_error_minimum_amount_not_reached_positive_button, ExitCheckoutRef2(fragment.checkoutNavigator), R.string.application_minimum_amount_spend_error_dialog_title)
        }
    }
}
