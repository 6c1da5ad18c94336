package navigation

import app.shopping.model.NetworkModel
import pelmeto.WebNavigator

/**
 * The meal shopping lists' own navigation: their screens open on the stack of the router that
 * opened the overview (the recipes tab's, from the landing's "My shopping lists" tile).
 */
class ShoppingListNavigator(private val router: WebNavigator) : InternalNavigation {

    override fun openShoppingList(id: String, state: NetworkModel) {
        router.openItemMaybeModal(ShoppingListScreen(id, state), true)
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
