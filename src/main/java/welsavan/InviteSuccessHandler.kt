/*
 * Ignores the String argument and records one fixed LoyaltyTrackedEvent through the view model's
 * analytics tracker.
 */
package welsavan

import analytics.events2.LoyaltyTrackedEvent

class InviteSuccessHandler constructor(private val presenter: WelsaVanMemberViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        presenter.analyticsTracker.execute(LoyaltyTrackedEvent(19, 0), null)
    }
}
