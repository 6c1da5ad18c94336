/*
 * Opens a FlaggedHomeScreen with the given shared views through the router of the tab current at
 * construction.
 */
package navigation.nested

import app.home.navigation2.FlaggedHomeScreen
import transition.SharedViews
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigationBinder @Inject constructor(nestedNavigationHolder: TabStore) : NavigationBinder {

    private val router: WebNavigator

    init {
        // The router is read once here, so later tab switches are not followed.
        router = nestedNavigationHolder.currentTabState.router
    }

    override fun bindSharedViews(sharedViews: SharedViews) {
        router.openWithSharedViews(FlaggedHomeScreen(), sharedViews)
    }
}
