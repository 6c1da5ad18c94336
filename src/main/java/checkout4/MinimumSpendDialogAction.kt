/*
 * Callback that shows the minimum-amount error dialog from a message and amount pair, with a fixed
 * button title and an action that closes the checkout navigator.
 */
package checkout4

import be.dralera.feature.checkout.R

internal class MinimumSpendDialogAction(
    private val viewModel: CheckoutViewModel
) : ((Pair<String, Double>) -> Unit) {
    override fun invoke(pair: Pair<String, Double>) {
        val (message, amount) = pair
        // The dialog call takes the amount before the message, the reverse of the pair's order.
        viewModel.alertMessageNavigator.showMinimumAmountError(
            amount,
            message,
            R.string.checkout_minimum_amount_spend_error_dialog_button_title,
            ExitRef(viewModel.checkoutNavigator),
        )
    }
}
