package app.di.factory5

import app.shopping.model.ShoppingListItemModel
import app.shoppinglist.ShoppingListCommands
import listitem.ListItem2

/**
 * A shopping list row with its selection mark: the row at the view model's selectedIndex is
 * drawn as selected (its swipe undone). It keeps the row type and id of the wrapped row.
 */
data class SelectableShoppingListItem(
    val shoppingListModels: ShoppingListItemModel,
    val contract: ShoppingListCommands,
    val selectedIndex: Boolean,
) : ListItem2 {
    override val rowType: Int get() = shoppingListModels.rowType
    override val rowId: String? get() = shoppingListModels.rowId
}
