/*
 * Routes a loyalty validation result to either the transfer points screen or the card confirmation
 * screen.
 */
package loyaltycard.sent

import app.loyalty14.LoyaltyValidationV2

class ResultHandler(val viewModel: CardSentViewModel) : (LoyaltyValidationV2) -> Unit {
    override operator fun invoke(validation: LoyaltyValidationV2) {
        val linkNavigationVal = viewModel.linkNavigation
        val addToListDataVal = viewModel.addToListData

        // Transfer opens only when enabled and not yet done: enabled with no transfer opens
        // transfer; enabled and already transferred, or disabled, opens confirmation.
        if (validation.transferPointsEnable && !validation.pointsTransferred)
            viewModel.navigator.openTransferPoints(
                linkNavigationVal, addToListDataVal,
            )
        else
            viewModel.navigator.openCardConfirmation(
                validation.pointsTransferredValue,
                linkNavigationVal,
                addToListDataVal
            )
    }
}
