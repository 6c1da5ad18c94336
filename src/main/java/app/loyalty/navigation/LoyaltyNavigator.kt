package app.loyalty.navigation

import app.options.DynamicOpt
import app.loyalty14.LoyaltyCached
import app.navigation16.ScreenRouter
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import navigation.strategy.NavigationStrategy

/**
 * Navigation entry points for the loyalty screens; router tags select which tab's router handles a
 * call.
 */
interface LoyaltyNavigator : ScreenRouter {
    /**
     * Defaults to the More tab's tag.
     */
    fun openLoyaltyTab(routerTag: String = "More")
    fun openLoyaltyOverview(navigationStrategy: NavigationStrategy)
    fun openNavigationTab(navigationStrategy: NavigationStrategy)
    fun openLoyaltyCard(
        loyalty: Loyalty?,
        navigation: NavigationStrategy?,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?,
    )
    fun openLoyaltyRoot()
    fun openShop(tabTag: String)
    fun openLoyaltyHub()

    /**
     * routerTag is passed on to the screen; DefaultLoyaltyNavigator still opens it on the current
     * tab.
     */
    fun openLoyaltyCardScreen(
        loyalty: Loyalty? = null,
        isRootHomeScreen: Boolean,
        routerTag: String = "More",
        loyaltyCardId: LoyaltyCached? = null
    )

    /** The loyalty card detail from the More menu: the card screen with the points or the cached card. */
    fun openLoyaltyDetail(loyalty: Loyalty?, loyaltyCache: LoyaltyCached? = null) =
        openLoyaltyCardScreen(loyalty, false, "More", loyaltyCache)

    /** What the loyalty programme offers, for users without a card: the loyalty hub on the More tab. */
    fun openAboutLoyalty() = openLoyaltyTab("More")

    /** The new or updated loyalty card, opened on the router the navigation names. */
    fun showLoyaltyCard(loyalty: Loyalty?, navigation: NavigationStrategy) =
        openLoyaltyCardWithNavigation(loyalty, navigation, false)

    fun openCardValidation(
        validationFields: List<String>,
        cardId: String,
        navigation: NavigationStrategy,
    )

    fun openUrl(url: String)
    fun closeScreen()
    fun navigateUp()
    fun openCardRegistration()
    fun openHome()
    fun openLoyaltyHome(navigation: NavigationStrategy, isRootHomeScreen: Boolean)
    fun openOfferList(navigation: NavigationStrategy, isFromBottomMenu: Boolean)
    fun openRewards(navigation: NavigationStrategy)
    fun openPointsHistory(pointsBalance: String)
    fun openPlusCardOptions(
        tag: String,
        screen: String,
        opts: ArrayList<DynamicOpt>
    )

    fun openDialer(number: String)
    fun openSelmeTro(
        tag: String,
        selmeTro: SelmeTro,
        screen: String
    )

    fun replaceWithRewards(navigation: NavigationStrategy)
    fun openLoyaltyCardDetails(
        loyalty: Loyalty?,
        navigation: NavigationStrategy,
        isRootHomeScreen: Boolean,
        loyaltyCardId: LoyaltyCached?,
        isNavigationForward : Boolean
    )
    /**
     * The default strategy has an empty router, which DefaultLoyaltyNavigator resolves to the
     * current tab.
     */
    fun openLoyaltyCardWithNavigation(
        loyalty: Loyalty? = null,
        navigationType: NavigationStrategy = NavigationStrategy(rootScreen = "LOYALTY", router = ""),
        isRootHomeScreen: Boolean = false
    )

    /**
     * Opens the loyalty card screen for a freshly validated card. forceRefresh makes it the root
     * of the current tab, as when validation started from the bottom menu.
     */
    fun navigateToProgram(loyalty: Loyalty, forceRefresh: Boolean) =
        openLoyaltyCardScreen(loyalty = loyalty, isRootHomeScreen = forceRefresh)




}
