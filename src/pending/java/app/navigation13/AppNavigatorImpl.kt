/*
 * Implements each AppNavigator action by building a screen object and handing it to a router. The
 * router is appRouter from injection, the router of the tab that was current at construction, or
 * one looked up by tab name. The router call used, one of showScreen, openDetail, showItemAt,
 * openItemMaybeModal or execute, decides how the screen is placed. The numbers given to showItemAt
 * and to RecipesScreen are passed through without interpretation here. A few actions open no
 * screen at all: they only clear a tab's stack, select a bottom tab or show an error dialog.
 */
package app.navigation13

import app.navigation.screens.ForwardWithParam
import empties2.ScannerIntent
import app.home.navigation.SavingsSwitcherScreen
import app.home.navigation2.FlaggedHomeScreen
import app.home.navigation2.ProductListingScreen
import app.more.navigation.ConsentCookieActivityScreen
import app.parcel.StringTriple
import app.braveria.BraveriaLinkScreen
import app.relatedproducts2.RelatedProductsFragmentDestination
import app.selection2.ProductSelectionStore
import alternatives.nav.FindAlternativesScreen
import be.dralera.my.R
import campaigndetails.navigation.CampaignDetailsScreen
import javax.inject.Inject
import nav.routing.HealthRootScreen
import navigation.screens.TimeSlotReservationScreen
import navigation.screens.UspScreen
import settings.SettingsScreen
import tabs.TabStore
import transition.SharedViews
import pelmeto.WebNavigator

