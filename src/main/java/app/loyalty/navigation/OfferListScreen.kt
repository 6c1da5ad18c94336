/*
 * Navigation screen that creates a DigitalCardFragment from the strategy and the bottom-menu flag;
 * openOfferList pushes it on the resolved router.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import prirotro.DigitalCardFragment
import navigation.strategy.NavigationStrategy

class OfferListScreen(
    private val navigation: NavigationStrategy,
    private val isFromBottomMenu: Boolean,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return DigitalCardFragment.newInstance(navigation, isFromBottomMenu = isFromBottomMenu)
    }
}
