/*
 * Routes charity search actions through the injected WebNavigator. A chosen result goes back in an
 * Intent under SEARCH_RESULT_KEY, and opening results shows DefaultFragmentScreen, which builds a
 * CharitySearchAssociationsFragment.
 */
package offers.overview.navigation

import android.content.Intent
import app.charity2.CharitySearchResult
import javax.inject.Inject
import pelmeto.WebNavigator

class CharitySearchNavigatorImpl @Inject constructor(appRouter: WebNavigator) : CharitySearchNavigator {
    private val router: WebNavigator = appRouter

    override fun returnSearchResult(result: CharitySearchResult) {
        router.openExternalIntent(Intent().apply {
            putExtra("SEARCH_RESULT_KEY", result)
        })
    }

    override fun clearSearch() {
        router.openIntent(null)
    }

    override fun openSearchResults() {
        router.openItemMaybeModal(DefaultFragmentScreen(), true)
    }
}
