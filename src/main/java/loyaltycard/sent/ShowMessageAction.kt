/*
 * Tracks a LoyaltyCardLinked analytics event built from the String half of the pair; the
 * validation half is not read.
 */
package loyaltycard.sent

import app.loyalty14.LoyaltyValidationV2
import tracking.events.LoyaltyCardLinked

class ShowMessageAction(val viewModel: CardSentViewModel) : (Pair<LoyaltyValidationV2, String>) -> Unit {
    override operator fun invoke(result: Pair<LoyaltyValidationV2, String>) {

        val cardLinkedEvent: LoyaltyCardLinked =
            LoyaltyCardLinked(result.second)
        viewModel.analyticsTracker.execute(cardLinkedEvent, null)


    }
}
