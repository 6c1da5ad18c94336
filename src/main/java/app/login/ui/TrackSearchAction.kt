/*
 * Tracks a loyalty event, then a search event carrying the query; a null query throws only after
 * the first event is tracked.
 */
package app.login.ui

import analytics.events2.LoyaltyTrackedEvent
import search.events.SearchPerformed as SearchEvent

class TrackSearchAction(private val presenter: LoginViewModel) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        presenter.analyticsTracker.track(LoyaltyTrackedEvent(17), null)
        presenter.analyticsTracker.track(SearchEvent(it!!), null)
    }
}
