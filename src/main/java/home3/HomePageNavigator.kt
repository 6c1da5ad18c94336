package home3

import empties2.ScannerIntent
import app.address.routing.AddressScreen
import app.home.navigation.SavingsSwitcherScreen
import app.home.navigation2.ProductDetailsScreen
import app.lists.ChooseListScreen
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import accountnavigation.PersonalInfoIntentBuilder
import app.charity.navigation.NavigationIntentFactory
import app.dralalor.screens.DigitalReceiptPreferenceScreen
import app.fenvorix.FenvoRixIntentFactory
import app.home.navigation2.ProductListingScreen
import app.navigation2.FragmentScreen
import app.navigation13.OrdersScreen
import app.navigation13.HomeNavigation
import app.navigation16.LinkNavigation
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import ibiza.navigation.WelcomeIntent
import points.PointsFragmentScreen
import points.history.PointsHistoryScreen
import tabs.TabSelector
import app.navigation13.OffersOverviewScreen
import app.navigation16.WebViewScreen
import app.productdetails.ProductDetailsParams
import app.relatedproducts2.RelatedProductsFragmentDestination
import drarivio.DrariVioFragmentScreen
import homenav.HomeTabsNavigation
import ibiza.navigation.CreateAccountIntent
import ibiza.navigation.LoginIntent
import lists.ListsNavigation
import login.LoginNavigation
import navigation.screens.TimeSlotReservationScreen
import onboarding2.LoyaltyOnboardingScreen
import orders.OrdersNavigation
import orders2.OrderDetailsScreen
import pelmeto.WebNavigator
import products.Product
import shop.ShopNavigation
import telvivia.TelviviaScreen
import javax.inject.Inject

/**
 * Where the home page's rows lead. Destinations that are bottom tabs (Shop, Points, Health,
 * Profile) select that tab; the other screens are pushed on the application router, on top of the
 * home tab. Settings, benefits, help centre and FAQ are sections of the profile tab.
 */
