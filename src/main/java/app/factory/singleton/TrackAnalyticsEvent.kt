/*
 * Forwards each filter-use event to the shared view model's analytics tracker, with null as the
 * second argument.
 */
package app.factory.singleton

import events.filter.UseFilterEvent

class TrackAnalyticsEvent(private val viewModel: SortFilterStateViewModel) :
    (UseFilterEvent) -> Unit {

    override fun invoke(event: UseFilterEvent) {
        viewModel.analyticsTracker.execute(event, null)
    }
}
