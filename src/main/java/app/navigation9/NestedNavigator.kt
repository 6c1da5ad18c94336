/*
 * Opens filter screens through the router of the currently active tab and hands sort-and-filter
 * results to the app-level router as an Intent.
 */
package app.navigation9

import android.content.Intent
import app.facets.FacetGroup
import app.home.navigation2.FilterScreen
import model.sortfilter.SortAndFilterResult
import tabs.TabStore
import javax.inject.Inject
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    nestedNavigationHolder: TabStore,
    private val appRouter: WebNavigator
) : NestedNavigatorContract {

    /**
     * Read from the current tab once, at construction, and cast to WebNavigator. A later tab
     * switch does not change it, and a router of another type makes the cast throw.
     */
    override val router = nestedNavigationHolder.currentTabState.router as WebNavigator

    override fun openFacet(category: String?, currentQuery: String?, facet: FacetGroup) {
        router.openItemMaybeModal(FilterScreen(category, currentQuery, facet), true)
    }

    /**
     * Leaves the screen the way the other screen routers do, by clearing the flow.
     */
    override fun dismiss() {
        router.clearStack()
    }

    override fun returnResult(sortAndFilterResult: SortAndFilterResult?) {
        // The result goes to the app router, not the tab router, under a fixed extra key. A null
        // result is still sent.
        appRouter.openExternalIntent(
            Intent().putExtra("be.dralera.debug.navigator.extra.data.key", sortAndFilterResult)
        )
    }
}
