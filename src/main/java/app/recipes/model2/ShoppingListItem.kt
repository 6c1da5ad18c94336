/*
 * Holds one shopping list entry with its quantity, price, unit and category; no field is nullable,
 * and itemType is PRODUCT or FREE_TEXT.
 */
package app.recipes.model2

data class ShoppingListItem(
    val id: String,
    val name: String,
    val quantity: Int,
    val itemType: ItemType,
    val checked: Boolean,
    val brandName: String,
    val price: String,
    val measureUnit: String,
    val imageUri: String,
    val category: String
)