class AppNavigatorImpl @Inject constructor(
    private val appRouter: WebNavigator,
    private val nestedNavigationHolder: TabStore,
    private val bottomTabStateSingleton: ProductSelectionStore,
) : AppNavigator {

    /**
     * Read once at construction, so later tab switches do not change the router used by the
     * settings, promo, product, campaign, scanner, checkout and help actions. The cast throws if
     * that tab's router is not a WebNavigator.
     */
    private val router: WebNavigator = nestedNavigationHolder.currentTabState.router as WebNavigator

    /**
     * Uses initial state 0. openOffersOverviewInitial and openOffersOverviewAlt differ only by
     * passing 1 and 2.
     */
    override fun openOffersOverviewTab(burnPartnersToggle: Boolean) {
        appRouter.showScreen(OffersOverviewScreen(0, burnPartnersToggle))
    }

    /**
     * Passes index 3 and the name "OffersOverview" to the selection store instead of building a
     * screen, so no burn partners toggle is involved.
     */
    override fun openOffersOverviewByName() {
        bottomTabStateSingleton.selectAt(
            3,
            "OffersOverview"
        )
    }

    override fun openOffersOverviewInitial(burnPartnersToggle: Boolean) {
        appRouter.showScreen(OffersOverviewScreen(1, burnPartnersToggle))
    }

    override fun openOffersOverviewAlt(burnPartnersToggle: Boolean) {
        appRouter.showScreen(OffersOverviewScreen(2, burnPartnersToggle))
    }

    /**
     * For example, code 3 or 6 shows the screen through showScreen, while code 1 or any other
     * value opens it through openDetail. Both build the screen with initial state 0.
     */
    override fun openOffersOverviewForCode(code: Int, burnPartnersToggle: Boolean) {
        when (code) {
            3,
            6 -> appRouter.showScreen(OffersOverviewScreen(burnPartnersToggle = burnPartnersToggle, initialStateRes = 0))
            else ->
                appRouter.openDetail(OffersOverviewScreen(initialStateRes = 0, burnPartnersToggle = burnPartnersToggle))
        }
    }

    override fun openProfile() {
        appRouter.openDetail(ProfileScreen())
    }

    override fun openLoyaltyCard(isRootHomeScreen: Boolean) {
        // The same screen is built whichever branch runs. The isRootHomeScreen argument only picks
        // how it is opened; inside the screen the root flag is always false.
        val id = LoyaltyCardScreen(null, false, "Loyalty card", null, false, true)
        // On the root home screen, the screen is wrapped in a ForwardWithParam command and
        // executed. Otherwise it is opened as a detail.
        if (isRootHomeScreen) appRouter.execute(ForwardWithParam(id))
        else appRouter.openDetail(id)
    }

    override fun openSettings() {
        router.openItemMaybeModal(SettingsScreen(), true)
    }

    override fun openScreenWithFlags(flag1: Boolean, flag2: Boolean, flag3: Boolean) {
        // Uses the same 991 value for showItemAt as openWithIdAndFlag.
        appRouter.showItemAt(UspScreen(flag1, flag2, flag3), 991)
    }

    override fun openWithIdAndFlag(id: Int?, forceGoToSelectService: Boolean) {
        appRouter.showItemAt(
            TimeSlotReservationScreen(
                forceGoToSelectService = forceGoToSelectService,
                preselectedDeliveryType = id
            ), 991
        )
    }

    /**
     * The recipes actions differ only in the action code: 11 here, 9 with search parameters and 8
     * with a recipe id.
     */
    override fun openRecipes() {
        appRouter.showScreen(RecipesScreen(actionCode = 11))
    }

    /**
     * Builds no screen. It looks up the router of the tab named "Recipes_nested" and clears its
     * stack. The cast throws if that router is not a WebNavigator.
     */
    override fun openNestedRecipes() {
        val nestedRouter =
            nestedNavigationHolder.getTabState("Recipes_nested").router as WebNavigator
        nestedRouter.clearStack()
    }

    override fun openRecipesWithSearch(searchTerm: StringTriple) {
        appRouter.showScreen(RecipesScreen(actionCode = 9, searchParams = searchTerm))
    }

    override fun openRecipe(recipeId: String) {
        appRouter.showScreen(RecipesScreen(actionCode = 8, recipeId = recipeId))
    }

    override fun openPoints() {
        appRouter.openDetail(PointsScreen())
    }

    override fun openOrders() {
        appRouter.openDetail(OrdersScreen())
    }

    /**
     * Goes through the router captured at construction, not appRouter. The promo code is passed
     * with the fixed flags true and false.
     */
    override fun openPromoCode(promoCode: String) {
        router.openItemMaybeModal(RelatedProductsFragmentDestination(promoCode, true, false), true)
    }

    override fun openLastMonthsPurchases() {
        router.openItemMaybeModal(SavingsSwitcherScreen("LastMonths", 5), true)
    }

    override fun openLists() {
        appRouter.openDetail(ListsScreen())
    }

    override fun openProduct(productCode: String, extra: String?) {
        // Passes the product code with the fixed value 3 and the optional extra, placed through
        // showItemAt with 902.
        router.showItemAt(FindAlternativesScreen(productCode, 3, extra), 902)
    }

    override fun openCampaign(campaignId: String) {
        router.openItemMaybeModal(CampaignDetailsScreen(campaignId, true), true)
    }

    override fun openPromotions(title: String) {
        router.openItemMaybeModal(
            ProductListingScreen(
                title,
                "promotions",
                analyticsCategory = "promotions",
                isPromotions = true,
                isFromSearch = false
            ), true
        )
    }

    override fun openLink(link: String) {
        // Always uses the Home tab's router, whichever tab is current.
        val nestedRouter =
            nestedNavigationHolder.getTabState("Home").router as WebNavigator
        nestedRouter.openItemMaybeModal(BraveriaLinkScreen(link), true)
    }

    override fun openCategory(id: Int) {
        appRouter.openDetail(HomeScreen(id))
    }

    override fun openMore() = appRouter.openDetail(MoreScreen())

    /**
     * Like openNestedRecipes, this only clears the stack of the tab named "Health" and builds no
     * screen.
     */
    override fun openHealthTab() {
        val nestedRouter =
            nestedNavigationHolder.getTabState("Health").router as WebNavigator
        nestedRouter.clearStack()
    }

    /**
     * The two named branches use showScreen, while the fallback uses openDetail with the default
     * action code -1. For example, navigateToTab(3) opens RecipesScreen(-1, null, null) as a
     * detail.
     */
    override fun navigateToTab(tabCode: Int) {
        // Codes 7 and 10 open the recipes screen with that action; anything else opens it plainly
        when (tabCode) {
            7 ->
                appRouter.showScreen(RecipesScreen(actionCode = tabCode))
            10 ->
                appRouter.showScreen(RecipesScreen(actionCode = tabCode))
            else -> appRouter.openDetail(RecipesScreen())
        }
    }

    /**
     * Opens FlaggedHomeScreen on the Home tab's router, passing the shared views along.
     */
    override fun openHomeWithSharedViews(sharedViews: SharedViews) {
        val nestedRouter =
            nestedNavigationHolder.getTabState("Home").router as WebNavigator
        nestedRouter.openWithSharedViews(FlaggedHomeScreen(), sharedViews)
    }

    /**
     * When loaded, this calls navigateToTab(10), which shows RecipesScreen with action code 10.
     * Otherwise HealthScreen is opened as a detail.
     */
    override fun openAccountTab(isNavFullyLoaded: Boolean) {
        if (isNavFullyLoaded) navigateToTab(10)
        else appRouter.openDetail(HealthScreen())
    }

    override fun openCheckoutFlow() {
        router.openItemMaybeModal(HealthRootScreen(), true)
    }

    override fun openShop() {
        appRouter.openDetail(ShopScreen())
    }

    override fun openCardsScreen(flag: Boolean) {
        // Builds a scanner that accepts several barcode values and shows manual input, placed
        // through showItemAt with 989. The flag becomes the ibiza setting.
        router.showItemAt(
            ScannerIntent(
                barcodes = intArrayOf(32,
                    64,
                    256,
                    -1),
                ibiza = flag,
                showManualInput = true),
            989
        )
    }

    /**
     * Unlike openCardsScreen, this accepts a single barcode value, hides manual input, supplies
     * title and caption strings and opens through openItemMaybeModal.
     */
    override fun openEmptyScanScreen(flag: Boolean) {
        router.openItemMaybeModal(
            ScannerIntent(titleRes = R.string.my_plus_card_scan_empties_screen_title,
                captionRes = R.string.my_plus_card_scan_empties_screen_caption,
                barcodes = intArrayOf(256),
                ibiza = flag,
                showManualInput = false), true)
    }

    /**
     * Only shows an error dialog through appRouter; no screen is opened.
     */
    override fun showCartNotFoundError() {
        appRouter.showErrorDialog(R.string.application_cart_not_found_error_dialog_message)
    }

    override fun openHelpScreen() {
        router.openItemMaybeModal(ConsentCookieActivityScreen(true), true)
    }
}
