/*
 * Applies a name submitted in the rename dialog to one list row. An unchanged name is only
 * republished, while a changed one is renamed in a coroutine guarded by ShoppingErrorHandler;
 * either way the row's index is then marked selected.
 */
package app.di.factory5

import androidx.lifecycle.viewModelScope
import app.shopping.model.ShoppingListItemModel
import kotlinx.coroutines.launch
import listitem.ListItem2

class RenameListHandler(
    private val viewModel: ShoppingListViewModel,
    private val listRow: ListItem2,
    private val index: Int
) : (String) -> Unit {

    /** The same handler under the argument names the rename dialog passes; context is the row index. */
    constructor(context: Int, dialogViewModel: ShoppingListViewModel, listItem: ListItem2) : this(dialogViewModel, listItem, context)

    override fun invoke(name: String) {
        // Throws ClassCastException if the row is not a ShoppingListItemModel.
        val selectedItem = listRow as ShoppingListItemModel
        val previousName = selectedItem.shoppingList.name
        // Empty input keeps the old name: "" on a row named Milk gives Milk, so no rename is
        // launched.
        val newName = name.ifEmpty { selectedItem.shoppingList.name }
        val id = listRow.rowId

        if (previousName == newName) {
            viewModel.renamedListName.value = newName
        } else {
            val handler = ShoppingErrorHandler(viewModel, index)

            viewModel.viewModelScope.launch(handler) {
                RenameListAction(viewModel, id, newName)()
            }
        }

        // Runs as soon as launch returns, before the rename itself has finished.
        viewModel.selectedIndex.value = index
    }
}
