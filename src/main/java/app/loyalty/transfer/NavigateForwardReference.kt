/*
 * Handles a validation result: it resets the form, then asks for a transfer when transfer is
 * enabled and no points have been transferred, and otherwise shows the transferred points.
 */
package app.loyalty.transfer

import app.loyalty14.LoyaltyValidationV2

internal class NavigateForwardReference(private val viewModel: LoyaltyCardLinkViewModel) : (LoyaltyValidationV2) -> Unit {
    override fun invoke(it: LoyaltyValidationV2) {
        viewModel.resetState()
        val navigator = viewModel.navigator

        if (it.transferPointsEnable && !it.pointsTransferred) {
            navigator.showDialog()
        } else {
            navigator.showMessageDialog(it.pointsTransferredValue)
        }
    }
}
