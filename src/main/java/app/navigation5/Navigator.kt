package app.navigation5

import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * Navigates to the free gift choice screen.
 *
 * @param router Routing used for navigation
 */
class Navigator @Inject constructor(val router: WebNavigator) : NavigationAction {
    override fun perform() {
        // Swaps the current screen for a new free gift choice screen.
        router.openReplacement(FragmentProvider())
    }
}
