/*
 * Immutable panel state; with all defaults the panel is hidden and every text is empty.
 */
package app.listrows

data class BottomPanelModel(
    val showBottomPanel: Boolean = false,
    val addProductsToBasketText: String = "",
    val addProductsToShoppingList: String = "",
    val totalPrice: String = ""
)
