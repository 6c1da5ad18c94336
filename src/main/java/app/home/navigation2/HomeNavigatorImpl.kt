/*
 * Implements HomeNavigator by looking up, on every call, the router of the tab that TabStore
 * currently holds. Navigation therefore lands in whichever tab is active at that moment. Most
 * methods build a FragmentScreen and push it with openItemMaybeModal(screen, true), and several
 * call openOverlay(null) before pushing. Dialog-style destinations go through showItemAt with a
 * numeric argument instead. openOffers can skip the router entirely and select a bottom tab
 * through ProductSelectionStore.
 */
package app.home.navigation2

import app.lists.ChooseListScreen
import app.navigation16.BoostSearch
import app.navigation16.CategoryScreen
import app.home.navigation2.CategoryScreen as CategoryOverviewScreen
import app.navigation16.ProductDetails2
import app.navigation16.SearchScreen
import app.points.screens.SnackbarMessageScreen
import app.selection2.ProductSelectionStore
import be.dralera.core.model.dto.shop.category.Category
import browse.BrowseScreen
import drarivio.DrariVioFragmentScreen
import navigation.screens.TimeSlotReservationScreen
import navigation.screens.UspScreen
import orders2.OrderDetailsScreen
import tabs.TabStore
import transition.SharedViews
import pelmeto.WebNavigator
import javax.inject.Inject

