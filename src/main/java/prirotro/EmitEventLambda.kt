/*
 * Ignores the pair it receives and tracks a LoyaltyTrackedEvent built from 15 and 0, passing null
 * as the second track argument.
 */
package prirotro

import analytics.events2.LoyaltyTrackedEvent

class EmitEventLambda(val viewModel: LoyaltyCardRequestViewModel) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        viewModel.analyticsTracker.track(
            LoyaltyTrackedEvent(
                15,
                0
            ), null
        )
    }
}
