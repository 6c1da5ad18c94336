/*
 * Picks a plus-card start destination from four flags and, for the exact type "shortcut", wraps it
 * as an app shortcut.
 */
package app.deeplink

import app.navigation16.AppShortcutNavigation
import app.navigation16.Home2
import app.navigation16.LinkNavigation
import app.navigation16.LoginScreen
import app.navigation16.PlusCard
import app.navigation16.TransitionFlowWelcome

class ShortcutStateSelector(private val type: String) :
    Function4<Boolean, Boolean, Boolean, Boolean, Any?> {
    override fun invoke(
        loggedIn: Boolean,
        isLoyaltyEnabled: Boolean,
        isIbiza: Boolean,
        isOnBoardingEnabled: Boolean,
    ): Any? {
        // Unlike the link selector, loggedIn alone picks nothing: loggedIn true with loyalty false
        // falls through, so true, false, false, false reaches Home2, while false, true, false,
        // false gives LoginScreen.
        val navigationState: LinkNavigation = if (loggedIn && isLoyaltyEnabled) {
            PlusCard()
        } else if (isOnBoardingEnabled) {
            PlusCard()
        } else if (isIbiza) {
            TransitionFlowWelcome()
        } else if (isLoyaltyEnabled) {
            LoginScreen()
        } else {
            Home2()
        }

        return if (type == "shortcut") {
            // The wrapper tags the chosen state with "plus-card".
            AppShortcutNavigation(navigationState, "plus-card")
        } else {
            navigationState
        }
    }
}
