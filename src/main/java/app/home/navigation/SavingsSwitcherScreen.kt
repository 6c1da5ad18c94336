/*
 * Builds a SavingsFragment and passes its settings as fragment arguments under fixed string keys;
 * with no constructor arguments it starts in the "LastPurchase" state as if reached from the
 * bottom menu.
 */
package app.home.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.savings.ui.SavingsFragment

class SavingsSwitcherScreen(
        private val initialSavingsSwitcherState: String = "LastPurchase",
        private val isNavigationFromBottomMenu: Boolean = true
) : FragmentScreen() {

    /**
     * Every fragment this screen builds is told it is not the root profile screen.
     */
    private val isRootProfileScreen = false

    override fun createFragment(): Fragment = SavingsFragment().apply {
        arguments = bundleOf(
                Pair("IS_ROOT_PROFILE_SCREEN_KEY", isRootProfileScreen),
                Pair("INITIAL_SAVINGS_SWITCHER_STATE_KEY", initialSavingsSwitcherState),
                Pair("IS_NAVIGATION_FROM_BOTTOM_MENU", isNavigationFromBottomMenu)
        )
    }
}
