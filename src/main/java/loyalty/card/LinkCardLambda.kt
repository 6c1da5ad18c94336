/*
 * Sends a linked-card analytics event with the card number from the pair's second element,
 * ignoring the validation.
 */
package loyalty.card

import app.loyalty14.LoyaltyValidationV2
import tracking.events.LoyaltyCardLinked

class LinkCardLambda(private val viewModel: CardViewModel) :
	(Pair<LoyaltyValidationV2, String>) -> Unit {
	
	override fun invoke(p1: Pair<LoyaltyValidationV2, String>) {
		val (_, cardNumber) = p1
		viewModel.analyticsTracker.execute(LoyaltyCardLinked(cardNumber), null)
	}
	
	
}
