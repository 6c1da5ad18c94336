/*
 * Navigation screen that creates a LoyaltyOfferFragment from the optional loyalty data, root flag,
 * router tag and cached card. DefaultLoyaltyNavigator builds it for both current-tab and
 * resolved-router card openings.
 */
package app.loyalty.navigation

import androidx.fragment.app.Fragment
import app.loyalty11.LoyaltyOfferFragment
import app.loyalty14.LoyaltyCached
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class LoyaltyCardScreen(
    private val loyalty: Loyalty? = null,
    private val isRootHomeScreen: Boolean = false,
    private val routerTag: String,
    private val loyaltyCardId: LoyaltyCached? = null,
    private val isLoyaltyCardFlow: Boolean = false,
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return LoyaltyOfferFragment.newInstance(loyalty, isRootHomeScreen, routerTag, loyaltyCardId)
    }

}
