package contract

/**
 * Receives the tap on the "explore products" button of an empty shopping list.
 */
interface EmptyShoppingListContract {
    fun onExploreProductsClicked()
}
