/*
 * Renames the list, then records the new name. If renameList throws, renamedListName keeps its old
 * value.
 */
package app.di.factory5

class RenameListAction(
    private val viewModel: ShoppingListViewModel,
    private val listId: String,
    private val newName: String
) {
    suspend operator fun invoke() {
        viewModel.shoppingListInteractor.renameList(listId = listId, listName = newName)
        viewModel.renamedListName.value = newName
    }
}
