/*
 * Starts deleting the list at a given position. It looks up that row in the view model's current
 * listsState, then either opens a confirmation dialog or shows the can't-modify alert. If the row
 * cannot be used, it only writes a debug log line.
 */
package app.lists2

import lists.ListsViewModel

import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.UserListItem
import common.CommonUtils
import listitem.ListItem2
import ui.state.UIState as UiState

class DeleteListReference(private val receiver: ListsViewModel) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val className: String?
        val value: UiState<ListItem2>? = receiver.listsState.value
        // The position is looked up in the state's data. A null state, null data or a row that is
        // not a UserListItem all leave item null and lead to the logging branch.
        val item = value?.data?.get(intValue) as? UserListItem
        if (item != null) {
            // Editable lists need confirmation, and RemoveListAction and PostListEditResultLambda are
            // passed for the two buttons. Read-only lists show the can't-modify alert instead.
            if (!item.readOnly) {
                receiver.alertMessageNavigator.showCustomDialog(
                    R.string.my_lists_confirm_list_deletion_title_android,
                    R.string.my_lists_confirm_list_deletion_body_android,
                    R.string.my_lists_confirm_list_deletion_positive_button_android,
                    R.string.my_lists_confirm_list_deletion_negative_button_android,
                    RemoveListAction(
                        intValue,
                        receiver,
                        item
                    ),
                    PostListEditResultLambda(receiver, intValue),
                )
            } else {
                receiver.showCantModifyAlert(intValue)
            }
        } else {
            // When no UserListItem is found, no dialog is shown. Only the view model's simple
            // class name is written to its debug log.
            className = CommonUtils.getSimpleClassName(receiver)
            receiver.log.d(className)
        }

    }
}
