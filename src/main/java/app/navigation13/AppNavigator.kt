/*
 * Declares the navigation actions that callers use to reach screens without touching routers.
 * AppNavigatorImpl provides the behaviour. It builds a screen object and passes it to the app-wide
 * router, the router of the tab that was current at construction, or a router looked up by tab
 * name.
 */
package app.navigation13

import app.parcel.StringTriple
import transition.SharedViews

interface AppNavigator {
    fun openOffersOverviewTab(burnPartnersToggle: Boolean)
    fun openOffersOverviewByName()
    fun openOffersOverviewInitial(burnPartnersToggle: Boolean)
    fun openOffersOverviewAlt(burnPartnersToggle: Boolean)
    /**
     * In AppNavigatorImpl, codes 3 and 6 use showScreen and every other code uses openDetail. Both
     * paths use initial state 0.
     */
    fun openOffersOverviewForCode(code: Int, burnPartnersToggle: Boolean)

    fun openProfile()
    fun openLoyaltyCard(isRootHomeScreen: Boolean)
    fun openSettings()
    fun openScreenWithFlags(flag1: Boolean, flag2: Boolean, flag3: Boolean)
    /**
     * The id is passed on as the preselected delivery type and may be null.
     */
    fun openWithIdAndFlag(id: Int?, forceGoToSelectService: Boolean)

    fun openRecipes()
    fun openNestedRecipes()
    fun openRecipesWithSearch(searchTerm: StringTriple)
    fun openRecipe(recipeId: String)

    fun openPoints()
    fun openOrders()
    fun openPromoCode(promoCode: String)
    fun openLastMonthsPurchases()
    fun openLists()

    fun openProduct(productCode: String, extra: String?)
    fun openCampaign(campaignId: String)
    fun openPromotions(title: String)
    fun openLink(link: String)
    fun openCategory(id: Int)

    fun openHomeWithSharedViews(sharedViews: SharedViews)
    fun openHelpScreen()
    fun openAccountTab(isNavFullyLoaded: Boolean)
    fun openShop()
    fun openEmptyScanScreen(flag: Boolean)
    fun openCardsScreen(flag: Boolean)
    fun openCheckoutFlow()
    fun openMore()
    fun openHealthTab()
    fun navigateToTab(tabCode: Int)
    fun showCartNotFoundError()
}
