/*
 * Declares the home-area navigation operations on top of ScreenRouter. Each method names a
 * destination and the arguments its screen needs, and the implementation decides how the screen is
 * shown. In HomeNavigatorImpl, the nonDirectNavigation flag taken by many methods is passed on to
 * the screen that opens.
 */
package app.home.navigation2

import app.navigation16.BoostSearch
import app.navigation16.CategoryScreen
import app.navigation16.ProductDetails2
import app.navigation16.ScreenRouter
import app.navigation16.SearchScreen
import be.dralera.core.model.dto.shop.category.Category
import transition.SharedViews

interface HomeNavigator: ScreenRouter {
    fun popToRoot()
    fun openPromotions(title: String)
    fun openCategoryFromSearch(category: CategoryScreen, nonDirectNavigation: Boolean)
    fun openBrowse()
    fun openSecondaryScreen()
    fun openProductDetail(product: ProductDetails2, nonDirectNavigation: Boolean)
    fun openCategoryPage(category: Category)
    fun openFilterDialog(fastDelivery: Boolean, nextDayDelivery: Boolean, collectDelivery: Boolean)
    fun openHomeFromCategory()
    fun openLogin()
    fun openOnboarding()
    fun openRecipeFilter(isIbiza: Boolean)
    fun openCategoryWithFlag(category: CategoryScreen, nonDirectNavigation: Boolean)
    /**
     * routerTag has no default but follows defaulted parameters, so a caller that passes only
     * routerTag must name it.
     */
    fun openOffers(nonDirectNavigation: Boolean = false, isOffersEnabled: Boolean = false, routerTag: String, isPointsEnabled: Boolean = false, isOverviewEnabled: Boolean = false)
    fun openBoostSearch(boostSearch: BoostSearch, nonDirectNavigation: Boolean)
    fun openCategoryByCode(category: Category)
    /**
     * When only the first argument is given, both the preselected type and the error type are
     * null.
     */
    fun openRequestDialog(forceGoToSelectService: Boolean, preselectedDeliveryType: String? = null, errorDeliveryType: Int? = null)
    fun openSearchResult(search: SearchScreen, nonDirectNavigation: Boolean)
    fun openItemDetail(id: String)
    fun openWithSharedViews(sharedViews: SharedViews)
    fun openCategoryWithTitle(category: Category)
    fun openCategoryCode(categoryCode: String, nonDirectNavigation: Boolean)

    /**
     * Opens the delivery type dialog on the given tab (0 fast delivery, 1 next day, 2 collect)
     * when openDialog is set; otherwise the service request screen opens.
     */
    fun openRecipeFilterWithActiveTab(openDialog: Boolean, activeTab: Int?) {
        // Each flag is true only for its own index. For example, activeTab 1 gives (false, true,
        // false), and a null or out-of-range tab gives all three false. The else branch calls
        // openRequestDialog(false) with both optional arguments at their null defaults.
        if (openDialog) openFilterDialog(activeTab == 0, activeTab == 1, activeTab == 2) else openRequestDialog(false)
    }
}
