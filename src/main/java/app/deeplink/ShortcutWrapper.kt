/*
 * Wraps a navigation state as an app shortcut tagged "points" when type is exactly "shortcut",
 * otherwise returns it unchanged.
 */
package app.deeplink

import app.navigation16.AppShortcutNavigation
import app.navigation16.LinkNavigation

class ShortcutWrapper(private val type: String) :
    Function1<LinkNavigation, Any?> {
    override fun invoke(navigationState: LinkNavigation): Any? {
        return if (type == "shortcut") {
            AppShortcutNavigation(navigationState, "points")
        } else {
            navigationState
        }
    }
}
