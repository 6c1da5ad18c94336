/*
 * Maps the three Pager calls onto router stack resets that always put home at the bottom. Close
 * and select then stack a welcome or login screen on top of home.
 */
package routing

import app.navigation13.HomeActivityScreen
import app.navigation7.LoginRoute
import app.ui.Pager
import pelmeto.WebNavigator
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject

public class RouterNavigator @Inject constructor(public val router: WebNavigator) : Pager {
    override fun reset() {
        this.router.resetToItem(HomeActivityScreen())
    }

    override fun close() {
        // Leaves home and then welcome on the stack, so going back from welcome lands on home.
        this.router.resetToFragments(HomeActivityScreen(), WelcomeIntent())
    }

    override fun select(whichScreen: Int) {
        // Passes whichScreen straight through as the login screen's logoutReason.
        this.router.resetToFragments(HomeActivityScreen(), LoginRoute(logoutReason = whichScreen))
    }
}
