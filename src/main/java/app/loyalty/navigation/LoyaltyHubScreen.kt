/*
 * Navigation screen for LoyaltyStartFragment. isRootHomeScreen is always false here, and the
 * bottom-menu flag is copied into a field so that createFragment can pass it on.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.loyalty6.LoyaltyStartFragment
import app.navigation2.FragmentScreen
import navigation.strategy.NavigationStrategy

class LoyaltyHubScreen(private val navigation: NavigationStrategy, isFromBottomMenu :Boolean = false) : FragmentScreen() {
    private val isRootHomeScreen: Boolean = false
    private val isNavigationFromBottomMenu = isFromBottomMenu
    override fun createFragment(): Fragment {
        return LoyaltyStartFragment.newInstance(navigation, isRootHomeScreen, isFromBottomMenu = isNavigationFromBottomMenu)
    }
}
