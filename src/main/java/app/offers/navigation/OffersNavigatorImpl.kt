/*
 * Carries out offers navigation by binding featureRouter to the router of the tab that a screen id
 * names, then issuing one command on that router. Most methods call initRouter first, so the field
 * reflects the latest call. The injected appRouter is used only for the empty-strategy result in
 * finishLoyaltyLinking and for finishFlow. finishLoyaltyLinking picks its destination from the
 * strategy's router string. openNestedScreen and the Loyalty card branch can switch to the
 * currently selected tab's router instead.
 */
package app.offers.navigation

import android.content.Intent
import app.loyalty.navigation.LoyaltyCardScreen
import app.webview2.IbizaWebViewIntentArgs
import telleno.TelleNoFragmentFactory
import navigation.strategy.NavigationStrategy
import app.loyalty.navigation.OfferListScreen
import navigation.screens.TimeSlotReservationScreen
import tabs.TabStore
import pelmeto.WebNavigator
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import javax.inject.Inject
import selvivik.CyteRaFragment
import app.home.navigation2.SelviVikScreen
import app.home.navigation2.RelatedProductsScreen

class OffersNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore,
    private val appRouter: WebNavigator
) : OffersNavigator {

    /**
     * Bound lazily by initRouter. Reaching it before any initRouter call, as dismiss can, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureRouter: WebNavigator

    /**
     * Exposes featureRouter as the ScreenRouter router, so reading it has the same precondition as
     * the field.
     */
    override val router: WebNavigator get() = featureRouter

    /**
     * Binds on every call: featureRouter always follows the tab of the latest screen id.
     */
    fun initRouter(screenId: String) {
        featureRouter = nestedNavigationHolder.getTabState(screenId).router as WebNavigator
    }

    /**
     * The strategy's router string is both the tab lookup key and the branch selector. Empty sends
     * the result code through appRouter; Home pops the bound tab to its root; Loyalty card sends
     * the code through the current tab's router; any other value calls openActivityResult on the
     * bound router with no intent.
     */
    override fun finishLoyaltyLinking(navigationStrategy: NavigationStrategy, resultCode: Int) {
        val str = navigationStrategy.router
        initRouter(str)

        if (str.isEmpty()) {
            val resultIntent = Intent()
            resultIntent.putExtra("LINK_LOYALTY_RESULT_CODE", resultCode)
            appRouter.openActivityResult(resultIntent)
        } else if (str == "Home") {
            featureRouter.popToRoot()
        } else if (str == "Loyalty card") {
            // Uses the currently selected tab's router, not the one bound from the strategy.
            val r = nestedNavigationHolder.currentTabState.router as WebNavigator
            val resultIntent = Intent()
            resultIntent.putExtra("LINK_LOYALTY_RESULT_CODE", resultCode)
            r.openActivityResult(resultIntent)
        } else {
            featureRouter.openActivityResult()
        }
    }

    /**
     * Builds the same screen type that getPointsScreen builds, but passes null where
     * getPointsScreen passes points, and hands it to openReplacement on the bound tab.
     */
    override fun openLoyaltyCardDetails(navigationStrategy: NavigationStrategy) {
        val str = navigationStrategy.router
        initRouter(str)
        featureRouter.openReplacement(
            SelviVikScreen(
                str,
                null,
                false,
                true
            )
        )
    }

    /**
     * The screen carries a NavigationStrategy pairing personal_offers_screen with the source id,
     * the flash-offers tag and request code 0. openSelmeTro differs only in its tag and in passing
     * the caller's request code.
     */
    override fun openZenreTor(sourceScreenId: String, zenreTor: ZenreTor) {
        initRouter(sourceScreenId)
        featureRouter.openItemMaybeModal(
            RelatedProductsScreen(
                zenreTor,
                NavigationStrategy("personal_offers_screen", sourceScreenId),
                "flash-offers",
                true,
                0
            ),
            true
        )
    }

    /**
     * Binds no router and navigates nowhere. If createFragment returns anything other than a
     * CyteRaFragment, the cast throws ClassCastException.
     */
    override fun getPointsScreen(navigationStrategy: NavigationStrategy, points: String): CyteRaFragment {
        val screen = SelviVikScreen(
            navigationStrategy.router,
            points,
            false,
            false
        )
        return screen.createFragment() as CyteRaFragment
    }

    override fun openNestedScreen(screenId: String, regionRefreshRequired: Boolean, openFromMainTab: Boolean) {
        initRouter(screenId)
        // initRouter has already run, so featureRouter is rebound even when the current tab's
        // router does the push.
        val targetRouter: WebNavigator = if (openFromMainTab) {
            nestedNavigationHolder.currentTabState.router as WebNavigator
        } else {
            featureRouter
        }
        targetRouter.openItemMaybeModal(TelleNoFragmentFactory(), regionRefreshRequired)
    }

    override fun openUrl(titleRes: Int, screenId: String, url: String) {
        initRouter(screenId)
        featureRouter.openItemMaybeModal(
            IbizaWebViewIntentArgs(
                url,
                titleRes = titleRes,
                theme = 2
            ),
            true
        )
    }

    /**
     * Clears the stack of whichever tab was bound last, which need not be the caller's tab unless
     * the caller binds first, as goBackFrom does.
     */
    override fun dismiss() {
        featureRouter.clearStack()
    }

    /**
     * Goes through the injected appRouter and never touches featureRouter, so it works before any
     * initRouter call.
     */
    override fun finishFlow() {
        appRouter.openHome()
    }

    override fun openOffersList(strategy: String) {
        initRouter(strategy)
        featureRouter.openReplacement(
            OfferListScreen(
                NavigationStrategy("personal_offers_screen", strategy),
                false
            )
        )
    }

    override fun openOffersHome(strategy: String) {
        initRouter(strategy)
        // openOverlay(null) runs on the same router before the push. The loyalty card screen is
        // marked as root and tagged with the strategy string.
        featureRouter.openOverlay(null)
        featureRouter.openItemMaybeModal(
            LoyaltyCardScreen(isRootHomeScreen = true, routerTag = strategy),
            true
        )
    }

    override fun goBackFrom(navigationStrategy: NavigationStrategy) {
        // The router is bound first because dismiss uses featureRouter without binding it.
        initRouter(navigationStrategy.router)
        dismiss()
    }

    override fun openLoyaltyCardForResult(screenId: String) {
        initRouter(screenId)
        // Unlike openOffersHome, this opens no overlay and does not mark the loyalty card screen
        // as root; it passes 991 to showItemAt with it.
        featureRouter.showItemAt(
            LoyaltyCardScreen(isRootHomeScreen = false, routerTag = screenId),
            991
        )
    }

    /**
     * The caller's requestCode is passed into RelatedProductsScreen unchanged, together with the
     * personalized-offers tag.
     */
    override fun openSelmeTro(sourceScreenId: String, selmeTro: SelmeTro, requestCode: Int) {
        initRouter(sourceScreenId)
        featureRouter.openItemMaybeModal(
            RelatedProductsScreen(
                selmeTro,
                NavigationStrategy("personal_offers_screen", sourceScreenId),
                "personalized-offers",
                true,
                requestCode
            ),
            true
        )
    }
}
