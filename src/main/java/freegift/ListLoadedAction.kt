/*
 * Stores the loaded gift rows in the view model's LiveData and sends a home-screen tracking event.
 */
package freegift

import analytics.events2.HomeScreenTrackedEvent
import listitem.ListItem2

class ListLoadedAction(
    private val viewModel: FreeGiftViewModel
) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        // Assigning value directly requires the main thread.
        viewModel.subFreeGifts.value = items
        viewModel.analyticsTracker.execute(
            HomeScreenTrackedEvent(18),
            null
        )
    }
}
