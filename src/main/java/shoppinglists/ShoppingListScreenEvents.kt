package shoppinglists

/**
 * Screen-level events of the meal shopping lists screen.
 */
interface ShoppingListScreenEvents {
    fun showCreateListDialog()
}
