/*
 * Holds one shopping list with its items; categories is a Set, so duplicate names collapse.
 */
package app.recipes.model2

data class ShoppingListDetailed(
    val id: String,
    val name: String,
    val isReadOnly: Boolean,
    val items: List<ShoppingListItem>,
    val categories: Set<String>
)
