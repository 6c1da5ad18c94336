/*
 * Turns a tap on a charity result row into navigation plus analytics. The result goes back through
 * the search navigator, and then a click event is logged with the current selection's query and
 * its association count.
 */
package charity.search

import analytics.charity.TrooperOrganizationOverviewClickEvent
import app.charity2.CharitySearchResult

internal class AssociationSelectedHandler(
    private val fragment: CharitySearchAssociationsFragment
) : (CharitySearchResult) -> Unit {

    override fun invoke(result: CharitySearchResult) {
        val association = fragment.associationsViewModel.selectedAssociationData.value
        val viewModel = fragment.charitySearchViewModel
        // With no selection set yet, the event carries an empty search term and a count of 0.
        val searchQuery = association?.query.orEmpty()
        val resultsCount = association?.associations.orEmpty().size

        viewModel.charitySearchNavigation.returnSearchResult(result)
        viewModel.analyticsTracker.execute(
            TrooperOrganizationOverviewClickEvent(
                charityName = result.name,
                organizationsCount = resultsCount.toString(),
                searchTerm = searchQuery
            ),
            null
        )
    }
}
