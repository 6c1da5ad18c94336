/*
 * Implements Points navigation on the router of the tab named "Points", which is looked up from
 * TabStore.
 */
package points

import app.webview2.IbizaWebViewIntentArgs
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class PointsNavigationImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : PointsNavigation {

    /**
     * Looked up again on every access; the cast throws ClassCastException if that tab's router is
     * not a WebNavigator.
     */
    override val router: WebNavigator
        get() = nestedNavigationHolder.getTabState("Points").router as WebNavigator

    /**
     * Empties the Points tab's back stack.
     */
    override fun dismiss() {
        router.clearStack()
    }

    override fun openPointsHome() {
        router.openItemMaybeModal(WelcomeIntent(newTask = false), true)
    }

    override fun openUrl(titleRes: Int, url: String) {
        router.openItemMaybeModal(IbizaWebViewIntentArgs(
            url = url,
            titleRes = titleRes,
            theme = 1
        ), true)
    }
}