class HomePageNavigator @Inject constructor(
    private val router: WebNavigator,
    private val tabSelector: TabSelector
) : HomeTabsNavigation, ShopNavigation, OrdersNavigation, LoginNavigation, ListsNavigation, HomeNavigation {

    override fun openProfile() = tabSelector.selectTab(PROFILE_TAB)

    override fun openSavings() = router.openDetail(SavingsSwitcherScreen(isNavigationFromBottomMenu = false))

    override fun openCoupons() = router.openDetail(DrariVioFragmentScreen(false))

    override fun openPointsHistory() = tabSelector.selectTab(POINTS_TAB)

    // The nutri-score profile lives in the health tab.
    override fun openNutriProfile() = tabSelector.selectTab(HEALTH_TAB)

    override fun openHealth(hasBoostProfile: Boolean) = tabSelector.selectTab(HEALTH_TAB)

    override fun openPromotions(title: String) =
        router.openDetail(ProductListingScreen(title, query = PROMOTIONS, category = PROMOTIONS))

    // Vouchers, free products and earned points open the offers overview in its initial states
    // 0, 1 and 2; the overview itself picks the page.
    override fun openVouchers(isJoinAbPlusEnabled: Boolean) =
        router.openDetail(OffersOverviewScreen(0, isJoinAbPlusEnabled))

    override fun openFreeProducts(isJoinAbPlusEnabled: Boolean) =
        router.openDetail(OffersOverviewScreen(1, isJoinAbPlusEnabled))

    override fun openEarnedPoints(position: Int, isJoinAbPlusEnabled: Boolean) =
        router.openDetail(OffersOverviewScreen(2, isJoinAbPlusEnabled))

    // The home's loyalty component is a stamp campaign's teaser (CampaignToStaticComponentMapper
    // gives it the campaign's id): the campaign's details, opened from home on the Home tab's stack
    // (as HomeActivity.openLink opens a link's screen there).
    override fun openLoyaltyComponent(componentId: String) =
        openOnHomeTab(campaigndetails.navigation.CampaignDetailsScreen(componentId, true))

    // A screen opened from a home tile goes on the Home tab's stack, as HomeActivity.openLink opens
    // a link's screen there; an activity's screen starts that activity.
    private fun openOnHomeTab(screen: FragmentScreen) = tabSelector.getTabState(HOME_TAB).router.openItem(screen, true)

    // A carousel tile's product (a promoted one's add button opens it) on the Home tab's stack.
    override fun openProductDetails(productCode: String, source: String?) =
        openOnHomeTab(ProductDetailsScreen(arrayListOf(productCode), nonDirectNavigation = false))

    // A carousel tile's promotion message: the promotion's products on the Home tab's stack, as
    // product details open them from their own message.
    override fun showPotentialPromotion(promotionId: String) =
        openOnHomeTab(RelatedProductsFragmentDestination(promotionId, true, false))

    // The home page's time-slot tile: the reservation opens from the Home tab (openDetail's
    // BackToScreen reaches no navigator).
    override fun openTimeSlots(selectedDeliveryType: Int?, hasTimeSlots: Boolean) =
        openOnHomeTab(TimeSlotReservationScreen(preselectedDeliveryType = selectedDeliveryType))

    // Choosing among the delivery options is the time-slot flow's service step.
    override fun openDeliveryOptions(isDelivery: Boolean, isPickup: Boolean, isExpress: Boolean) =
        openOnHomeTab(TimeSlotReservationScreen(forceGoToSelectService = true))

    // The next link opens as a web page once the account exists.
    override fun openRegistration(nextLink: String?) =
        router.openDetail(CreateAccountIntent(null, nextLink?.let { WebViewScreen(it, "") }, null))

    override fun openOnboardingFlow() = router.openDetail(LoyaltyOnboardingScreen(0, null))

    override fun openWallet() = router.openDetail(TelviviaScreen(true))

    /**
     * Opens the scanner for loyalty cards, as the app navigator does; a card is not a product
     * scan.
     */
    override fun openCardsScreen(flag: Boolean) {
        router.showItemAt(
            ScannerIntent(barcodes = intArrayOf(32, 64, 256, -1), ibizaFlow = flag, isScanProduct = false),
            989
        )
    }

    override fun openRttLiveLocation(fromBanner: Boolean) = router.openDetail(OrdersScreen())

    override fun openPersonalizedOffers(source: String, screenName: String, offerIds: ArrayList<String>) =
        router.openDetail(OffersOverviewScreen(0, false))

    override fun openAddressSelection(isMandatory: Boolean, reason: String, requestCode: Int) =
        router.openDetail(AddressScreen(isMandatory))

    override fun openCategories(source: String) = tabSelector.selectTab(SHOP_TAB)

    override fun openDrariVio() = router.openDetail(DrariVioFragmentScreen(false))

    override fun openProductDetails(params: ProductDetailsParams, clearStack: Boolean) {
        val screen = ProductDetailsScreen(arrayListOf(params.productCode), nonDirectNavigation = false)
        if (clearStack) router.resetToItem(screen) else router.openDetail(screen)
    }

    // Without an order id the orders list opens. The home page's order tile opens its order on the
    // Home tab's stack.
    override fun openOrders(orderId: String, isFromHome: Boolean) =
        openOnHomeTab(if (orderId.isEmpty()) OrdersScreen() else OrderDetailsScreen(orderId, !isFromHome))

    override fun openLogin(requestCode: Int) = router.openDetail(LoginIntent(forResult = requestCode != 0))

    // A home carousel tile's list button: the list picker for its product (click type 1, as the
    // Lists tab opens it), started from the Home tab (openDetail's BackToScreen reaches no navigator).
    override fun openAddToList(product: Product) = openOnHomeTab(
        ChooseListScreen(false, ObneTiaData(HOME_TAB, AnalyticsProductData(product.mainData.code, product.mainData.name)))
    )

    override fun openExternalPage(routerTag: String?, navigationScreen: String?) =
        router.openDetail(PointsFragmentScreen(routerTag ?: "Points", navigationScreen ?: "", false))

    override fun openPeriodHistory(period: String) =
        router.openDetail(SavingsSwitcherScreen(initialSavingsSwitcherState = period))

    override fun navigateBack() = router.navigateBack()

    override fun popToRoot() = router.popToRoot()

    override fun openSettings() = tabSelector.selectTab(PROFILE_TAB)

    // Replaces the current screen rather than pushing one.
    override fun setLoyaltyAvailable(loyaltyAvailable: Boolean) =
        router.resetToItem(OffersOverviewScreen(1, loyaltyAvailable))

    override fun refreshHome() = router.openHome()

    override fun openOrders() = router.openDetail(OrdersScreen())

    override fun openAccessBenefits() = router.openDetail(LoyaltyOnboardingScreen(1, null))

    override fun openPersonalInfo() = router.openDetail(
        PersonalInfoIntentBuilder(screen = "PersonalInfoCard", isNewLoyaltyFlow = true, routerTag = "Home")
    )

    override fun openHomeSection() = router.openHome()

    // The points dashboard is for loyalty members: back to the tab's root, then the login as one.
    override fun openPointsDashboard() {
        router.popToRoot()
        router.openDetail(LoginIntent(loyaltyMember = true))
    }

    // clearBackStack starts the welcome screen as a new task.
    override fun openHomeTab(clearBackStack: Boolean, linkNavigation: LinkNavigation?) =
        router.openDetail(WelcomeIntent(newTask = clearBackStack, linkNavigation = linkNavigation))

    override fun openCouponDetails(errorDeliveryId: Int?, forceSelectService: Boolean) = router.openDetail(
        TimeSlotReservationScreen(forceGoToSelectService = forceSelectService, preselectedDeliveryType = errorDeliveryId)
    )

    override fun openBenefits() = tabSelector.selectTab(PROFILE_TAB)

    override fun openHelpCentre() = tabSelector.selectTab(PROFILE_TAB)

    // Without loyalty data there is no card to show.
    override fun openLoyaltyDetails(loyalty: Loyalty?) {
        loyalty?.let { router.openDetail(FenvoRixIntentFactory(it, null)) }
    }

    override fun openTelvivia(loyalty: Loyalty?, telviviaUrl: String) {
        loyalty?.let { router.openDetail(FenvoRixIntentFactory(it, telviviaUrl)) }
    }

    override fun openPointsHistory(initialPointsHistoryState: String) =
        router.openDetail(PointsHistoryScreen(initialPointsHistoryState, ""))

    override fun openNotifications(isFromOnBoarding: Boolean) = router.openDetail(DigitalReceiptPreferenceScreen())

    override fun switchTab(tab: String) = tabSelector.selectTab(tab)

    override fun openFaq() = tabSelector.selectTab(PROFILE_TAB)

    override fun openProductPage(productId: String?) =
        router.openDetail(PointsFragmentScreen(productId ?: "Points", showBackButton = true))

    override fun openRatingDialog() = router.openDetail(NavigationIntentFactory())

    override fun openLink(link: String, title: String) =
        router.openDetail(IbizaWebViewIntentArgs(url = link, title = title, titleRes = 0))

    private companion object {
        // The bottom tabs' screen keys.
        const val HOME_TAB = "Home"
        const val SHOP_TAB = "Shop"
        const val POINTS_TAB = "Points"
        const val HEALTH_TAB = "Health"
        const val PROFILE_TAB = "Profile"
        const val PROMOTIONS = "promotions"
    }
}
