/*
 * Row model for one shopping list, with row type 2 and the list's id as its row id. Equality uses
 * only the list and the network flag; countLabel and rowId are derived from the list, so equal
 * models also show the same label.
 */
package app.shopping.model

import app.recipes.model2.ShoppingList
import rows.BaseRowModel

class ShoppingListItemComponentUiModel(
    val shoppingList: ShoppingList,
    val hasNetworkConnection: Boolean
) : BaseRowModel(hasNetworkConnection) {

    override val rowId: String =
        shoppingList.id

    /**
     * The count is wrapped in a leading space and parentheses, so an itemsCount of 5 gives " (5)".
     */
    val countLabel: String =
        " (${shoppingList.itemsCount})"

    override val rowType = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListItemComponentUiModel) return false
        if (hasNetworkConnection != other.hasNetworkConnection) return false
        if (shoppingList != other.shoppingList) return false
        return true
    }

    /**
     * Built from the same two fields that equals compares, so equal models hash alike.
     */
    override fun hashCode(): Int =
        hasNetworkConnection.hashCode() * 31 + shoppingList.hashCode()

    override fun toString(): String =
        "ShoppingListItemComponentUiModel(hasNetworkConnection=$hasNetworkConnection, shoppingList=$shoppingList)"
}
