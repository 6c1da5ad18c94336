package shoppinglistui

import app.recipes.model2.ShoppingList
import listitem.ListItem2

/**
 * One shopping list the products can be added to (row type 2). The row shows the list's name and
 * its check state; a tap reports the list id and the new state to the screen's contract.
 */
data class ShoppingListItem(val shoppingList: ShoppingList) : ListItem2 {
    override val rowType: Int = ROW_TYPE
    override val rowId: String get() = shoppingList.id

    val id: String get() = shoppingList.id
    val name: String get() = shoppingList.name
    val isChecked: Boolean get() = shoppingList.isChecked

    companion object {
        const val ROW_TYPE = 2
    }
}
