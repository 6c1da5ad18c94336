/*
 * Actions for the charity search flow: returning a result, clearing, and showing results.
 */
package offers.overview.navigation

import app.charity2.CharitySearchResult

interface CharitySearchNavigator {
    fun returnSearchResult(result: CharitySearchResult)
    fun clearSearch()
    fun openSearchResults()
}
