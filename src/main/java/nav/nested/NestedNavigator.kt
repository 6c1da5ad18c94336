/*
 * Implements nested navigation by passing each call to the web navigator of the tab that is
 * current at call time. Home, back and search open screens through openItemMaybeModal, and a URL
 * opens as a web page.
 */
package nav.nested

import app.more.navigation.ConsentCookieActivityScreen
import app.navigation6.LanguageScreenFactory
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import tabs.TabStore
import pelmeto.WebNavigator

class NestedNavigator @Inject constructor(
    private val nestedNavigationHolder: TabStore
): NestedNavigation {

    override fun openHome() {
        router.openItemMaybeModal(screen = LanguageScreenFactory(0), true)
    }

    override fun openPage(
        url: String
    ) {
        router.openWebPage(data = PageResponse(url = url))
    }

    override fun goBack() {
        router.openItemMaybeModal(screen = LanguageScreenFactory(1), true)
    }

    override fun openSearch() {
        router.openItemMaybeModal(screen = ConsentCookieActivityScreen(isFromHome = false), true)
    }

    /**
     * Read again on each access and cast to WebNavigator, which throws if the current tab's router
     * is of another type.
     */
    val router: WebNavigator
        get() = this.nestedNavigationHolder.currentTabState.router as WebNavigator
}
