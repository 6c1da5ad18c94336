/*
 * Shows the minimum-amount error from a pair of symbol string and amount, converting the amount to
 * Double; the dialog's action closes the checkout navigator.
 */
package timeslot

import be.dralera.feature.timeslot.R

class MinimumAmountErrorHandler(private val viewModel: TimeSlotSelectionViewModel3) : (Pair<String, Number>) -> Unit {
    override fun invoke(pair: Pair<String, Number>) {
        viewModel.alertMessageNavigator.showMinimumAmountError(pair.second.toDouble(), pair.first, R.string.order_summary_error_minimum_amount_not_reached_positive_button, ExitCheckoutRef(viewModel.checkoutNavigator), R.string.order_summary_error_minimum_amount_not_reached_title)
    }
}
