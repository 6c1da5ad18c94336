/*
 * Holds the loyalty card screen's options and packs them into the arguments of a new
 * LoyaltyCardFragment each time createFragment runs. Every field goes under its own fixed string
 * key. bundleOf stores the nullable loyalty and card id as null entries when they are absent.
 */
package app.navigation13

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.loyalty14.LoyaltyCached
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import loyalty.link2.LoyaltyCardFragment

class LoyaltyCardScreen(
    private val loyalty: Loyalty?,
    private val isRootHomeScreen: Boolean,
    private val routerTag: String,
    private val loyaltyCardId: LoyaltyCached?,
    private val isLoyaltyScreen: Boolean,
    private val isFromBottomMenu: Boolean,
) : FragmentScreen() {
    override fun screenKey(): String {
        return "Loyalty card"
    }

    /**
     * AppNavigatorImpl builds this screen with no loyalty data, router tag "Loyalty card", no card
     * id and only the bottom-menu flag set.
     */
    override fun createFragment(): Fragment = LoyaltyCardFragment().apply {
        arguments = bundleOf(
            "be.dralera.my.feature.loyalty.my_loyalty.loyalty_content" to loyalty,
            "IS_ROOT_HOME_SCREEN_KEY" to isRootHomeScreen,
            "router_tag" to routerTag,
            "LOAYLTY_CARD_ID_KEY" to loyaltyCardId,
            "IS LOYALTY SCREEN" to isLoyaltyScreen,
            "IS_NAVIGATION_FROM_BOTTOM_MENU" to isFromBottomMenu,
        )
    }
}
