/*
 * Sends a LoyaltyCardLinked tracking event through the view model's tracker, using the pair's
 * second element, which must be a String.
 */
package app.loyalty.transfer

import tracking.events.LoyaltyCardLinked

internal class AnalyticsEventLambda(private val viewModel: LoyaltyCardLinkViewModel) : (Pair<*, *>) -> Unit {
    override fun invoke(it: Pair<*, *>) {
                viewModel.analyticsTracker.execute(
                    LoyaltyCardLinked(it.second as String),
                    null
                )
            }
}
