/*
 * Hides the view model's loading state, ignoring both the validation result and the error it
 * receives.
 */
package loyaltycard.sent

import app.loyalty14.LoyaltyValidationV2

class OnCompletionAction(val viewModel: CardSentViewModel) : (LoyaltyValidationV2?, Throwable?) -> Unit {
    override operator fun invoke(validation: LoyaltyValidationV2?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
