package navigation

import app.shopping.model.NetworkModel
import pelmeto.WebNavigator
import selvatro.ui.SelvaTroMenuSheet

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

    /** The list's edit menu shows over the list, on the same stack. */
    override fun openEditList(listId: String) {
        router.showDialogFragment(SelvaTroMenuSheet.forList(listId))
    }

    override fun openSearch(listId: String) {
        router.openItemMaybeModal(ShoppingListSearchScreen(listId), true)
    }
}
