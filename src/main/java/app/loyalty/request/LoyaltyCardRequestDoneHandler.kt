/*
 * Ignores the received RequestCardModel and only reports LoyaltyTrackedEvent(15, 0) through the
 * view model's analytics tracker, passing null as the second argument.
 */
package app.loyalty.request

import analytics.events2.LoyaltyTrackedEvent

class LoyaltyCardRequestDoneHandler(private val viewModel: BaseRequestLoyaltyCardViewModel): (RequestCardModel) -> Unit{
    override fun invoke(p1: RequestCardModel) {
        viewModel.analyticsTracker.execute(LoyaltyTrackedEvent(15, 0), null)
    }
}
