/*
 * Returns the validation result from the pair and drops the card number, so later steps see only
 * the validation.
 */
package loyalty.card

import app.loyalty14.LoyaltyValidationV2

object ValidationResultExtractor : (Pair<LoyaltyValidationV2, String>) -> LoyaltyValidationV2 {
	
	override fun invoke(p1: Pair<LoyaltyValidationV2, String>): LoyaltyValidationV2 {
		val (validation) = p1
		return validation
	}
	
	
}
