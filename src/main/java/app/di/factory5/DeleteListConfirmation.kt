/*
 * Checks the row at a given position before deleting it. A writable shopping list gets a
 * confirmation dialog whose positive button launches the deletion. A read-only list gets the
 * can't-modify alert, and any other row is only logged.
 */
package app.di.factory5

import app.shopping.model.ShoppingListItemModel
import app.shopping.model.ShoppingListsModel
import be.dralera.feature.synomex.shopping.R
import extensions.toLogMessage
import kotlinx.coroutines.CoroutineScope
import viewmodel.launchAction

internal class DeleteListConfirmation(
    private val viewModel: ShoppingListViewModel,
    private val position: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The state value must be a ShoppingListsModel, or the cast throws. getOrNull turns an
        // out-of-range position into null, such as 5 in a three-row list, and null falls to the
        // logging branch.
        when (
            val itemModel =
                (viewModel.readOnlyListsState.value as ShoppingListsModel).typeModels
                    .getOrNull(position)
        ) {
            is ShoppingListItemModel -> if (itemModel.shoppingList.isReadOnly == true) {
                viewModel.showCantModifyListAlert(position)
            } else if (itemModel.shoppingList.isReadOnly == false) {
                viewModel.alertMessageNavigator.showCustomDialog(
                    titleResId = R.string.synomex_confirm_list_deletion_title_alet,
                    messageResId = R.string.synomex_confirm_list_deletion_message_alert,
                    positiveButtonStringResId = R.string.synomex_confirm_list_deletion_positive_button_alert,
                    negativeButtonStringResId = R.string.synomex_confirm_list_deletion_negative_button_alert,
                    onPositiveButtonClick = {
                        viewModel.launchAction {
                            // The deletion runs in its own coroutine, launched after the dialog
                            // click rather than inside the caller's coroutine.
                            viewModel.shoppingListInteractor.deleteList(
                                itemModel.shoppingList.id
                            )
                        }
                    },
                    onErrorStateChanged = { }
                )
            } else {
                // This branch is reached when isReadOnly is null, so the list is neither deleted
                // nor blocked.
                viewModel.log.d(coroutineScope.toLogMessage())
            }
            // Anything that is not a shopping list row is only logged
            else -> viewModel.log.d(coroutineScope.toLogMessage())
        }
    }
}
