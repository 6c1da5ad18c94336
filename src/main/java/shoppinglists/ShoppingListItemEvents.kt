package shoppinglists

/**
 * Row-level events of the meal shopping lists screen: a list was selected or unselected.
 */
interface ShoppingListItemEvents {
    fun onListToggled(id: String, wasSelected: Boolean)
}
