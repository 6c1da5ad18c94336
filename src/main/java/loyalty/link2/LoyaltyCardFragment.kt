/*
 * Tab fragment that shows loyalty screens in its child container and sends every navigation
 * command through one lazily built LoyaltyCardRouter. On first creation it reads its arguments to
 * choose the start screen. That is the loyalty card screen, built from parcelled loyalty data, a
 * cached card id and a router tag, or otherwise the loyalty hub. After recreation it applies only
 * DelegatingSource(null) and pushes no screen. The router handles close and reset commands itself
 * and hands every other command to FragmentCommandNavigator.
 */
package loyalty.link2

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import app.loyalty.navigation.LoyaltyCardScreen
import app.loyalty.navigation.LoyaltyHubScreen
import app.loyalty14.LoyaltyCached
import app.misc.isTrue
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ResetScreen
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentNavigator
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.NoOpSource
import app.ui.base.BaseTabFragment
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.my.R
import navigation.strategy.NavigationStrategy

class LoyaltyCardFragment : BaseTabFragment() {

    override val tabTag = "Loyalty card"

    /**
     * Lazy because the router's constructor calls requireActivity() and reads
     * childFragmentManager, and both throw before the fragment is attached. The navigator getter
     * and onViewCreated share this one instance.
     */
    private val routerLazy = lazy {
        LoyaltyCardRouter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // An absent key reads as false, which selects the hub branch.
            val isLoyaltyScreen = arguments?.getBoolean("IS LOYALTY SCREEN").isTrue()
            if (isLoyaltyScreen) {
                val loyalty = arguments?.let {
                    BundleCompat.getParcelable(it, "be.dralera.my.feature.loyalty.my_loyalty.loyalty_content", Loyalty::class.java)
                }
                val isRootHomeScreen = arguments?.getBoolean("IS_ROOT_HOME_SCREEN_KEY").isTrue()
                // A missing router tag becomes an empty string.
                val screenSource = arguments?.getString("router_tag") ?: ""
                val cachedId = arguments?.let {
                    BundleCompat.getParcelable(it, "LOAYLTY_CARD_ID_KEY", LoyaltyCached::class.java)
                }
                val isNavigationFromBottomMenu = arguments?.getBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU").isTrue()

                // DelegatingSource(null) is applied before the CachingSource that wraps the start
                // screen, and the hub branch uses the same order.
                routerLazy.value.applyCommands(arrayOf(
                    DelegatingSource(null),
                    CachingSource(
                        LoyaltyCardScreen(
                            loyalty = loyalty,
                            isRootHomeScreen = isRootHomeScreen,
                            routerTag = screenSource,
                            loyaltyCardId = cachedId
                        )
                    )
                ))
            } else {
                val strategy = NavigationStrategy("LOYALTY", "Loyalty card")
                val isNavigationFromBottomMenu = arguments?.getBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU")
                routerLazy.value.applyCommands(arrayOf(
                    DelegatingSource(null),
                    CachingSource(
                        LoyaltyHubScreen(
                            navigation = strategy,
                            isFromBottomMenu = isNavigationFromBottomMenu.isTrue()
                        )
                    )
                ))
            }
        }
        else {
            routerLazy.value.applyCommands(arrayOf(DelegatingSource(null)))
        }
    }

    override val navigator: FragmentNavigator get() {
        return routerLazy.value
    }

    inner class LoyaltyCardRouter : FragmentCommandNavigator(
        fragmentActivity = requireActivity(),
        fragmentManager = childFragmentManager,
        containerId = R.id.child_container
    ) {

        /**
         * CloseFlowScreen goes to the fragment's back handling. ResetScreen calls this router's
         * applyCommands again with a NoOpSource.
         */
        override fun applyCommand(command: NavigationCommand) {
            when (command) {
                is CloseFlowScreen -> {
                    handleBackPress()
                }

                is ResetScreen -> {
                    routerLazy.value.applyCommands(arrayOf(NoOpSource()))
                }

                else -> {
                    super.applyCommand(command)
                }
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
