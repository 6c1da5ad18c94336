package navigation

import app.shopping.model.NetworkModel
import pelmeto.WebNavigator

/**
 * The meal shopping lists' own navigation: their screens open on the stack of the router that
 * opened the overview (the recipes tab's, from the landing's "My shopping lists" tile).
 */
class ShoppingListNavigator(private val router: WebNavigator) : InternalNavigation, TabNavigation {

    // The overview's tab and flow (ShoppingListFragment's arguments), which the lists it opens take.
    private var featureTab = ""
    private var isOnline = false

    /**
     * The overview hands on the tab that its flow belongs to and whether it is the online flow: a
     * list opened from an online overview shows the tile that leads to the list's products on that
     * tab (`key_is_list_nav_tile_shown`); the offline flow has no lists to lead to.
     */
    override fun openTab(tab: String, isOnline: Boolean) {
        featureTab = tab
        this.isOnline = isOnline
    }

    override fun openShoppingList(id: String, state: NetworkModel) {
        router.openItemMaybeModal(ShoppingListScreen(id, state, featureTab, isOnline), true)
    }

    override fun popBackStack() {
        router.navigateBack()
    }

    /**
     * The list's edit menu (`bottom_sheet_shopping_list_detail_menu`) has a binding in the first
     * commit but no screen that shows it, so the edit action opens nothing.
     */
    override fun openEditList(listId: String) {
    }

    override fun openSearch(listId: String) {
        router.openItemMaybeModal(ShoppingListSearchScreen(listId), true)
    }
}
