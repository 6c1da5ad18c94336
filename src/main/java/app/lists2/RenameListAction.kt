package app.lists2

import be.dralera.feature.lists.R
import be.dralera.feature.lists.models.UserListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lists.ListsViewModel

/**
 * Save button of the rename-list dialog: renames the list of the row at position to the typed
 * name, then shows the renamed message and reloads the lists. Failures go to handleError.
 */
class RenameListAction(
    private val position: Int,
    private val viewModel: ListsViewModel,
    private val item: UserListItem
) : (String) -> Unit {
    override fun invoke(newName: String) {
        viewModel.disposables.add(
            viewModel.interactor.renameList(item.code, newName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.snackbarCode.value = R.string.lists_list_successfully_renamed_title
                    viewModel.getLists(false)
                }, { viewModel.handleError(it) })
        )
    }
}
