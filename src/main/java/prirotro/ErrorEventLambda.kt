/*
 * Tracks a CardRequestedFailureEvent on any error. The throwable itself is not passed to
 * analytics.
 */
package prirotro

import tracking3.CardRequestedFailureEvent

class ErrorEventLambda(val viewModel: LoyaltyCardRequestViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.analyticsTracker.track(CardRequestedFailureEvent(), null)
    }
}
