package navigation

import app.shopping.model.NetworkModel

/**
 * Navigation inside the meal shopping-list flow.
 */
interface InternalNavigation {
    /**
     * Opens one shopping list; [state] is the connection state the list screen starts with.
     */
    fun openShoppingList(id: String, state: NetworkModel)

    /**
     * Leaves the current screen of the flow.
     */
    fun popBackStack()

    /** Leaves the current screen of the flow, as popBackStack does. */
    fun navigateBack() = popBackStack()

    /** Opens the screen that renames or deletes the list with this id. */
    fun openEditList(listId: String)

    /** Opens the product search that adds what is found to the list with this id. */
    fun openSearch(listId: String)
}
