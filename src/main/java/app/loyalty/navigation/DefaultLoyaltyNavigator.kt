/*
 * Routes loyalty navigation requests to a router and a screen. It uses three injected parts: an
 * app-level WebNavigator for app-wide moves, the TabStore whose tab states each carry a router,
 * and the ProductSelectionStore that selects the bottom tab. Most methods first choose a router:
 * the current tab's, the one a NavigationStrategy names (via resolveRouter), or the app router.
 * They often push a MoreScreen overlay next, then open one of this package's FragmentScreen
 * wrappers. No state is kept here, and the current tab is read again on every call.
 */
package app.loyalty.navigation

import app.home.navigation2.SelviVikConsentScreen
import app.home.navigation2.SelviVikScreen
import app.home.navigation2.RelatedProductsScreen
import app.loyalty14.LoyaltyCached
import app.navigation.screens.ForwardWithParam
import app.navigation13.LoyaltyCardDetailsScreen
import app.navigation13.MoreScreen
import app.offers.ui.TabScreenRoute
import app.options.DynamicOpt
import app.selection2.ProductSelectionStore
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import navigation.strategy.NavigationStrategy
import points.PointsFragmentScreen
import points.history.PointsHistoryScreen
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Concrete LoyaltyNavigator that LoyaltyNavigatorDelegate forwards its calls to.
 */