class HomeNavigatorImpl @Inject constructor(private val nestedNavigationHolder: TabStore, private val bottomTabStateSingleton: ProductSelectionStore) :
    HomeNavigator {

    /**
     * Delegates to getRouter16, so code using ScreenRouter also reaches the current tab's router
     * rather than one fixed at construction.
     */
    override val router: WebNavigator
        get() = getRouter16()

    /**
     * Nothing is cached. Each call reads currentTabState afresh, so two calls inside one method
     * each resolve the router separately.
     */
    fun getRouter16(): WebNavigator {
        return nestedNavigationHolder.currentTabState.router
    }

    override fun popToRoot() {
        getRouter16().openOverlay(null)
    }

    /**
     * ScreenRouter's dismiss is met by popping the current tab's router back to its root.
     */
    override fun dismiss() {
        getRouter16().popToRoot()
    }

    override fun openPromotions(title: String) {
        // The literal "promotions" is both the query and the key postfix, and category stays
        // empty. Every call yields the key "<canonical name>_promotions".
        getRouter16().openOverlay(null)
        getRouter16().openItemMaybeModal(
            ProductListingScreen(title, "promotions", screenPostfixKey = "promotions", productContent = true),
            true
        )
    }

    override fun openCategoryFromSearch(category: CategoryScreen, nonDirectNavigation: Boolean) {
        // The category id serves as both category and key postfix. This matches
        // openCategoryWithFlag except for the openOverlay(null) step there.
        getRouter16().openItemMaybeModal(
            ProductListingScreen(category.title, category.query, category.id, category.id, nonDirectNavigation = nonDirectNavigation, productContent = true),
            true
        )
    }

    override fun openBrowse() {
        getRouter16().openItemMaybeModal(BrowseScreen(), true)
    }

    override fun openSecondaryScreen() {
        getRouter16().openItemMaybeModal(HomeFallbackScreen(), true)
    }

    /**
     * The details screen receives a new one-element list holding product.id.
     */
    override fun openProductDetail(product: ProductDetails2, nonDirectNavigation: Boolean) {
        getRouter16().openOverlay(null)
        getRouter16().openItemMaybeModal(
            ProductDetailsScreen(arrayListOf(product.id), 0, true, nonDirectNavigation = nonDirectNavigation),
            true
        )
    }

    /**
     * The code fills category and postfix while query stays empty. openCategoryByCode does the
     * opposite: it sends the code as query and leaves category empty.
     */
    override fun openCategoryPage(category: Category) {
        getRouter16().openItemMaybeModal(
            ProductListingScreen(category.title, screenPostfixKey = category.code, productContent = true, category = category.code),
            true
        )
    }

    override fun openFilterDialog(fastDelivery: Boolean, nextDayDelivery: Boolean, collectDelivery: Boolean) {
        // Uses the same 991 argument to showItemAt as openRequestDialog. openRecipeFilter uses
        // 922.
        getRouter16().showItemAt(UspScreen(fastDelivery, nextDayDelivery, collectDelivery), 991)
    }

    override fun openHomeFromCategory() {
        getRouter16().openOverlay(null)
        getRouter16().openItemMaybeModal(FlaggedHomeScreen(), true)
    }

    override fun openLogin() {
        getRouter16().openItemMaybeModal(DrariVioFragmentScreen(true), true)
    }

    override fun openOnboarding() {
        getRouter16().openItemMaybeModal(SnackbarMessageScreen(0), true)
    }

    override fun openRecipeFilter(isIbiza: Boolean) {
        getRouter16().showItemAt(ChooseListScreen(isIbiza), 922)
    }

    override fun openCategoryWithFlag(category: CategoryScreen, nonDirectNavigation: Boolean) {
        getRouter16().openOverlay(null)
        getRouter16().openItemMaybeModal(
            ProductListingScreen(category.title, category.query, category.id, category.id, nonDirectNavigation = nonDirectNavigation, productContent = true),
            true
        )
    }

    override fun openOffers(nonDirectNavigation: Boolean, isOffersEnabled: Boolean, routerTag: String, isPointsEnabled: Boolean, isOverviewEnabled: Boolean) {
        // All three flags must be true to switch tabs. For example, (true, true, false) pushes
        // SelviVikScreen with routerTag and nonDirectNavigation instead.
        if(isOffersEnabled && isPointsEnabled && isOverviewEnabled) {
            // Switch to the offers overview bottom tab instead of pushing a screen
            bottomTabStateSingleton.selectAt(3, "OffersOverview")
        } else {
            getRouter16().openItemMaybeModal(SelviVikScreen(nonDirectNavigation = nonDirectNavigation, routerTag = routerTag), true)
        }
    }

    override fun openBoostSearch(boostSearch: BoostSearch, nonDirectNavigation: Boolean) {
        getRouter16().openOverlay(null)
        // The CMS page id is both the query and the key postfix, category stays empty, and boost
        // is set only here.
        getRouter16().openItemMaybeModal(
            ProductListingScreen(boostSearch.cmsPageTitle, boostSearch.cmsPageId, screenPostfixKey = boostSearch.cmsPageId, nonDirectNavigation = nonDirectNavigation, boost = true, productContent =  true),
            true
        )
    }

    override fun openCategoryByCode(category: Category) {
        getRouter16().openOverlay(null)
        getRouter16().openItemMaybeModal(
            ProductListingScreen(category.title, category.code, screenPostfixKey = category.code, nonDirectNavigation = false, productContent = true),
            true
        )
    }

    override fun openRequestDialog(forceGoToSelectService: Boolean, preselectedDeliveryType: String?, errorDeliveryType: Int?) {
        getRouter16().showItemAt(
            TimeSlotReservationScreen(forceGoToSelectService, preselectedDeliveryType, errorDeliveryType), 991,
        )
    }

    override fun openSearchResult(search: SearchScreen, nonDirectNavigation: Boolean) {
        // The search query doubles as the key postfix, so two searches with the same query produce
        // the same screen key.
        getRouter16().openItemMaybeModal(
            ProductListingScreen(
                title = search.title,
                query = search.searchQuery,
                screenPostfixKey = search.searchQuery,
                nonDirectNavigation = nonDirectNavigation,
                productContent = true
            ),
            true
        )
    }

    override fun openItemDetail(id: String) {
        getRouter16().openItemMaybeModal(OrderDetailsScreen(id, true), true)
    }

    override fun openWithSharedViews(sharedViews: SharedViews) {
        // FlaggedHomeScreen always opens here, whatever views are passed. The views only shape the
        // transition.
        getRouter16().openWithSharedViews(FlaggedHomeScreen(), sharedViews)
    }

    override fun openCategoryWithTitle(category: Category) {
        // CategoryOverviewScreen is the alias for this package's CategoryScreen, not the
        // navigation16 CategoryScreen that other methods take as a parameter.
        getRouter16().openItemMaybeModal(CategoryOverviewScreen(category.title, category.code, false), true)
    }

    override fun openCategoryCode(categoryCode: String, nonDirectNavigation: Boolean) {
        // Only the code is known here, so the overview screen gets an empty title.
        getRouter16().openItemMaybeModal(CategoryOverviewScreen("", categoryCode, nonDirectNavigation), true)
    }
}
