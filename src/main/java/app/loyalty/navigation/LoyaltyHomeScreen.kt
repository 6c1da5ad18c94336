/*
 * Navigation screen for LoyaltyLinkFragment. Its defaults (rootScreen "LOYALTY", empty router,
 * both flags false) are what openLoyaltyRoot relies on; openLoyaltyHome passes its own strategy
 * and root flag.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import loyalty.link2.LoyaltyLinkFragment
import navigation.strategy.NavigationStrategy

class LoyaltyHomeScreen(
    private val navigation: NavigationStrategy = NavigationStrategy(rootScreen = "LOYALTY", router = ""),
    private val isRootHomeScreen: Boolean = false,
    private val isFromBottomMenu: Boolean = false,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return LoyaltyLinkFragment.newInstance(navigation = navigation, isRootHomeScreen = isRootHomeScreen, isFromBottomMenu = isFromBottomMenu)
    }

}
