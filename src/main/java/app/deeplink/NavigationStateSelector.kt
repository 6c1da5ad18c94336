/*
 * Picks the start destination from four flags, with login status checked first and INSTANCE
 * shared.
 */
package app.deeplink

import app.navigation16.Home2
import app.navigation16.LinkPlusCard
import app.navigation16.LoginScreen
import app.navigation16.TransitionFlowWelcome

class NavigationStateSelector :
    Function4<Boolean, Boolean, Boolean, Boolean, Any?> {
    override fun invoke(
        loggedIn: Boolean,
        isLoyaltyEnabled: Boolean,
        isIbiza: Boolean,
        isOnBoardingEnabled: Boolean,
    ): Any? {
        // Order matters: logged in picks LinkPlusCard or Home2 by loyalty; otherwise onboarding
        // beats isIbiza, so false, any, true, true gives LinkPlusCard, and all false gives
        // LoginScreen.
        return if (loggedIn && isLoyaltyEnabled) LinkPlusCard()
        else if (loggedIn) Home2()
        else if (isOnBoardingEnabled) LinkPlusCard()
        else if (isIbiza) TransitionFlowWelcome()
        else LoginScreen()
    }

    companion object {
        val INSTANCE = NavigationStateSelector()
    }
}
