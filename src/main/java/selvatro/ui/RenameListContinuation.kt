/*
 * Drives renaming a list: fetch the name length limit, show an edit dialog prefilled with the
 * current name, then on save either just reassign the title or run the rename command under
 * ShoppingListExceptionHandler.
 */
package selvatro.ui

import androidx.lifecycle.viewModelScope
import be.dralera.feature.synomex.shopping.R
import kotlinx.coroutines.launch

internal fun SelvaTroViewModel.renameList() {
    viewModelScope.launch {
        // The maximum name length is fetched before the rename dialog is shown
        getListNameMaxLength { maxLength ->
            listsNavigation.showEditTextAlert(
                title = R.string.synomex_list_edit_list_title_alert,
                oldName = listStateFlow.value.listName,
                positiveBtn = R.string.synomex_list_save_positive_button_alert,
                negativeBtn = R.string.synomex_list_cancel_negative_button_alert,
                maxError = maxLength,
                positiveBtnAction = { newListName ->
                    val newListName = newListName.ifEmpty { listStateFlow.value.listName }

                    val oldName = listStateFlow.value.listName
                    val listId: String = getShoppingListId2()
                    if (oldName == newListName) {
                        // An unchanged name skips the rename command and only reassigns the title;
                        // for example, a field cleared to empty falls back to the current name and
                        // lands here.
                        titleData.value = newListName
                    } else {
                        viewModelScope.launch(ShoppingListExceptionHandler(this@renameList)) {
                            shoppingListCommands.renameList(listId, newListName)
                            // Reached only if renameList returns without throwing, so a failure
                            // goes to the handler and leaves the title as it was.
                            titleData.value = newListName
                        }
                    }
                },
                negativeBtnAction = NoOpUnitAction,
            )
        }
    }
}

private object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