class DefaultLoyaltyNavigator @Inject constructor(
  private val appRouter: WebNavigator,
    private val ciceroneHolder: TabStore,
   private val bottomTabStateSingleton: ProductSelectionStore
) : LoyaltyNavigator {
    /**
     * Looked up through the getter on every access, not cached, so a tab switch between two calls
     * sends the second call to the new tab's router.
     */
    val router14: WebNavigator get() = ciceroneHolder.currentTabState.router

    /**
     * Gives ScreenRouter callers the same current-tab router.
     */
    override val router: WebNavigator get() = router14

    companion object {
        /**
         * Builds the strategy for the consent and related-products screens. The root screen is
         * fixed and the tab tag becomes the router, so tag "Home" gives rootScreen
         * "personal_offers_screen" with router "Home", and an empty tag gives an empty router.
         */
        fun createSelviVikNavigation(tabTag: String): NavigationStrategy {
            return NavigationStrategy(rootScreen = "personal_offers_screen", router = tabTag)
        }
    }



    override fun openLoyaltyCard(
        loyalty: Loyalty?,
        navigation: NavigationStrategy?,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?
    ) {

        // A null strategy ends the call with no navigation, since both the router and the screen's
        // router tag come from it.
        if (navigation == null) {
            return
        }

        val targetRouter = resolveRouter(navigation)
        // The MoreScreen overlay is opened first, and the activity screen follows it on the same
        // resolved router.
        targetRouter?.openOverlay(MoreScreen())
        targetRouter?.showItemAt(
            MyLoyaltyActivityScreen(
                loyalty = loyalty,
                isRootHomeScreen = isRootHomeScreen,
                routerTag = navigation.router,
                loyaltyCardId = loyaltyCardId

            ),
            901
        )

    }

    /**
     * Uses the same order as openLoyaltyCard: the MoreScreen overlay, then the loyalty hub, both
     * on the router resolved from the strategy.
     */
    override fun openLoyaltyOverview(navigationStrategy: NavigationStrategy) {
        val targetRouter = resolveRouter(navigationStrategy)
        targetRouter.openOverlay(MoreScreen())
        targetRouter.openItem(
            LoyaltyHubScreen(
                navigation = navigationStrategy,
            ),
            true
        )
    }

    override fun openLoyaltyTab(routerTag: String) {
        // routerTag does not choose the router here; the current tab's router is used. The tag
        // only goes into the hub's strategy, e.g. "More" gives rootScreen "LOYALTY" with router
        // "More".
        router14.openOverlay(MoreScreen())
        router14.openItem(
            LoyaltyHubScreen(
                navigation = NavigationStrategy(
                    rootScreen = "LOYALTY",
                    router = routerTag
                )
            ),
            true
        )
    }

    override fun openNavigationTab(navigationStrategy: NavigationStrategy) {
        // Unlike resolveRouter, there is no fallback for an empty tag: the tab state is fetched by
        // the tag as given.
        val router = ciceroneHolder.getTabState(navigationStrategy.router).router
        router.openOverlay(
            LoyaltyHubScreen(
                navigation = navigationStrategy
            )
        )
        // After the hub overlay, the top screen is replaced by SelviVikScreen. nonDirectNavigation
        // is true only for the exact tag "Shop", so "shop" or "" give false.
        router.openReplacement(
            SelviVikScreen(
                points = null,
                routerTag = navigationStrategy.router,
                nonDirectNavigation = navigationStrategy.router == "Shop",
                isFromProfile = false
            )
        )
    }

    override fun openLoyaltyCardWithNavigation(
        loyalty: Loyalty?,
        navigationType: NavigationStrategy,
        isRootHomeScreen: Boolean
    ) {
        // The one isRootHomeScreen flag feeds both isRootHomeScreen and isLoyaltyCardFlow of the
        // card screen.
        val targetRouter = resolveRouter(navigationType)
        targetRouter?.openOverlay(MoreScreen())
        targetRouter?.openItem(
            LoyaltyCardScreen(
                loyalty = loyalty,
                isRootHomeScreen = isRootHomeScreen,
                routerTag = navigationType.router,
                isLoyaltyCardFlow = isRootHomeScreen
            ),
            true
        )
    }

    override fun openLoyaltyRoot() {
        // Relies on LoyaltyHomeScreen defaults: a strategy with rootScreen "LOYALTY" and an empty
        // router, with both flags false.
        router14.openReplacement(
            LoyaltyHomeScreen()
        )

    }

    override fun openShop(tabTag: String) {

        // The Shop tab is selected for every tag; only an empty tag also resets the app router to
        // its root.
        bottomTabStateSingleton.selectByType("Shop")
        if (tabTag.isEmpty()) {
            appRouter.resetToRoot()
        }

    }

    override fun openLoyaltyHub() {
        // Opened on the current tab with no MoreScreen step first.
        router14.openOverlay(PointsFragmentScreen())

    }

    /**
     * Example: router "" yields the current tab's router, while router "More" yields
     * getTabState("More").router whichever tab is active.
     */
    private fun resolveRouter(navigationStrategy: NavigationStrategy): WebNavigator {
        // the current tab's router is used only when no router tag is given
        val targetRouter = router14.takeIf { navigationStrategy.router.isEmpty() }
            ?: ciceroneHolder.getTabState(navigationStrategy.router).router
        return targetRouter
    }

    override fun openLoyaltyCardScreen(
        loyalty: Loyalty?,
        isRootHomeScreen: Boolean,
        routerTag: String,
        loyaltyCardId: LoyaltyCached?
    ) {

        // Always uses the current tab's router. routerTag only travels into the screen, so a tag
        // naming another tab does not move the card there.
        router14.openItem(
            LoyaltyCardScreen(
                loyalty = loyalty,
                isRootHomeScreen = isRootHomeScreen,
                routerTag = routerTag,
                loyaltyCardId
            ),
            true
        )

    }

    override fun openCardValidation(
        validationFields: List<String>,
        cardId: String,
        navigation: NavigationStrategy
    ) {
        // The same strategy picks the router and is also passed to the validation screen.
        val targetRouter = resolveRouter(navigation)
        targetRouter.openItem(
            ValidationScreen(
                validationFields = validationFields,
                cardId = cardId,
                navigation = navigation
            ),
            true
        )
    }

    override fun openUrl(url: String) {
        // The raw URL string is wrapped in a PageResponse before the current tab's router opens
        // it.
        router14.openWebPage(PageResponse(url))
    }

    override fun dismiss() {
        // Clears the whole stack, the same as closeScreen.
        router14.clearStack()

    }

    override fun openCardRegistration() {
        // Uses the same MoreScreen-first order as the loyalty entries, then opens TabScreenRoute.
        router14.openOverlay(MoreScreen())
        router14.openItem(TabScreenRoute(), true)
    }

    override fun replaceWithRewards(navigation: NavigationStrategy) {
        val targetRouter = resolveRouter(navigation)
        // Replaces the top screen of the resolved router rather than pushing; openRewards is the
        // pushing variant.
        targetRouter.openReplacement(
            RewardsScreen(
                navigation
            )
        )

    }

    override fun closeScreen() {
        // Acts on the current tab's router only; the app router is not touched.
        router14.clearStack()
    }

    override fun navigateUp() {
        // the tab tag is fixed to an empty value, so the app router always goes back
        val tabTag = ""
        if (tabTag.isNotEmpty() && tabTag != "Home") {
            router14.navigateBack()
        } else {
            appRouter.navigateBack()
        }
    }

    override fun openPlusCardOptions(
        tag: String,
        screen: String,
        opts: ArrayList<DynamicOpt>
    ) {

        // Three cases by tag. Empty goes to the app router with showItemAtWithFlag; "Home" pushes
        // onto the current tab's router with openItem; any other tag uses showItemAtWithFlag on
        // the current tab's router. The consent screen is built the same way in each case.
        if(tag.isEmpty()){
            appRouter.showItemAtWithFlag(
                SelviVikConsentScreen(opts, createSelviVikNavigation(tag),"plus-card"),
                1001,
                true
            )
        }else if(tag == "Home"){
            router14.openItem(
                SelviVikConsentScreen(opts, createSelviVikNavigation(tag),"plus-card"),
                true
            )
        }else{
            router14.showItemAtWithFlag(
                SelviVikConsentScreen(opts, createSelviVikNavigation(tag),"plus-card"),
                1001,
                true
            )
        }
    }

    override fun openSelmeTro(
        tag: String,
        selmeTro: SelmeTro,
        screen: String
    ) {
        // An empty tag or "Home" opens the related products on the app router; every other tag
        // uses the current tab's router. The screen is built the same way in both branches.
        if(tag.isEmpty() || tag == "Home"){
            appRouter.openItem(
                RelatedProductsScreen(
                    selmeTro = selmeTro,
                    routerTag = createSelviVikNavigation(tag),
                    screen = screen,
                    showBasket = true, titleRes = 0
                ),
                true
            )
        }else{
            router14.openItem(
                RelatedProductsScreen(
                    selmeTro = selmeTro,
                    routerTag = createSelviVikNavigation(tag),
                    screen = screen,
                    showBasket = true, titleRes = 0
                ),
                true
            )
        }

    }

    override fun openHome() {
        // Only selects the Home tab; no router command is issued.
        bottomTabStateSingleton.selectByType("Home")
    }

    override fun openLoyaltyHome(navigation: NavigationStrategy, isRootHomeScreen: Boolean) {
        // The strategy resolves the router and is also passed into the screen with the root flag;
        // isFromBottomMenu keeps its false default.
        val targetRouter = resolveRouter(navigation)
        targetRouter.openItem(
            LoyaltyHomeScreen(navigation, isRootHomeScreen),
            true
        )

    }

    override fun openPointsHistory(pointsBalance: String) {
        val destination = PointsHistoryScreen("History", pointsBalance)
        // the tab tag is fixed to Home, so the app router always opens the history
        val tabTag = "Home"
            if(tabTag.isNotEmpty() && tabTag !=  "Home" ){
            router14.openItem(destination , true)
            }else{
                appRouter.openItem(destination , true)
           }
    }

    override fun openOfferList(navigation: NavigationStrategy, isFromBottomMenu: Boolean) {
        // Pushes the offer list on the resolved router and passes the bottom-menu flag to the
        // screen as given.
        val targetRouter = resolveRouter(navigation)
            targetRouter.openItem(OfferListScreen(navigation, isFromBottomMenu),
                true
            )
    }

    override fun openDialer(number: String) {
        // Hands the number to the app router unchanged; no formatting or check happens here.
        appRouter.dialNumber(number)
    }

    override fun openLoyaltyCardDetails(
        loyalty: Loyalty?,
        navigation: NavigationStrategy,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?,
        isNavigationForward: Boolean
    ) {
        // The screen always gets the fixed string "Loyalty card" and two true flags, whatever the
        // caller passes.
        val destination = LoyaltyCardDetailsScreen(
            loyalty,
            isRootHomeScreen,
            "Loyalty card",
            loyaltyCardId,
            true,
            true
        )
        // Both branches use the app router: forward mode sends a ForwardWithParam command,
        // otherwise openDetail is called.
        if(isNavigationForward){
            appRouter.executeCommand(ForwardWithParam(destination))
        }else{
            appRouter.openDetail(destination)
        }
    }

    override fun openRewards(navigation: NavigationStrategy) {
    // Pushes rewards onto the router resolved from the strategy, where replaceWithRewards replaces
    // the top screen instead.
    val targetRouter = resolveRouter(navigation)
    targetRouter.openItem(RewardsScreen(navigation = navigation),true)
    }


}
