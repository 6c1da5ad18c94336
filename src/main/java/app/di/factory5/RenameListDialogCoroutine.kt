/*
 * Opens the list-rename dialog for one shopping-list item and wires its save and cancel handling
 * to the view model. The dialog's length limit comes from the interactor, and the list's current
 * name is the dialog's starting text.
 */
package app.di.factory5

import app.shopping.model.ShoppingListItemModel
import be.dralera.feature.synomex.shopping.R
import listitem.ListItem2

class RenameListDialogCoroutine (
    private val viewModel: ShoppingListViewModel,
    private val dialogViewModel: ShoppingListViewModel,
    private val listItem: ListItem2,
    private val listNameMaxLength: Int
){
    /**
     * Suspends while the limit is fetched. `listItem` must be a ShoppingListItemModel, or the cast
     * throws ClassCastException before any dialog is shown.
     */
    suspend fun run() {
        val maxListNameLength = viewModel.shoppingListInteractor.getListNameMaxLength()
        val model = listItem as ShoppingListItemModel

        // The dialog gets two limits: the interactor's value as its input length, and the
        // constructor's `listNameMaxLength` for the rename handler and the selection action.
        dialogViewModel.listsNavigation.showFilterDialog(
            R.string.synomex_list_edit_list_title_alert,
            model.shoppingList.name,
            R.string.synomex_list_save_positive_button_alert,
            R.string.synomex_list_cancel_negative_button_alert,
            maxListNameLength,
            RenameListHandler(
                context = listNameMaxLength,
                dialogViewModel = dialogViewModel,
                listItem = listItem
            ),
            SetSelectedIndexAction(
                dialogViewModel,
                listNameMaxLength
            )
        )


    }


}
