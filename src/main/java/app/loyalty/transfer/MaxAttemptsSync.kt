/*
 * Handles a result and an error alike: it hides loading and copies maxAttempts into the form
 * state's maxLength.
 */
package app.loyalty.transfer

import app.loyalty14.LoyaltyValidationV2

internal class MaxAttemptsSync(private val viewModel: LoyaltyCardLinkViewModel) : (LoyaltyValidationV2?, Throwable?) -> Unit {
    override fun invoke(result: LoyaltyValidationV2?, error: Throwable?) {
                viewModel.hideLoading()
                viewModel.linkHolder.maxLength = viewModel.maxAttempts
            }
}
