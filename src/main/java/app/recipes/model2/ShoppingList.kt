/*
 * Summarises a shopping list; isReadOnly is nullable here, unlike in ShoppingListDetailed.
 */
package app.recipes.model2

data class ShoppingList(
    val id: String,
    val name: String,
    val lastModified: String,
    val itemsCount: Int,
    val isReadOnly: Boolean?,
    val isChecked: Boolean
)
