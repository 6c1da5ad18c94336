package localcontext

import pelmeto.WebNavigator
import tabs.TabSelector

/**
 * The navigation context a screen works in: the tab selector it switches tabs with and the web
 * navigator it opens links with. The application graph hands it out through ContextOwner.
 */
class LocalContext(
    val tabSelector: TabSelector,
    val webNavigator: WebNavigator
)
