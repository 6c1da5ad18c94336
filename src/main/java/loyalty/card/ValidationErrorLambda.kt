/*
 * Hides loading once a validation ends, whether with a result or an error; both arguments are
 * ignored.
 */
package loyalty.card

import app.loyalty14.LoyaltyValidationV2

class ValidationErrorLambda(private val viewModel: CardViewModel) :
	(LoyaltyValidationV2?, Throwable?) -> Unit {
	
	override fun invoke(p1: LoyaltyValidationV2?, p2: Throwable?) {
		viewModel.hideLoading()
	}
	
	
}
