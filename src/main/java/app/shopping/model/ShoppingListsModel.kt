/*
 * State of the shopping lists screen: a title, the row items and the add-button flag. The custom
 * hashCode mixes the same three fields that the generated equals compares, so equal models hash
 * alike.
 */
package app.shopping.model

import listitem.ListItem2

data class ShoppingListsModel(
    val title: String = "",
    val typeModels: List<ListItem2> = emptyList(),
    val showAddButton: Boolean = false,
) {
    override fun hashCode(): Int {
        var result = showAddButton.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + typeModels.hashCode()
        return result
    }

    override fun toString(): String =
        "ShoppingListsModel(showAddButton=$showAddButton, title=$title, typeModels=$typeModels)"
}
