/*
 * For each string, sends two analytics events through the view model's tracker: first a
 * StringTrackedEvent carrying that string, then a LoyaltyTrackedEvent built with 17.
 */
package app.account.menu

import analytics.events2.LoyaltyTrackedEvent
import events.StringTrackedEvent

class ViewModelStringEventHandler(val viewModel: AccountMenuViewModel): Function1<String,Unit> {
    override fun invoke(p1: String) {
        viewModel.analyticsTracker.execute(StringTrackedEvent(p1), null)
        val loyaltyTrackedEvent = LoyaltyTrackedEvent(17)
        viewModel.analyticsTracker.execute(loyaltyTrackedEvent, null)
    }

}
