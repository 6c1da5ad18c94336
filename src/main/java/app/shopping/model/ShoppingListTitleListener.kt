package app.shopping.model

/**
 * A shopping list row was tapped; [id] is the list's id.
 */
interface ShoppingListTitleListener {
    fun openShoppingList(id: String)
}
