/*
 * Navigation screen that creates a LoyaltyCardFragment from the strategy; both openRewards and
 * replaceWithRewards use it.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.loyalty.request.LoyaltyCardFragment
import app.navigation2.FragmentScreen
import navigation.strategy.NavigationStrategy

class RewardsScreen(private val navigation: NavigationStrategy) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return LoyaltyCardFragment.newInstance(navigation)
    }

}
