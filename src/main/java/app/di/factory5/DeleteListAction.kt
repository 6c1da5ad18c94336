/*
 * Deletes the shopping list with the stored id through the view model's interactor.
 */
package app.di.factory5

class DeleteListAction(
    private val viewModel: ShoppingListViewModel,
    private val listId: String
) {
    suspend operator fun invoke() {
        viewModel.shoppingListInteractor.deleteList(listId = listId)
    }
}
