/*
 * Given an int, opens the rename-list dialog pre-filled with the item's current name, using the
 * save and cancel labels.
 */
package app.lists2

import lists.ListsViewModel

import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.UserListItem

class EditListNameDialogLambda(private val position: Int, private val viewModel: ListsViewModel, private val item: UserListItem) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val itemPosition = position
        val localViewModel = viewModel
        val localItem = item
        // The int is forwarded as is; RenameListAction gets the position, view model and item, and
        // PostListEditResultLambda posts that position to cantModifyListPosition when it runs.
        viewModel.listsNavigation.showFilterDialog(
            R.string.lists_edit_list_name_action,
            item.name,
            R.string.lists_save_button_title,
            R.string.lists_cancel_button_title,
            p1,
            RenameListAction(itemPosition, localViewModel, localItem),
            PostListEditResultLambda(localViewModel, itemPosition)
        )
    }
}
