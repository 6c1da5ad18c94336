/*
 * Tracks a home screen event with arguments 2 and 0 only when the status is editable. Otherwise
 * nothing is sent.
 */
package feature.places.search

import analytics.events2.HomeScreenTrackedEvent

class TrackEventAction(private val viewModel: PlacesAutocompleteViewModel) : (Boolean) -> Unit {
    override fun invoke(hasEditableStatus: Boolean) {
        if (hasEditableStatus) {
            viewModel.analyticsTracker.execute(HomeScreenTrackedEvent(2, 0), null)
        }
    }
}
