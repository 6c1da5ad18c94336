package app.shopping.model

/**
 * The "create new list" action of the shopping lists screen.
 */
interface ShoppingListActionListener {
    fun createNewList()
}
