/*
 * Retry callback that reopens the create-list dialog through createNewList.
 */
package app.di.factory5

class CreateNewListRetryAction(
    private val viewModel: ShoppingListViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.createNewList()
    }
}
