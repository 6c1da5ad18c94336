/*
 * Shows the minimum-amount dialog from a (currency, amount) pair, with ExitReference on the
 * checkout navigator as click handler. The number is converted to Double, so ("EUR", 15) gives
 * amount 15.0.
 */
package app.checkout.delivery

import be.dralera.my.R

class MinimumAmountErrorHandler(
    private val viewModel: DeliveryTypeBaseViewModel
) : (Pair<String, Number>) -> Unit {
    override fun invoke(result: Pair<String, Number>) {
        viewModel.alertMessageNavigator.showMinimumAmountError(
            amount = result.second.toDouble(),
            currency = result.first,
            // The presenter shows this resource as the positive button's text.
            iconDrawable = R.string.order_summary_error_minimum_amount_not_reached_positive_button,
            clickHandler = ExitReference(viewModel.checkoutNavigator),
            titleRes = R.string.application_minimum_amount_spend_error_dialog_title
        )
    }
}
