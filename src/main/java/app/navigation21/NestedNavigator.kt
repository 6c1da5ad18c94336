/*
 * Sends navigation to whichever tab is current in TabStore. The router is looked up again on each
 * access, so deep links and dismiss act on the tab that is active when they are called.
 */
package app.navigation21

import app.braveria.BraveriaLinkScreen
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : NestedNavigation {

    override val router: WebNavigator get() {
        val currentTab = nestedNavigationHolder.currentTabState
        // The cast throws ClassCastException if the current tab's router is not a WebNavigator.
        return currentTab.router as WebNavigator
    }

    override fun openDeepLink(link: String) {
        router.openItemMaybeModal(BraveriaLinkScreen(link), true)
    }

    override fun dismiss() {
        router.clearStack()
    }
}
