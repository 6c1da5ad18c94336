/*
 * Checks the row at a given position before renaming it. Writable lists open the rename dialog,
 * and read-only ones show the can't-modify alert. Other rows, an out-of-range position, or a null
 * read-only flag are only logged.
 */
package app.di.factory5

import app.shopping.model.ShoppingListItemModel
import app.shopping.model.ShoppingListsModel
import extensions.toLogMessage
import kotlinx.coroutines.CoroutineScope
import viewmodel.launchAction

internal class RenameListConfirmation(
    private val viewModel: ShoppingListViewModel,
    private val position: Int,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (
            val itemModel =
                (viewModel.readOnlyListsState.value as ShoppingListsModel).typeModels
                    .getOrNull(position)
        ) {
            is ShoppingListItemModel -> if (itemModel.shoppingList.isReadOnly == true) {
                viewModel.showCantModifyListAlert(position)
            } else if (itemModel.shoppingList.isReadOnly == false) {
                viewModel.launchAction {
                    // The dialog receives the scope of the newly launched coroutine, not the
                    // caller's coroutineScope, and runs there.
                    viewModel.renameListDialog(coroutineScope = this, itemModel, position)
                }
            } else {
                viewModel.log.d(coroutineScope.toLogMessage())
            }
            // Anything that is not a shopping list row is only logged
            else -> viewModel.log.d(coroutineScope.toLogMessage())
        }
    }
}
