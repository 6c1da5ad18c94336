/*
 * Pairs a product id with an integer quantity for a shopping list.
 */
package app.recipes.model2

data class ShoppingListAddProductItem(val productId: String, val quantity: Int)
