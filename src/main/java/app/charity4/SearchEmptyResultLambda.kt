/*
 * Replaces an empty search result with a single empty-state item and reports the empty search to
 * analytics. A non-empty list passes through unchanged.
 */
package app.charity4

import analytics.charity.EmptyTrooperSearchResultsEvent
import be.dralera.data.offers.overview.R
import listitems.EmptyStateModel
import listitem.ListItem2

class SearchEmptyResultLambda(private val searchDependencies: CharitySearchDependencies, private val query: String) : Function1<List<ListItem2>, List<ListItem2>> {
    override fun invoke(searchResults: List<ListItem2>): List<ListItem2> {
        return when {
            // Tracking fires as a side effect on each empty list mapped, carrying the query that
            // found nothing.
            searchResults.isEmpty() -> {
                searchDependencies.analyticsTracker.execute(EmptyTrooperSearchResultsEvent(query), null)

                // The returned list holds exactly one item, built from the query and the
                // empty-state text.
                listOf(
                    EmptyStateModel(
                        query,
                        searchDependencies.stringRepository.getString2(R.string.trooper_search_empty_state_text),
                        2
                    )
                )
            }
            else -> searchResults
        }
    }
}
